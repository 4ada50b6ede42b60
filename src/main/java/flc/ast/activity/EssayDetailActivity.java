/*
 * Shows one teaching article from its URL in a BrowserView and lets the user collect or uncollect
 * it and share its link. The StkResBean arrives through the intent extra "data" written by start
 * and is read in initView. initData then needs it to load the page, so initView must run first.
 * onDestroy detaches the browser clients and destroys the view.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import listener.EssayChromeClient;
import listener.EssayViewClient;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityEssayDetailBinding;
import flc.ast.manager.TeachManager;
import flc.ast.view.BrowserView;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

public class EssayDetailActivity extends BaseAc<ActivityEssayDetailBinding> {
    private StkResBean mResBean;

    @Override
    public int onCreate() {
        return R.layout.activity_essay_detail;
    }

    @Override
    public void initData() {
        mDataBinding.browser.setBrowserViewClient(new EssayViewClient(this));
        mDataBinding.browser.setBrowserChromeClient(new EssayChromeClient(this, mDataBinding.browser));
        mDataBinding.browser.loadUrl(mResBean.getUrl());
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mResBean = (StkResBean) getIntent().getSerializableExtra("data");
        mDataBinding.browser.setLifecycleOwner(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        // The collect icon's selected state mirrors whether TeachManager currently holds this
        // item.
        mDataBinding.ivCollect.setSelected(new TeachManager().isCollect(mResBean));
        mDataBinding.moreImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.backImage) {
            onBackPressed();
        } else if (id == R.id.ivCollect) {
            // The store is queried on each tap instead of trusting the icon, so the choice between
            // add and del follows the stored state, and the icon is then set to match.
            if (new TeachManager().isCollect(mResBean)) {
                new TeachManager().del(mResBean);
                mDataBinding.ivCollect.setSelected(false);
            } else {
                new TeachManager().add(mResBean);
                mDataBinding.ivCollect.setSelected(true);
            }
        } else if (id == R.id.moreImage) {
            // Only the article's URL is shared, as plain text.
            IntentUtil.shareText(mContext, mResBean.getUrl());
        } else {
            super.onClick(v);
        }
    }

    public static void start(Context context, StkResBean stkResBean) {
        Intent intent = IntentUtil.getIntent(context, EssayDetailActivity.class);
        // The key "data" must match the one read in initView, where the bean is read back as a
        // Serializable extra.
        intent.putExtra("data", stkResBean);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BrowserView browserView = mDataBinding.browser;
        browserView.stopLoading();
        //清除历史记录
        browserView.clearHistory();
        // The clients are cleared before destroy, so the browser no longer holds the
        // EssayViewClient and EssayChromeClient, both of which reference this activity.
        browserView.setBrowserChromeClient(null);
        browserView.setBrowserViewClient(null);
        //移除子控件但不释放
        browserView.removeAllViews();
        //释放资源
        browserView.destroy();
    }
}
