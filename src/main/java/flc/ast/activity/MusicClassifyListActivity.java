/*
 * Lists the MIDI songs of one music category, chosen by the "pos" extra that start puts into the
 * intent. The same index selects the title from the music_classify_list string array, and in
 * initData it selects both the song list from MidFileProvider and the cover list handed to the
 * adapter. Tapping a row opens PianoTrainActivity in APPRECIATE mode, and tapping the right-hand
 * icon opens it in PRACTICE mode. Either way the full song list and the tapped position are passed
 * along.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.midi.lib.model.MidFileProvider;
import com.stark.piano.lib.widget.PianoMode;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ClassifyMusicAdapter;
import flc.ast.databinding.ActivityMusicClassifyListBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MusicClassifyListActivity extends BaseAc<ActivityMusicClassifyListBinding> {
    /**
     * Each cover list holds 16 drawable ids in a fixed order, and ids may repeat inside one list.
     * Only the list that matches mCurrentIndex is given to the adapter.
     */
    private List<Integer> mChildrenSongIconList;
    private List<Integer> mMoreIconList;
    private List<Integer> mDanceIconList;
    private List<Integer> mClassicIconList;
    private ClassifyMusicAdapter mClassifyMusicAdapter;
    /**
     * The category index read from the "pos" extra, defaulting to -1. It is used directly as an
     * index into the title array, so start must pass a position within music_classify_list.
     */
    private int mCurrentIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_music_classify_list;
    }

    private void getChildrenSongIconData() {
        // The entries are kept in order, so the cover at each index stays fixed. cover_20 appears
        // twice in this list.
        mChildrenSongIconList.add(R.drawable.cover_36);
        mChildrenSongIconList.add(R.drawable.cover_02);
        mChildrenSongIconList.add(R.drawable.cover_03);
        mChildrenSongIconList.add(R.drawable.cover_04);
        mChildrenSongIconList.add(R.drawable.cover_20);
        mChildrenSongIconList.add(R.drawable.cover_22);
        mChildrenSongIconList.add(R.drawable.cover_07);
        mChildrenSongIconList.add(R.drawable.cover_35);
        mChildrenSongIconList.add(R.drawable.cover_06);
        mChildrenSongIconList.add(R.drawable.cover_14);
        mChildrenSongIconList.add(R.drawable.cover_15);
        mChildrenSongIconList.add(R.drawable.cover_20);
        mChildrenSongIconList.add(R.drawable.cover_16);
        mChildrenSongIconList.add(R.drawable.cover_05);
        mChildrenSongIconList.add(R.drawable.cover_24);
        mChildrenSongIconList.add(R.drawable.cover_25);
    }

    private void getClassicIconData() {
        mClassicIconList.add(R.drawable.cover_28);
        mClassicIconList.add(R.drawable.cover_29);
        mClassicIconList.add(R.drawable.cover_30);
        mClassicIconList.add(R.drawable.cover_26);
        mClassicIconList.add(R.drawable.cover_32);
        mClassicIconList.add(R.drawable.cover_33);
        mClassicIconList.add(R.drawable.cover_34);
        mClassicIconList.add(R.drawable.cover_35);
        mClassicIconList.add(R.drawable.cover_17);
        mClassicIconList.add(R.drawable.cover_18);
        mClassicIconList.add(R.drawable.cover_19);
        mClassicIconList.add(R.drawable.cover_20);
        mClassicIconList.add(R.drawable.cover_22);
        mClassicIconList.add(R.drawable.cover_23);
        mClassicIconList.add(R.drawable.cover_24);
        mClassicIconList.add(R.drawable.cover_25);
    }

    private void getDanceIconData() {
        // cover_17 and cover_18 each appear twice, at indices 0/8 and 1/9.
        mDanceIconList.add(R.drawable.cover_17);
        mDanceIconList.add(R.drawable.cover_18);
        mDanceIconList.add(R.drawable.cover_21);
        mDanceIconList.add(R.drawable.cover_31);
        mDanceIconList.add(R.drawable.cover_32);
        mDanceIconList.add(R.drawable.cover_33);
        mDanceIconList.add(R.drawable.cover_34);
        mDanceIconList.add(R.drawable.cover_35);
        mDanceIconList.add(R.drawable.cover_17);
        mDanceIconList.add(R.drawable.cover_18);
        mDanceIconList.add(R.drawable.cover_19);
        mDanceIconList.add(R.drawable.cover_20);
        mDanceIconList.add(R.drawable.cover_22);
        mDanceIconList.add(R.drawable.cover_23);
        mDanceIconList.add(R.drawable.cover_24);
        mDanceIconList.add(R.drawable.cover_25);
    }

    private void getMoreIconData() {
        mMoreIconList.add(R.drawable.cover_30);
        mMoreIconList.add(R.drawable.cover_29);
        mMoreIconList.add(R.drawable.cover_13);
        mMoreIconList.add(R.drawable.cover_31);
        mMoreIconList.add(R.drawable.cover_32);
        mMoreIconList.add(R.drawable.cover_33);
        mMoreIconList.add(R.drawable.cover_34);
        mMoreIconList.add(R.drawable.cover_35);
        mMoreIconList.add(R.drawable.cover_17);
        mMoreIconList.add(R.drawable.cover_18);
        mMoreIconList.add(R.drawable.cover_19);
        mMoreIconList.add(R.drawable.cover_20);
        mMoreIconList.add(R.drawable.cover_22);
        mMoreIconList.add(R.drawable.cover_23);
        mMoreIconList.add(R.drawable.cover_24);
        mMoreIconList.add(R.drawable.cover_25);
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent2);
        mDataBinding.titleText.setSelected(true);
        // The lists are created here, before initData fills them. Filling them earlier would fail
        // on a null list.
        mChildrenSongIconList = new ArrayList<>();
        mMoreIconList = new ArrayList<>();
        mDanceIconList = new ArrayList<>();
        mClassicIconList = new ArrayList<>();
        mCurrentIndex = getIntent().getIntExtra("pos", -1);
        String[] strings = getResources().getStringArray(R.array.music_classify_list);
        // For example, a pos of 2 shows the third string of music_classify_list and loads the
        // dance songs in initData.
        mDataBinding.titleText.setText(strings[mCurrentIndex]);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.musicList.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyMusicAdapter = new ClassifyMusicAdapter();
        mDataBinding.musicList.setAdapter(mClassifyMusicAdapter);
        // Registers the row container and the right icon as child-click targets.
        // onItemClickCallback tells the two apart by view id.
        mClassifyMusicAdapter.addChildClickViewIds(R.id.clItem, R.id.ivRightItem);
        mClassifyMusicAdapter.setOnItemChildClickListener(this);
        mClassifyMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // All four lists are filled even though only one is used. An index outside 0–3 matches no
        // case, so the adapter gets no data and no icons.
        getChildrenSongIconData();
        getClassicIconData();
        getDanceIconData();
        getMoreIconData();
        switch (mCurrentIndex) {
            case 0:
                // The icons are assigned before setNewInstance, so the cover list is already in
                // place when the new song data is bound.
                mClassifyMusicAdapter.icons = mChildrenSongIconList;
                mClassifyMusicAdapter.setNewInstance(MidFileProvider.getChildrenSong());
                break;
            case 1:
                mClassifyMusicAdapter.icons = mClassicIconList;
                mClassifyMusicAdapter.setNewInstance(MidFileProvider.getClassic());
                break;
            case 2:
                mClassifyMusicAdapter.icons = mDanceIconList;
                mClassifyMusicAdapter.setNewInstance(MidFileProvider.getDance());
                break;
            case 3:
                mClassifyMusicAdapter.icons = mMoreIconList;
                mClassifyMusicAdapter.setNewInstance(MidFileProvider.getMore());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that FastClickUtil counts as too fast, so a double tap does not go back
        // twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * The only entry point shown. The position becomes the "pos" extra read in initView.
     */
    public static void start(Context context, int position) {
        Intent intent = IntentUtil.getIntent(context, MusicClassifyListActivity.class);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Applies the same fast-tap guard, so a double tap cannot launch two PianoTrainActivity
        // screens.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.clItem) {
            // Passes the adapter's whole data list with the position, so the training screen
            // receives every song in the category along with the tapped index.
            PianoTrainActivity.start(mContext, mClassifyMusicAdapter.getData(), position, PianoMode.APPRECIATE);
        } else if (viewId == R.id.ivRightItem) {
            PianoTrainActivity.start(mContext, mClassifyMusicAdapter.getData(), position, PianoMode.PRACTICE);
        }
    }
}
