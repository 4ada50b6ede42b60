/*
 * Keeps final references to a StkEditText, two ImageViews and a TextView of a layout, each
 * assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

public abstract class DialogRecordBinding extends ViewDataBinding {
  /**
   * etName is the only editable view here; the other fields are two ImageViews and a TextView.
   */
  public final StkEditText etName;

  public final ImageView cancelButton;

  public final ImageView confirmButton;

  public final TextView titleText;

  public DialogRecordBinding(DataBindingComponent _bindingComponent, View _root, StkEditText etName,
      ImageView cancelButton, ImageView confirmButton, TextView titleText) {
    super((Object) _bindingComponent, _root, 0);
    this.etName = etName;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }
}
