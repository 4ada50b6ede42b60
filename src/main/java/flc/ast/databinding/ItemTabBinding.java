/*
 * Abstract binding for a tab cell consisting of one text view, kept as a public final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTabBinding extends ViewDataBinding {
  public final TextView tvTab;

  public ItemTabBinding(DataBindingComponent _bindingComponent, View _root, TextView tvTab) {
    // No observed fields.
    super((Object) _bindingComponent, _root, 0);
    this.tvTab = tvTab;
  }
}
