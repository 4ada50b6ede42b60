package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * emptyText and titleText are both TextView, so swapping them in a constructor call compiles but
 * crosses the fields.
 */
public abstract class ActivityRecordListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recordList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  public ActivityRecordListBinding(DataBindingComponent component, View view,
      StkRecycleView recordList, TextView emptyText, TextView titleText) {
    // Zero observable local fields are tracked.
    super((Object) component, view, 0);
    this.recordList = recordList;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }
}
