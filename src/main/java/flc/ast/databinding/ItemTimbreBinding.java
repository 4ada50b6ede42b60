/*
 * Abstract binding for a timbre grid cell that holds the timbre image and name views as public
 * final fields, set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTimbreBinding extends ViewDataBinding {
  public final ImageView ivTimbre;

  public final TextView tvTimbreName;

  public ItemTimbreBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivTimbre,
      TextView tvTimbreName) {
    // Zero local fields registered.
    super((Object) _bindingComponent, _root, 0);
    this.ivTimbre = ivTimbre;
    this.tvTimbreName = tvTimbreName;
  }
}
