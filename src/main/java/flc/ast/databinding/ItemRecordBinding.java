/*
 * Keeps final references to two ImageViews and two TextViews of a row layout, each assigned once
 * by the constructor; RecordAdapter fills them for each row.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordBinding extends ViewDataBinding {
  public final ImageView logoMu;

  /**
   * RecordAdapter's convert never touches moreMu; it sets only logoMu, tvName and tvDate.
   */
  public final ImageView moreMu;

  public final TextView tvName;

  public final TextView tvDate;

  public ItemRecordBinding(DataBindingComponent _bindingComponent, View _root, ImageView logoMu,
      ImageView moreMu, TextView tvName, TextView tvDate) {
    super((Object) _bindingComponent, _root, 0);
    this.logoMu = logoMu;
    this.moreMu = moreMu;
    this.tvName = tvName;
    this.tvDate = tvDate;
  }
}
