/*
 * Shows a two-column grid of piano teaching articles fetched from the resource API. initData sends
 * one getTagResourceList request whose PianoTeachCallback fills mPianoTeachAdapter through
 * getPianoTeachAdapter, and tapping an item opens EssayDetailActivity with that item.
 */
package flc.ast.fragment.home;

import handler.PianoTeachCallback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.activity.EssayDetailActivity;
import flc.ast.adapter.PianoTeachAdapter;
import flc.ast.databinding.FragmentTeachBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class TeachFragment extends BaseNoModelFragment<FragmentTeachBinding> {

    /**
     * Created in initView; until then getPianoTeachAdapter returns null.
     */
    private PianoTeachAdapter mPianoTeachAdapter;

    // Accessor used by the request callback to fill the list
    public static PianoTeachAdapter getPianoTeachAdapter(TeachFragment fragment) {
        return fragment.mPianoTeachAdapter;
    }

    @Override
    public void initData() {
        getPianoTeachData();
    }

    @Override
    public void initView() {
        // Registers rlEvent with EventStatProxy under statEvent5, as the other home tabs do with
        // their containers.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEvent);
        mPianoTeachAdapter = new PianoTeachAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDataBinding.recycleView.setAdapter(mPianoTeachAdapter);
        mPianoTeachAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_teach;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are dropped so one burst does not open the article twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (adapter instanceof PianoTeachAdapter) {
            EssayDetailActivity.start(mContext, mPianoTeachAdapter.getItem(position));
        }
    }

    private void getPianoTeachData() {
        // Unlike RecommendFragment, which passes 18, this request hands 19 to PianoTeachCallback
        // along with this fragment.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/xmUgwlvsz4v",
                StkResApi.createParamMap(1, 20), new PianoTeachCallback(this, 19));
    }


}
