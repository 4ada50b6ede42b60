/*
 * Takes a keyword extra and runs one resource search for it. The single response goes to both the
 * article callback and the note callback, which store their adapters through the static setters.
 * An item click picks its detail screen by comparing the clicked adapter with those fields, so
 * only adapters stored this way open a detail.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.listener.SearchArticleCallback;
import app.listener.SearchImageCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PianoTeachAdapter;
import flc.ast.adapter.RecommendAllAdapter;
import flc.ast.databinding.ActivitySearchBinding;

import stark.common.api.StkResApi;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Searches the resource server for a keyword: articles in a 2-column grid (-> EssayDetailActivity),
 * notes as a list (-> NoteDetailActivity), the empty view when neither matches.
 */
public class SearchActivity extends BaseAc<ActivitySearchBinding> {
    private PianoTeachAdapter mTeachAdapter;
    private RecommendAllAdapter mRecommendAdapter;

    public static void start(Context context, String keyword) {
        Intent intent = IntentUtil.getIntent(context, SearchActivity.class);
        // initData reads this "keyword" extra back for the search.
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    // Accessors used by the search callbacks, which build the adapters on the first results
    public static PianoTeachAdapter getTeachAdapter(SearchActivity activity) {
        return activity.mTeachAdapter;
    }

    public static void setTeachAdapter(SearchActivity activity, PianoTeachAdapter adapter) {
        activity.mTeachAdapter = adapter;
    }

    public static RecommendAllAdapter getRecommendAdapter(SearchActivity activity) {
        return activity.mRecommendAdapter;
    }

    public static void setRecommendAdapter(SearchActivity activity, RecommendAllAdapter adapter) {
        activity.mRecommendAdapter = adapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        SearchArticleCallback articles = new SearchArticleCallback(this);
        SearchImageCallback notes = new SearchImageCallback(this);
        // Articles first: the note callback shows the empty view only when the articles were empty too.
        StkResApi.searchResource(this, getIntent().getStringExtra("keyword"), StkResApi.createParamMap(1, 20), (ok, msg, result) -> {
            articles.onResult(ok, msg, result);
            notes.onResult(ok, msg, result);
        });
    }

    @Override
    public void onClick(View v) {
        // backImage is handled here; any other view goes to BaseAc and so to onClickCallback.
        if (v == mDataBinding.backImage) onBackPressed();
        else super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are dropped, so one tap opens one detail screen.
        if (FastClickUtil.isFastClick()) return;
        if (adapter == mTeachAdapter) {
            // The match is by adapter identity: mTeachAdapter holds the articles and
            // mRecommendAdapter holds the notes.
            EssayDetailActivity.start(mContext, mTeachAdapter.getItem(position));
        } else if (adapter == mRecommendAdapter) {
            // The note's display name is taken from the clicked row's tvName text and passed along
            // with the item.
            TextView name = view.findViewById(R.id.tvName);
            NoteDetailActivity.start(mContext, mRecommendAdapter.getItem(position), name.getText().toString());
        }
    }
}
