/*
 * Abstract binding for a note tab cell that keeps the tab's icon and name views as public final
 * fields assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvNoteTabStyleBinding extends ViewDataBinding {
  public final ImageView ivTabIcon;

  public final TextView tvTabName;

  public ItemRvNoteTabStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivTabIcon, TextView tvTabName) {
    // Zero local fields: nothing observable is watched.
    super((Object) _bindingComponent, _root, 0);
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }
}
