/*
 * Hosts two text entries that open the metronome and stave screens; initView wires both to this
 * fragment, and onClickCallback picks the activity by view id, with getPageType reporting 3.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.MetronomeActivity;
import flc.ast.activity.StaveActivity;
import flc.ast.databinding.FragmentHelperBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FastClickUtil;

public class HelperFragment extends BaseNoModelFragment<FragmentHelperBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.firstText.setOnClickListener(this);
        mDataBinding.secondText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A tap that FastClickUtil treats as too quick after the last one is dropped, so a double
        // tap opens only one screen.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.first_text:
                startActivity(MetronomeActivity.class);
                break;
            case R.id.second_text:
                startActivity(StaveActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_helper;
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
