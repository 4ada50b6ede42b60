/*
 * Lists the bundled MIDI songs of one category at a time in a five-column grid, with a tab list
 * for switching between four categories. Each category pairs a song list from MidFileProvider with
 * a hand-filled list of cover drawable ids, and the two are read by the same position, so each
 * handled tab switch swaps both on the shared grid adapter. Tapping an item's favorite view
 * records the song and its cover id in PlayManager and IconManager. The play view opens
 * PianoTrainActivity in appreciate mode, and any other tap on an item opens it in practice mode.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.midi.lib.model.MidFileProvider;
import com.stark.piano.lib.widget.PianoMode;

import model.BookTabItem;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ModeTabAdapter;
import flc.ast.adapter.MusicListAdapter;
import flc.ast.databinding.ActivityMusicListBinding;
import flc.ast.manager.IconManager;
import flc.ast.manager.PlayManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class MusicListActivity extends BaseAc<ActivityMusicListBinding> {

    private ModeTabAdapter mModeTabAdapter;
    private MusicListAdapter mLibraryAdapter;
    /**
     * One list of cover drawable ids per category. Each list is filled once in initData and handed
     * to the grid adapter whenever its tab is chosen.
     */
    private List<Integer> mChildrenSongIconList;
    private List<Integer> mMoreIconList;
    private List<Integer> mClassicIconList;
    private List<Integer> mDanceIconList;

    @Override
    public int onCreate() {
        return R.layout.activity_music_list;
    }

    @Override
    public void initView() {
        mChildrenSongIconList=new ArrayList<>();
        mMoreIconList=new ArrayList<>();
        mDanceIconList=new ArrayList<>();
        mClassicIconList=new ArrayList<>();
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        mModeTabAdapter = new ModeTabAdapter();
        mDataBinding.rvTab.setAdapter(mModeTabAdapter);
        // Tab taps and grid taps share one listener, and onItemClickCallback tells them apart by
        // adapter type.
        mModeTabAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);

        // Five songs per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mLibraryAdapter = new MusicListAdapter();
        mDataBinding.recyclerView.setAdapter(mLibraryAdapter);
        // Registering these two child views lets a tap on play or favorite be told apart, by view
        // id in onItemClickCallback, from a tap on the rest of the item.
        mLibraryAdapter.addChildClickViewIds(R.id.imgPlay, R.id.imgFavorite);
        mLibraryAdapter.setOnItemClickListener(this);
        mLibraryAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getTabData();
        getChildrenSongIconData();
        getClassicIconData();
        getDanceIconData();
        getMoreIconData();
        // Children songs are the initial category, matching tab 0. The icon list is swapped in
        // before the songs so that icon index i and song i describe the same tab.
        mLibraryAdapter.icons = mChildrenSongIconList;
        mLibraryAdapter.setNewInstance(MidFileProvider.getChildrenSong());
    }
    /**
     * The order of adds fixes the meaning of each position in onItemClickCallback: 0 children, 1
     * classic, 2 dance, 3 more. The string array needs at least four entries, or indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private void getTabData() {
        List<BookTabItem> tabItems = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(R.array.music_classify_list);
        tabItems.add(new BookTabItem(stringArray[0], R.drawable.tab_children));
        tabItems.add(new BookTabItem(stringArray[1], R.drawable.tab_classic));
        tabItems.add(new BookTabItem(stringArray[2], R.drawable.tab_dance));
        tabItems.add(new BookTabItem(stringArray[3], R.drawable.tab_more));
        mModeTabAdapter.setList(tabItems);
    }
    // Drawable ids of the song icons, indexed like the song list of the tab
    private void getChildrenSongIconData() {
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


    /**
     * Covers for the "more" category, matched by position to MidFileProvider.getMore(). Sixteen
     * entries.
     */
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
    /**
     * Covers for the classic category, matched by position to MidFileProvider.getClassic().
     * Sixteen entries.
     */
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
    /**
     * Covers for the dance category, matched by position to MidFileProvider.getDance(). The same
     * drawable may appear twice, as cover_17 and cover_18 do here, because only the position ties
     * an icon to a song.
     */
    private void getDanceIconData() {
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
    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped before any navigation
        // happens.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                // Ids not handled here go to the base activity.
                super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ModeTabAdapter) {
            // Stores the new selection and redraws every tab so both the old and the new tab can
            // be restyled. A position outside 0 to 3 still updates the selection but leaves the
            // grid unchanged.
            mModeTabAdapter.selectedPosition = position;
            mModeTabAdapter.notifyDataSetChanged();
            if (0 == position) {
                mLibraryAdapter.icons = mChildrenSongIconList;
                mLibraryAdapter.setNewInstance(MidFileProvider.getChildrenSong());
            } else if (1 == position) {
                mLibraryAdapter.icons = mClassicIconList;
                mLibraryAdapter.setNewInstance(MidFileProvider.getClassic());
            } else if (2 == position) {
                mLibraryAdapter.icons = mDanceIconList;
                mLibraryAdapter.setNewInstance(MidFileProvider.getDance());
            } else if (3 == position) {
                mLibraryAdapter.icons = mMoreIconList;
                mLibraryAdapter.setNewInstance(MidFileProvider.getMore());
            }
        } else if (adapter instanceof MusicListAdapter) {
            switch (view.getId()) {
                case R.id.imgFavorite:
                    // The toggle follows PlayManager's stored state for the song. If the song is
                    // collected, the song and the cover id at the same position are removed;
                    // otherwise both are added.
                    if (new PlayManager().isCollect(mLibraryAdapter.getItem(position))) {
                        new PlayManager().del(mLibraryAdapter.getItem(position));
                        new IconManager().del(mLibraryAdapter.icons.get(position));
                    } else {
                        new PlayManager().add(mLibraryAdapter.getItem(position));
                        new IconManager().add(mLibraryAdapter.icons.get(position));
                    }
                    // Redraws the whole grid so the item shows its new favorite state.
                    mLibraryAdapter.notifyDataSetChanged();
                    break;
                case R.id.imgPlay:
                    // Passes the current category's whole song list plus the tapped index.
                    PianoTrainActivity.start(mContext, mLibraryAdapter.getData(), position, PianoMode.APPRECIATE);
                    break;
                default:
                    // Any other view id, meaning a tap on the item itself, opens the same list in
                    // practice mode.
                    PianoTrainActivity.start(mContext, mLibraryAdapter.getData(), position, PianoMode.PRACTICE);
                    break;
            }
        }
    }
}
