/*
 * Holds three final ImageView references, each assigned once by the constructor, for a binding
 * with no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAppreciateBinding extends ViewDataBinding {
  public final ImageView firstButton;

  public final ImageView secondButton;

  public final ImageView thirdButton;

  /**
   * Arguments map to fields in the order first, second, third.
   */
  public DialogAppreciateBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstButton, ImageView secondButton, ImageView thirdButton) {
    super((Object) _bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
