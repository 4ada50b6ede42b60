package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * ivBack and tvEmpty are both TextView, so swapping them in a constructor call compiles but
 * crosses the fields.
 */
public abstract class ActivityRecordListBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView recordList;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvEmpty;

  public ActivityRecordListBinding(DataBindingComponent component, View view,
      StkRecycleView recordList, TextView ivBack, TextView tvEmpty) {
    // Zero observable local fields are tracked.
    super((Object) component, view, 0);
    this.recordList = recordList;
    this.ivBack = ivBack;
    this.tvEmpty = tvEmpty;
  }
}
