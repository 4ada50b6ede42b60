/*
 * Shows two lists of notes fetched from the resource API: a horizontal recommended row and a
 * vertical list of all notes, plus a search box and a collect button. initData fires two
 * getTagResourceList requests whose ListResultCallback results reach the adapters through the
 * static accessors, so the adapters built in initView must exist by then. Clicks on either list
 * open NoteDetailActivity with the tapped item and the title shown in its row, while search and
 * collect clicks launch their own activities.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listener.SearchEditorActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.list.ListResultCallback;

import flc.ast.R;
import flc.ast.activity.CollectActivity;
import flc.ast.activity.NoteDetailActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.RecommendAllAdapter;
import flc.ast.adapter.RecommendNoteAdapter;
import flc.ast.databinding.FragmentBookBinding;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class BookFragment extends BaseNoModelFragment<FragmentBookBinding> {

    /**
     * Backs rvAll; it is created in initView and returned by getRecommendAllAdapter, so it is null
     * until initView has run.
     */
    private RecommendAllAdapter mRecommendAllAdapter;
    private RecommendNoteAdapter mRecommendNoteAdapter;

    // Accessors used by the request callbacks to fill the lists
    public static RecommendAllAdapter getRecommendAllAdapter(BookFragment fragment) {
        return fragment.mRecommendAllAdapter;
    }

    public static RecommendNoteAdapter getRecommendNoteAdapter(BookFragment fragment) {
        return fragment.mRecommendNoteAdapter;
    }

    @Override
    public void initData() {
        getRecommendNote();
        getAllNote();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEvent1);
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlEvent2);
        int statusBarH = StatusBarUtils.getStatusBarHeight(getActivity());
        // Top padding equals the status bar height so the content starts below it; the bottom 150
        // is in pixels, as setPadding takes.
        mDataBinding.llContainer.setPadding(0, statusBarH, 0, 150);
        //推荐内容
        mRecommendNoteAdapter = new RecommendNoteAdapter();
        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvRecommend.setAdapter(mRecommendNoteAdapter);
        // Both adapters send item clicks to this fragment, where onItemClickCallback tells them
        // apart by adapter type.
        mRecommendNoteAdapter.setOnItemClickListener(this);
        //所有内容
        mRecommendAllAdapter = new RecommendAllAdapter();
        mDataBinding.rvAll.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvAll.setAdapter(mRecommendAllAdapter);
        mRecommendAllAdapter.setOnItemClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.etSearch.setOnEditorActionListener(new SearchEditorActionListener(this,1));
        mDataBinding.ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ignores a tap that FastClickUtil judges too soon after the previous one, so a double tap
        // does not start the activity twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivCollect:
                startActivity(CollectActivity.class);
                break;
            case R.id.ivSearch:
                // Whitespace-only input counts as empty after trim(), so it passes
                // R.string.toast_search to ToastUtils and opens no search.
                if (TextUtils.isEmpty(mDataBinding.etSearch.getText().toString().trim())) {
                    ToastUtils.showShort(R.string.toast_search);
                    return;
                }
                // The trimmed text is what SearchActivity receives, so surrounding spaces never
                // reach the search.
                SearchActivity.start(mContext, mDataBinding.etSearch.getText().toString().trim());
                break;
            default:
                // Other view ids are passed on to the base class handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_book;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecommendNoteAdapter) {
            // The title comes from the clicked row's tvName view rather than from the item, so
            // NoteDetailActivity gets exactly the text the row displays.
            TextView textView = view.findViewById(R.id.tvName);
            NoteDetailActivity.start(mContext, mRecommendNoteAdapter.getItem(position), textView.getText().toString());
        } else if (adapter instanceof RecommendAllAdapter) {
            TextView textView = view.findViewById(R.id.tvName);
            NoteDetailActivity.start(mContext, mRecommendAllAdapter.getItem(position), textView.getText().toString());
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    private void getAllNote() {
        // The trailing 0 given to ListResultCallback separates this request's result from
        // getRecommendNote's, which passes 1; both send the same createParamMap(1, 20) arguments.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/IkLO3kRC2VB",
                StkResApi.createParamMap(1, 20), new ListResultCallback(this, 0));
    }

    private void getRecommendNote() {
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/Qt6cU1oL9ng",
                StkResApi.createParamMap(1, 20), new ListResultCallback(this, 1));
    }
}
