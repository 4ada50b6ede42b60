/*
 * Shows the user's collected items in three tabs that share one RecyclerView: teaching articles,
 * playable MIDI pieces and notes. Each tab switch, and each return to the screen through onResume,
 * reloads that tab's list from its manager. It then swaps in the tab's layout manager, padding and
 * adapter, or shows the no-data view when the list is empty. Taps are routed by the adapter that
 * sent them: teaching items open EssayDetailActivity, pieces open PianoTrainActivity in practice
 * or appreciate mode, and notes open NoteDetailActivity.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.midi.lib.model.MidFileBean;
import com.stark.piano.lib.widget.PianoMode;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PianoTeachAdapter;
import flc.ast.adapter.RecommendAllAdapter;
import flc.ast.adapter.RecommendMusicAdapter;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.ActivityCollectBinding;
import flc.ast.manager.IconManager;
import flc.ast.manager.NoteManager;
import flc.ast.manager.PlayManager;
import flc.ast.manager.TeachManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class CollectActivity extends BaseAc<ActivityCollectBinding> {

    /**
     * These hold the last list read for each tab; showTab replaces them on every call, so they are
     * never edited in place.
     */
    private List<StkResBean> mTeachList;
    private List<StkResBean> mNoteList;
    private List<MidFileBean> mPlayList;
    private TabAdapter mTabAdapter;
    private PianoTeachAdapter mPianoTeachAdapter;
    private RecommendAllAdapter mRecommendAllAdapter;
    private RecommendMusicAdapter mRecommendMusicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        getStartEvent5(mDataBinding.event5Layout);

        mTeachList = new ArrayList<>();
        mNoteList = new ArrayList<>();
        mPlayList = new ArrayList<>();

        mTabAdapter = new TabAdapter();
        mDataBinding.tabList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.tabList.setAdapter(mTabAdapter);
        // Tab titles come from the collect_tab string array, and their order must match cases 0, 1
        // and 2 in showTab.
        mTabAdapter.setList(Arrays.asList(getResources().getStringArray(R.array.collect_tab)));
        mTabAdapter.setOnItemClickListener(this);
        mPianoTeachAdapter = new PianoTeachAdapter();
        // The content adapters are created here, but showTab attaches one to contentList only when
        // its tab has data.
        mPianoTeachAdapter.setOnItemClickListener(this);

        mRecommendMusicAdapter = new RecommendMusicAdapter();
        // The preview icon is registered as a child-click view, so its taps carry its id, and
        // onItemClickCallback uses that id to pick the piano mode.
        mRecommendMusicAdapter.addChildClickViewIds(R.id.ivMusicItemPreview);
        mRecommendMusicAdapter.setOnItemClickListener(this);
        mRecommendMusicAdapter.setOnItemChildClickListener(this);
        mRecommendAllAdapter = new RecommendAllAdapter();
        mRecommendAllAdapter.setOnItemClickListener(this);

        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored, and any view other than the back button is handed to
        // the base class.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() != R.id.backImage) {
            super.onClick(v);
            return;
        }
        onBackPressed();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabAdapter) {
            // Storing the tapped index in selectedPos before notifyDataSetChanged lets the tab
            // adapter redraw its highlight and lets onResume reopen the same tab.
            mTabAdapter.selectedPos = position;
            mTabAdapter.notifyDataSetChanged();
            showTab(position);
        } else if (adapter instanceof RecommendMusicAdapter) {
            if (view.getId() != R.id.ivMusicItemPreview) {
                // The whole current list and the tapped position are passed, so the trainer also
                // receives the other collected pieces. A tap on the preview icon opens appreciate
                // mode, and a tap anywhere else opens practice mode.
                PianoTrainActivity.start(mContext, mRecommendMusicAdapter.getData(), position, PianoMode.PRACTICE);
            } else {
                PianoTrainActivity.start(mContext, mRecommendMusicAdapter.getData(), position, PianoMode.APPRECIATE);
            }
        } else if (adapter instanceof RecommendAllAdapter) {
            // The name shown in the tapped row is passed on, as in BookFragment.
            TextView textView = view.findViewById(R.id.tvName);
            NoteDetailActivity.start(mContext, mRecommendAllAdapter.getItem(position), textView.getText().toString());
        } else if (adapter instanceof PianoTeachAdapter) {
            StkResBean stkResBean = mPianoTeachAdapter.getItem(position);
            EssayDetailActivity.start(mContext, stkResBean);
        }
    }

    /**
     * Index 0 shows teaching items in a two-column grid, 1 shows collected pieces with their icons
     * in a two-column grid, and 2 shows notes in a single-column list; any other index leaves the
     * view unchanged.
     */
    private void showTab(int index) {
        switch (index) {
            case 0:
                mTeachList = new TeachManager().getCollectList();
                if (CollectionUtils.isEmpty(mTeachList)) {
                    mDataBinding.contentList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.contentList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    // Padding differs for each tab, so every branch sets it again instead of
                    // relying on what the previous tab left on the shared view.
                    mDataBinding.contentList.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(6), 0);
                    mDataBinding.contentList.setLayoutManager(new GridLayoutManager(mContext, 2));
                    if (mPianoTeachAdapter == null) {
                        mPianoTeachAdapter = new PianoTeachAdapter();
                    }
                    mPianoTeachAdapter.setList(mTeachList);
                    mDataBinding.contentList.setAdapter(mPianoTeachAdapter);
                }
                break;
            case 1:
                mPlayList = new PlayManager().getCollectList();
                if (CollectionUtils.isEmpty(mPlayList)) {
                    mDataBinding.contentList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.contentList.setVisibility(View.VISIBLE);
                    mDataBinding.contentList.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(8), 0);
                    mDataBinding.contentList.setLayoutManager(new GridLayoutManager(mContext, 2));
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    if (mRecommendMusicAdapter == null) {
                        mRecommendMusicAdapter = new RecommendMusicAdapter();
                    }
                    // Icons are read from IconManager's collect list and assigned before setList,
                    // so the rows that setList draws already see them.
                    mRecommendMusicAdapter.icons = new IconManager().getCollectList();
                    mRecommendMusicAdapter.setList(mPlayList);
                    mDataBinding.contentList.setAdapter(mRecommendMusicAdapter);
                }
                break;
            case 2:
                mNoteList = new NoteManager().getCollectList();
                if (CollectionUtils.isEmpty(mNoteList)) {
                    mDataBinding.contentList.setVisibility(View.GONE);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                } else {
                    // Padding is cleared here because the grid tabs set side padding on this same
                    // view.
                    mDataBinding.contentList.setPadding(0, 0, 0, 0);
                    mDataBinding.contentList.setVisibility(View.VISIBLE);
                    mDataBinding.contentList.setLayoutManager(new LinearLayoutManager(mContext));
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    if (mRecommendMusicAdapter == null) {
                        mRecommendMusicAdapter = new RecommendMusicAdapter();
                    }
                    mRecommendAllAdapter.setList(mNoteList);
                    mDataBinding.contentList.setAdapter(mRecommendAllAdapter);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading the list on resume makes items that were added or removed on a detail screen
        // show up on return.
        showTab(mTabAdapter.selectedPos);
    }
}
