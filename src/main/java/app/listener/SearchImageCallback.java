package app.listener;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.SearchActivity;
import flc.ast.adapter.RecommendAllAdapter;

import callback.ResultCallback;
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
            // Notes go to rvNote, below the articles; the empty view shows only when the articles
            // (handled first) are empty too. The adapter is left untouched.
            if (CollectionUtils.isEmpty(res.imageList)) {
                activity.mDataBinding.rvNote.setVisibility(View.GONE);
                activity.mDataBinding.emptyView.setVisibility(activity.mDataBinding.rvSearch.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            activity.mDataBinding.rvNote.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(activity.mContext));
            // The adapter is created once per activity and reused by later searches. Its click
            // listener is set only when it is created.
            if (SearchActivity.getRecommendAdapter(activity) == null) {
                SearchActivity.setRecommendAdapter(activity, new RecommendAllAdapter());
                SearchActivity.getRecommendAdapter(activity).setOnItemClickListener(activity);
            }
            activity.mDataBinding.rvNote.setAdapter(SearchActivity.getRecommendAdapter(activity));
            SearchActivity.getRecommendAdapter(activity).setList(res.imageList);
            activity.mDataBinding.rvNote.setPadding(0, 0, 0, 0);
        } else {
            // On failure the list and the empty view keep whatever state they had.
            ToastUtils.showShort(msg);
        }
    }
}
