// Stand-in for the maker's framework class stark.common.basic.base.BaseEventDialog: a centred dialog with a data-bound content layout.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseEventDialog<DB extends ViewDataBinding> extends Dialog {
    public DB mContentDataBinding;

    public BaseEventDialog(Context context) {
        super(context);
    }

    public abstract int getContentLayoutId();

    /** Called once, on the first show(). */
    public abstract void initContentView(View v);

    public boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContentDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentLayoutId(), null, false);
        setContentView(mContentDataBinding.getRoot());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initContentView(mContentDataBinding.getRoot());
    }
}
