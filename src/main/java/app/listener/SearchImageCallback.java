package app.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.h_2;

import flc.ast.activity.SearchActivity;
import flc.ast.adapter.RecommendAllAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import request.ResultCallback;
import stark.common.bean.StkResSetBean;

/**
 * Shows the image results of a search, or the empty view when there are none.
 */
public final class SearchImageCallback implements ResultCallback {

    public final SearchActivity activity;

    public SearchImageCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ok, String msg, Object extra) {
        // The cast runs before ok is checked, so extra must be a StkResSetBean or null even when
        // the search failed.
        StkResSetBean res = (StkResSetBean) extra;
        if (ok) {
            // When this check on imageList holds, only the empty view is shown. The adapter is
            // left untouched.
            if (h_2.G(res.imageList)) {
                ((ActivitySearchBinding) activity.mDataBinding).rvSearch.setVisibility(View.GONE);
                ((ActivitySearchBinding) activity.mDataBinding).emptyView.setVisibility(View.VISIBLE);
                return;
            }
            ((ActivitySearchBinding) activity.mDataBinding).rvSearch.setVisibility(View.VISIBLE);
            ((ActivitySearchBinding) activity.mDataBinding).emptyView.setVisibility(View.GONE);
            ((ActivitySearchBinding) activity.mDataBinding).rvSearch.setLayoutManager(new LinearLayoutManager(activity.mContext));
            // The adapter is created once per activity and reused by later searches. Its click
            // listener is set only when it is created.
            if (SearchActivity.getRecommendAdapter(activity) == null) {
                SearchActivity.setRecommendAdapter(activity, new RecommendAllAdapter());
                SearchActivity.getRecommendAdapter(activity).setOnItemClickListener(activity);
            }
            ((ActivitySearchBinding) activity.mDataBinding).rvSearch.setAdapter(SearchActivity.getRecommendAdapter(activity));
            SearchActivity.getRecommendAdapter(activity).setList(res.imageList);
            ((ActivitySearchBinding) activity.mDataBinding).rvSearch.setPadding(0, 0, 0, 0);
        } else {
            // On failure the list and the empty view keep whatever state they had.
            V_2.b(msg);
        }
    }
}
