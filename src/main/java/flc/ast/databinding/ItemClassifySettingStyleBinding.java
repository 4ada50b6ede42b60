/*
 * Abstract base binding for a list item layout holding a single ImageView, ivClassify, set once in
 * the constructor with no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassifySettingStyleBinding extends ViewDataBinding {
  public final ImageView ivClassify;

  public ItemClassifySettingStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivClassify) {
    super((Object) _bindingComponent, _root, 0);
    this.ivClassify = ivClassify;
  }
}
