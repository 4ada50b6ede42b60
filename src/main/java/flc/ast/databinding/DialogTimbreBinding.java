/*
 * Keeps final references to two ImageViews and a plain RecyclerView of a layout, each assigned
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogTimbreBinding extends ViewDataBinding {
  public final ImageView cancelButton;

  public final ImageView confirmButton;

  public final RecyclerView timbreList;

  public DialogTimbreBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelButton, ImageView confirmButton, RecyclerView timbreList) {
    // Zero declares no observable local fields to ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.timbreList = timbreList;
  }
}
