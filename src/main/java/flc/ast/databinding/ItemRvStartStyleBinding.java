/*
 * Abstract binding for a star cell that holds a single image view as a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvStartStyleBinding extends ViewDataBinding {
  public final ImageView ivStar;

  public ItemRvStartStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivStar) {
    // No observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivStar = ivStar;
  }
}
