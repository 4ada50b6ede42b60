// Stand-in for the maker's framework class stark.common.core.splash.ADBaseSplashActivity: base of the launcher
// splash screen. Binds the layout from onCreate() like the app's BaseAc, runs initView() (where the subclass asks
// for a splash ad), and goMain() leaves the splash for the main screen once.
package stark.common.core.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ADBaseSplashActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    public DB mDataBinding;

    /** The layout id. */
    protected abstract int onCreate();

    protected abstract void initView();

    /** The screen the splash leads to. */
    protected abstract Class<? extends Activity> getMainActivity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
    }

    /** Opens the main screen and closes the splash; later calls do nothing. */
    public void goMain() {
        if (isFinishing()) return;
        startActivity(new Intent(this, getMainActivity()));
        finish();
    }
}
