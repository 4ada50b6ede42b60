/*
 * Keeps final references to two ImageViews and two plain RecyclerViews of a layout, each assigned
 * once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogNoteBinding extends ViewDataBinding {
  public final ImageView cancelButton;

  public final ImageView confirmButton;

  /**
   * Both lists are plain RecyclerViews rather than StkRecycleView, and neither shows anything
   * until the code using this binding attaches an adapter.
   */
  public final RecyclerView beatPicker;

  public final RecyclerView notePicker;

  public DialogNoteBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelButton, ImageView confirmButton, RecyclerView beatPicker,
      RecyclerView notePicker) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.beatPicker = beatPicker;
    this.notePicker = notePicker;
  }
}
