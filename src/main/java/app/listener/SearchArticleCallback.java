/*
 * Fills SearchActivity's article grid from a search result. On success with articles it shows the
 * two-column grid and hides the empty view. On success without articles it hides the grid and
 * shows the empty view. On failure it only shows msg as a toast.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.SearchActivity;
import flc.ast.adapter.PianoTeachAdapter;

import callback.ResultCallback;
import stark.common.bean.StkResSetBean;

/**
 * Shows the article results of a search in a two-column grid, or the empty view when there are none.
 */
public final class SearchArticleCallback implements ResultCallback {

    public final SearchActivity activity;

    public SearchArticleCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean ok, String msg, Object extra) {
        // extra is cast before ok is checked, so it must be a StkResSetBean or null even on
        // failure.
        StkResSetBean res = (StkResSetBean) extra;
        if (ok) {
            if (CollectionUtils.isEmpty(res.articleList)) {
                activity.mDataBinding.rvSearch.setVisibility(View.GONE);
                activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
                return;
            }
            activity.mDataBinding.rvSearch.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.rvSearch.setLayoutManager(new GridLayoutManager(activity.mContext, 2));
            // The adapter is created once and kept on the activity, so later searches reuse it and
            // only its list is replaced; the activity itself handles item clicks.
            if (SearchActivity.getTeachAdapter(activity) == null) {
                SearchActivity.setTeachAdapter(activity, new PianoTeachAdapter());
                SearchActivity.getTeachAdapter(activity).setOnItemClickListener(activity);
            }
            activity.mDataBinding.rvSearch.setAdapter(SearchActivity.getTeachAdapter(activity));
            SearchActivity.getTeachAdapter(activity).setList(res.articleList);
            activity.mDataBinding.rvSearch.setPadding(SizeUtils.dp2px(16.0F), 0, SizeUtils.dp2px(6.0F), 0);
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
