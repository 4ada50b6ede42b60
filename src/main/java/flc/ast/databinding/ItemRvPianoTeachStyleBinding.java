/*
 * Abstract binding for a piano teaching cell that holds one image view and two text views, name
 * and hot, as public final fields set at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvPianoTeachStyleBinding extends ViewDataBinding {
  public final ImageView ivTeachImg;

  public final TextView tvTeachName;

  public final TextView tvTeachHot;

  public ItemRvPianoTeachStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivTeachImg, TextView tvTeachName, TextView tvTeachHot) {
    // No local fields are registered for observation.
    super((Object) _bindingComponent, _root, 0);
    this.ivTeachImg = ivTeachImg;
    this.tvTeachName = tvTeachName;
    this.tvTeachHot = tvTeachHot;
  }
}
