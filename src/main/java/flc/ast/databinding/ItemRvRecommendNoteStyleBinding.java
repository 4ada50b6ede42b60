/*
 * Abstract binding for a recommended note row made only of two texts, name and hot number, stored
 * as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRecommendNoteStyleBinding extends ViewDataBinding {
  public final TextView tvName;

  public final TextView tvHotNum;

  public ItemRvRecommendNoteStyleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvName, TextView tvHotNum) {
    // No local fields to observe.
    super((Object) _bindingComponent, _root, 0);
    this.tvName = tvName;
    this.tvHotNum = tvHotNum;
  }
}
