/*
 * Builds a home tab with a four-item grid of categories and a two-column grid of randomly picked
 * songs. initData fills the category grid at once and starts two background loads through RxUtil,
 * one for icons and one for songs. Those callbacks fill mImageIconList and mAllMusicList via the
 * static accessors, and the song callback calls refreshHotData. getHotData then draws a random
 * batch of songs and icons into the recommend adapter. Tapping a category opens
 * MusicClassifyListActivity, and tapping a song opens PianoTrainActivity.
 */
package flc.ast.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.midi.lib.model.MidFileBean;
import com.stark.piano.lib.widget.PianoMode;

import flc.ast.callback.NoteBookIconCallback;
import flc.ast.callback.NoteBookMidCallback;

import flc.ast.R;
import flc.ast.activity.MusicClassifyListActivity;
import flc.ast.activity.PianoTrainActivity;
import flc.ast.adapter.BookTabAdapter;
import flc.ast.adapter.RecommendMusicAdapter;
import flc.ast.databinding.FragmentNoteBookBinding;

import model.BookTabItem;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

public class NoteBookFragment extends BaseNoModelFragment<FragmentNoteBookBinding> {

    private BookTabAdapter mBookTabAdapter;
    private RecommendMusicAdapter mRecommendMusicAdapter;
    /**
     * Shared with the background loading callbacks through getAllMusicList; it starts empty in
     * initView and is read by getHotData.
     */
    private List<MidFileBean> mAllMusicList;
    private List<Integer> mImageIconList;

    // Accessors used by the background loading callbacks
    public static List getAllMusicList(NoteBookFragment fragment) {
        return fragment.mAllMusicList;
    }

    public static List getImageIconList(NoteBookFragment fragment) {
        return fragment.mImageIconList;
    }

    /**
     * Called by NoteBookMidCallback once the songs are in.
     */
    public static void refreshHotData(NoteBookFragment fragment) {
        fragment.getHotData();
    }

    @Override
    public void initData() {
        getTabData();
        getIconData();
        getMusicData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEvent2);
        mAllMusicList = new ArrayList<>();
        mImageIconList = new ArrayList<>();
        mDataBinding.rvBook.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBookTabAdapter = new BookTabAdapter();
        mDataBinding.rvBook.setAdapter(mBookTabAdapter);
        mBookTabAdapter.setOnItemClickListener(this);
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecommendMusicAdapter = new RecommendMusicAdapter();
        mDataBinding.rvRecommend.setAdapter(mRecommendMusicAdapter);
        // Registers ivMusicItemPreview for child clicks so a tap on the icon is reported apart
        // from a tap on the rest of the item.
        mRecommendMusicAdapter.addChildClickViewIds(R.id.ivMusicItemPreview);
        mRecommendMusicAdapter.setOnItemChildClickListener(this);
        mRecommendMusicAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_note_book;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof BookTabAdapter) {
            // The grid position doubles as the category index, 0 to 3, in the order getTabData
            // adds the tabs.
            MusicClassifyListActivity.start(mContext, position);
        } else if (adapter instanceof RecommendMusicAdapter) {
            // ivMusicItemPreview opens APPRECIATE mode and any other view PRACTICE; both pass the whole
            // current list and the tapped position.
            if (view.getId() == R.id.ivMusicItemPreview) {
                PianoTrainActivity.start(mContext, mRecommendMusicAdapter.getData(), position, PianoMode.APPRECIATE);
            } else {
                PianoTrainActivity.start(mContext, mRecommendMusicAdapter.getData(), position, PianoMode.PRACTICE);
            }
        }
    }

    private void getTabData() {
        List<BookTabItem> bookTabItems = new ArrayList<>();
        // The string array must hold at least four titles, since indices 0 to 3 are read directly.
        String[] titles = getResources().getStringArray(R.array.bookTitleArray);
        bookTabItems.add(new BookTabItem(titles[0], R.drawable.shape_music_type_rectangle));
        bookTabItems.add(new BookTabItem(titles[1], R.drawable.shape_music_type_square));
        bookTabItems.add(new BookTabItem(titles[2], R.drawable.shape_music_type_circular));
        bookTabItems.add(new BookTabItem(titles[3], R.drawable.shape_music_type_round));
        mBookTabAdapter.setList(bookTabItems);
    }

    private void getIconData() {
        // Hands NoteBookIconCallback to RxUtil; nothing is waited on here, so the icon list may
        // still be empty when this returns.
        RxUtil.create(new NoteBookIconCallback(this));
    }

    private void getMusicData() {
        RxUtil.create(new NoteBookMidCallback(this));
    }

    private void getHotData() {
        // Both lists must be non-empty here because an element is fetched at a random index in
        // 0..size - 1. Since getHotData also reads the icon list, the icon load needs to have
        // finished before the song callback calls refreshHotData.
        int index = MathUtil.randomInt(0, mAllMusicList.size() - 1);
        List<MidFileBean> hotMusics = RandomUtil.randomGetItems(mAllMusicList, mAllMusicList.get(index), 20);
        int iconIndex = MathUtil.randomInt(0, mImageIconList.size() - 1);
        List<Integer> hotIcons = RandomUtil.randomGetItems(mImageIconList, mImageIconList.get(iconIndex), 20);
        // Icons are set before setNewInstance so rows bound for the new songs already see the new
        // icon list.
        mRecommendMusicAdapter.icons = hotIcons;
        mRecommendMusicAdapter.setNewInstance(hotMusics);
    }


}
