/*
 * Base template for each screen. The subclass gives its layout id through the int-returning
 * onCreate() overload, and onCreate(Bundle) binds that layout before initView() and initData(), so
 * both may use mDataBinding. Clicks on any view or BRVAH adapter that registers this activity go
 * to two overridable hooks. getStartEvent1 and getStartEvent5 pass a container to EventStatProxy,
 * which App points at the active ad provider: a banner for 1 and a feed ad for 5.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities: binds the layout from onCreate(), then runs initView() and initData();
 * view clicks go to onClickCallback, BRVAH item and child clicks to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    /** The layout id. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks share the item hook, so subclasses tell the two apart by the view.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    protected void getStartEvent5(ViewGroup container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }

    /** Shows a modal progress dialog with msg (replaces the one shown). */
    public void showDialog(String msg) {
        // Showing a dialog on a finishing or destroyed activity would fail for lack of a window,
        // so the call is skipped.
        if (isFinishing() || isDestroyed()) return;
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            // One dialog is made lazily and reused by every later call. It cannot be cancelled, so
            // only dismissDialog closes it.
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away, so the dialog is not leaked with the activity.
        dismissDialog();
        super.onDestroy();
    }
}
