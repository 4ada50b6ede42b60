/*
 * Builds a home tab with a horizontal row of randomly picked songs and a two-column grid of piano
 * teaching articles. initData requests the teaching list from the resource API with
 * PianoTeachCallback and starts icon and song loads through RxUtil. The callbacks reach the fields
 * through the static accessors, and RecommendMidCallback calls refreshHotData once the songs are
 * loaded. getHotData then puts a random batch of 10 songs with icons into mMusicAdapter. Tapping
 * an article opens EssayDetailActivity, and tapping a song opens PianoTrainActivity.
 */
package flc.ast.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.midi.lib.model.MidFileBean;
import com.stark.piano.lib.widget.PianoMode;

import flc.ast.callback.RecommendIconCallback;
import flc.ast.callback.RecommendMidCallback;

import flc.ast.R;
import flc.ast.activity.EssayDetailActivity;
import flc.ast.activity.PianoTrainActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.PianoTeachAdapter;
import flc.ast.databinding.FragmentRecommendBinding;

import handler.PianoTeachCallback;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.RxUtil;

public class RecommendFragment extends BaseNoModelFragment<FragmentRecommendBinding> {

    private MusicAdapter mMusicAdapter;
    private PianoTeachAdapter mPianoTeachAdapter;


    private List<MidFileBean> mAllMusicList;
    /**
     * Filled by the icon load through getImageIconList and sampled in getHotData alongside the
     * songs.
     */
    private List<Integer> mImageIconList;

    // Accessors used by the loading and request callbacks
    public static List getAllMusicList(RecommendFragment fragment) {
        return fragment.mAllMusicList;
    }

    public static List getImageIconList(RecommendFragment fragment) {
        return fragment.mImageIconList;
    }

    public static PianoTeachAdapter getPianoTeachAdapter(RecommendFragment fragment) {
        return fragment.mPianoTeachAdapter;
    }

    /**
     * Called by RecommendMidCallback once the songs are in.
     */
    public static void refreshHotData(RecommendFragment fragment) {
        fragment.getHotData();
    }

    @Override
    public void initData() {
        getPianoTeachData();
        getIconData();
        getMusicData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEvent);
        mAllMusicList = new ArrayList<>();
        mImageIconList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mDataBinding.rvRecommend.setLayoutManager(linearLayoutManager);
        // A fixed size lets the RecyclerView skip relayout of itself when adapter contents change,
        // and disabled nested scrolling keeps this row out of its parent's nested scroll.
        mDataBinding.rvRecommend.setHasFixedSize(true);
        mDataBinding.rvRecommend.setNestedScrollingEnabled(false);
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvRecommend.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
        // ivPlay is registered for child clicks so a tap on it can be told apart from a tap on the
        // rest of the song item.
        mMusicAdapter.addChildClickViewIds(R.id.ivPlay);
        mMusicAdapter.setOnItemChildClickListener(this);
        mPianoTeachAdapter = new PianoTeachAdapter();
        mDataBinding.rvTeach.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.rvTeach.setAdapter(mPianoTeachAdapter);
        mPianoTeachAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof PianoTeachAdapter) {
            EssayDetailActivity.start(mContext, mPianoTeachAdapter.getItem(position));
        } else if (adapter instanceof MusicAdapter) {
            // A tap on ivPlay opens APPRECIATE mode and any other tap opens PRACTICE; both hand
            // over the full current song list and the tapped position.
            if (view.getId() == R.id.ivPlay) {
                PianoTrainActivity.start(mContext, mMusicAdapter.getData(), position, PianoMode.APPRECIATE);
            } else {
                PianoTrainActivity.start(mContext, mMusicAdapter.getData(), position, PianoMode.PRACTICE);
            }
        }
    }

    private void getPianoTeachData() {
        // PianoTeachCallback gets this fragment, through which it can reach getPianoTeachAdapter,
        // and the value 18, where TeachFragment passes 19.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/uide8sj59vx",
                StkResApi.createParamMap(1, 20), new PianoTeachCallback(this, 18));
    }

    private void getIconData() {
        RxUtil.create(new RecommendIconCallback(this));
    }

    private void getMusicData() {
        RxUtil.create(new RecommendMidCallback(this));
    }

    private void getHotData() {
        // Needs both lists non-empty, since an element is read at a random index in 0..size - 1;
        // the icon load must have filled mImageIconList before the song callback calls
        // refreshHotData.
        int index = MathUtil.randomInt(0, mAllMusicList.size() - 1);
        List<MidFileBean> hotMusics = RandomUtil.randomGetItems(mAllMusicList, mAllMusicList.get(index), 10);
        int iconIndex = MathUtil.randomInt(0, mImageIconList.size() - 1);
        List<Integer> hotIcons = RandomUtil.randomGetItems(mImageIconList, mImageIconList.get(iconIndex), 10);
        // Icons are set before setNewInstance so rows rebound for the new songs see the matching
        // icon batch.
        mMusicAdapter.icons = hotIcons;
        mMusicAdapter.setNewInstance(hotMusics);
    }


}
