/*
 * Holds final references to one ImageView and one TextView of a layout, each assigned once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvClassifyStyleBinding extends ViewDataBinding {
  public final ImageView ivClassifyImg;

  public final TextView tvClassifyName;

  public ItemRvClassifyStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClassifyImg, TextView tvClassifyName) {
    // Zero declares no observable local fields to ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.ivClassifyImg = ivClassifyImg;
    this.tvClassifyName = tvClassifyName;
  }
}
