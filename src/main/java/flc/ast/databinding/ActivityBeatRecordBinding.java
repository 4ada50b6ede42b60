/*
 * Exposes four views of one layout as public final fields, so activity code can reach them without
 * lookups. A subclass passes the views to the constructor, which hands the component and root to
 * ViewDataBinding and then stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityBeatRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRelativeLayout rlEvent2;

  @NonNull
  public final StkRecycleView recordList;

  @NonNull
  public final TextView tvEmpty;

  public ActivityBeatRecordBinding(DataBindingComponent component, View view, ImageView backImage,
      StkRelativeLayout rlEvent2, StkRecycleView recordList, TextView tvEmpty) {
    // The 0 tells ViewDataBinding to track no observable fields.
    super((Object) component, view, 0);
    this.backImage = backImage;
    this.rlEvent2 = rlEvent2;
    this.recordList = recordList;
    this.tvEmpty = tvEmpty;
  }
}
