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

/**
 * Song library screen. A tab list picks one of four song groups, and a five-column grid shows that
 * group's songs with one icon per position.
 */
public class MusicListActivity extends BaseAc<ActivityMusicListBinding> {

    private ModeTabAdapter mModeTabAdapter;
    private MusicListAdapter mLibraryAdapter;
    /**
     * Each icon list is read by position alongside the song list of the same tab, so its order
     * must follow that song order.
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
        // The lists are created here, before initData fills them. Each fill method only appends,
        // so running one twice would double its list.
        mChildrenSongIconList=new ArrayList<>();
        mMoreIconList=new ArrayList<>();
        mDanceIconList=new ArrayList<>();
        mClassicIconList=new ArrayList<>();
        mDataBinding.musicList.setLayoutManager(new LinearLayoutManager(mContext));
        mModeTabAdapter = new ModeTabAdapter();
        mDataBinding.musicList.setAdapter(mModeTabAdapter);
        mModeTabAdapter.setOnItemClickListener(this);
        mDataBinding.titleText.setOnClickListener(this);

        // Five cells per row. Child clicks fire only for the two ids registered below, and a tap
        // elsewhere on a cell goes to the item click listener.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mLibraryAdapter = new MusicListAdapter();
        mDataBinding.recyclerView.setAdapter(mLibraryAdapter);
        mLibraryAdapter.addChildClickViewIds(R.id.imgPlay, R.id.imgFavorite);
        mLibraryAdapter.setOnItemClickListener(this);
        mLibraryAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Tabs and all four icon lists are filled first, so that tab 0 (children's songs) can be
        // shown at once with its icons in place.
        getTabData();
        getChildrenSongIconData();
        getClassicIconData();
        getDanceData();
        getMoreData();
        mLibraryAdapter.icons = mChildrenSongIconList;
        mLibraryAdapter.setNewInstance(MidFileProvider.getChildrenSong());
    }
    /**
     * The string array must have at least four entries. Each title is paired with a drawable id in
     * display order, and the tab position is the group index that onItemClickCallback switches on.
     */
    private void getTabData() {
        List<BookTabItem> mBookTabItemList = new ArrayList<>();
        String[] stringArray = getResources().getStringArray(2130903043);
        mBookTabItemList.add(new BookTabItem(stringArray[0], 2131231159));
        mBookTabItemList.add(new BookTabItem(stringArray[1], 2131231160));
        mBookTabItemList.add(new BookTabItem(stringArray[2], 2131231162));
        mBookTabItemList.add(new BookTabItem(stringArray[3], 2131231643));
        mModeTabAdapter.setList(mBookTabItemList);
    }
    // Drawable ids of the song icons, indexed like the song list of the tab
    private void getChildrenSongIconData() {
        mChildrenSongIconList.add(2131230819);
        mChildrenSongIconList.add(2131230785);
        mChildrenSongIconList.add(2131230786);
        mChildrenSongIconList.add(2131230787);
        mChildrenSongIconList.add(2131230803);
        mChildrenSongIconList.add(2131230805);
        mChildrenSongIconList.add(2131230790);
        mChildrenSongIconList.add(2131230818);
        mChildrenSongIconList.add(2131230789);
        mChildrenSongIconList.add(2131230797);
        mChildrenSongIconList.add(2131230798);
        mChildrenSongIconList.add(2131230803);
        mChildrenSongIconList.add(2131230799);
        mChildrenSongIconList.add(2131230788);
        mChildrenSongIconList.add(2131230807);
        mChildrenSongIconList.add(2131230808);
    }


    private void getMoreData() {
        mMoreIconList.add(2131230813);
        mMoreIconList.add(2131230812);
        mMoreIconList.add(2131230796);
        mMoreIconList.add(2131230814);
        mMoreIconList.add(2131230815);
        mMoreIconList.add(2131230816);
        mMoreIconList.add(2131230817);
        mMoreIconList.add(2131230818);
        mMoreIconList.add(2131230800);
        mMoreIconList.add(2131230801);
        mMoreIconList.add(2131230802);
        mMoreIconList.add(2131230803);
        mMoreIconList.add(2131230805);
        mMoreIconList.add(2131230806);
        mMoreIconList.add(2131230807);
        mMoreIconList.add(2131230808);
    }
    private void getClassicIconData() {
        mClassicIconList.add(2131230811);
        mClassicIconList.add(2131230812);
        mClassicIconList.add(2131230813);
        mClassicIconList.add(2131230809);
        mClassicIconList.add(2131230815);
        mClassicIconList.add(2131230816);
        mClassicIconList.add(2131230817);
        mClassicIconList.add(2131230818);
        mClassicIconList.add(2131230800);
        mClassicIconList.add(2131230801);
        mClassicIconList.add(2131230802);
        mClassicIconList.add(2131230803);
        mClassicIconList.add(2131230805);
        mClassicIconList.add(2131230806);
        mClassicIconList.add(2131230807);
        mClassicIconList.add(2131230808);
    }
    private void getDanceData() {
        mDanceIconList.add(2131230800);
        mDanceIconList.add(2131230801);
        mDanceIconList.add(2131230804);
        mDanceIconList.add(2131230814);
        mDanceIconList.add(2131230815);
        mDanceIconList.add(2131230816);
        mDanceIconList.add(2131230817);
        mDanceIconList.add(2131230818);
        mDanceIconList.add(2131230800);
        mDanceIconList.add(2131230801);
        mDanceIconList.add(2131230802);
        mDanceIconList.add(2131230803);
        mDanceIconList.add(2131230805);
        mDanceIconList.add(2131230806);
        mDanceIconList.add(2131230807);
        mDanceIconList.add(2131230808);
    }
    @Override
    public void onClick(View view) {
        // Taps inside the FastClickUtil window are dropped, so a double tap does not run the
        // action twice.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ModeTabAdapter) {
            // The highlight is stored in the adapter, so the full refresh redraws both the old and
            // the new selected tab.
            mModeTabAdapter.selectedPosition = position;
            mModeTabAdapter.notifyDataSetChanged();
            if (0 == position) {
                // The icon list is swapped before setNewInstance because that call rebinds the
                // grid, and each cell must read the icons of the new group. Positions other than 0
                // to 3 only move the highlight.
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
            // Only imgPlay and imgFavorite are registered as child views. Any other tap on a cell
            // has a different id, falls to default and opens practice mode.
            switch (view.getId()) {
                case R.id.imgFavorite:
                    // Toggles the collected state of the song: it is removed if already saved and
                    // added otherwise.
                    if (new PlayManager().isCollect(mLibraryAdapter.getItem(position))) {
                        new PlayManager().del(mLibraryAdapter.getItem(position));
                        new IconManager().del(mLibraryAdapter.icons.get(position));
                    } else {
                        new PlayManager().add(mLibraryAdapter.getItem(position));
                        new IconManager().add(mLibraryAdapter.icons.get(position));
                    }
                    // A full refresh, so the cell redraws its favorite state.
                    mLibraryAdapter.notifyDataSetChanged();
                    break;
                case R.id.imgPlay:
                    // The whole current list goes along with the position, so the player starts at
                    // this song within its group.
                    PianoTrainActivity.start(mContext, mLibraryAdapter.getData(), position, PianoMode.APPRECIATE);
                    break;
                default:
                    PianoTrainActivity.start(mContext, mLibraryAdapter.getData(), position, PianoMode.PRACTICE);
                    break;
            }
        }
    }
}
