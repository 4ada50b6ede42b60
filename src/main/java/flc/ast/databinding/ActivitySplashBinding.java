/*
 * Holds one final reference, a FrameLayout assigned by the constructor, for a binding that
 * declares no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final FrameLayout splashContainer;

  public ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout splashContainer) {
    super((Object) _bindingComponent, _root, 0);
    this.splashContainer = splashContainer;
  }
}
