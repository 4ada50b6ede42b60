// Stand-in for the maker's framework class stark.common.basic.base.BaseSmartDialog: a full-width dialog placed by getGravity().
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {
    public DB mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    /** Called once, on the first show(). */
    public abstract void initView(View v);

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canceledOnTouchOutside() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView(mDataBinding.getRoot());
    }
}
