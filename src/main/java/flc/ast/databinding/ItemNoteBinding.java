/*
 * Holds a single final TextView reference assigned by the constructor; ItemNoteBindingImpl adds
 * the binding logic around it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoteBinding extends ViewDataBinding {
  public final TextView tvNote;

  public ItemNoteBinding(DataBindingComponent _bindingComponent, View _root, TextView tvNote) {
    super((Object) _bindingComponent, _root, 0);
    this.tvNote = tvNote;
  }
}
