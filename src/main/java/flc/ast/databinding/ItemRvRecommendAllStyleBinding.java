/*
 * Abstract binding for a recommendation grid cell that exposes its top image and its name and
 * hot-number texts as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRecommendAllStyleBinding extends ViewDataBinding {
  public final ImageView ivTop;

  public final TextView tvName;

  public final TextView tvHotNum;

  public ItemRvRecommendAllStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivTop, TextView tvName, TextView tvHotNum) {
    // Passing 0 registers no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivTop = ivTop;
    this.tvName = tvName;
    this.tvHotNum = tvHotNum;
  }
}
