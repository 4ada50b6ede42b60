/*
 * Stores three views of a layout as final public fields: a RecyclerView, an StkRecycleView and a
 * TextView. They are assigned once in the constructor, after ViewDataBinding takes the root with
 * zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StkRecycleView rvTab;

  @NonNull
  public final TextView ivBack;

  public ActivityMusicListBinding(DataBindingComponent component, View view,
      RecyclerView recyclerView, StkRecycleView rvTab, TextView ivBack) {
    // Passing 0 means no observable fields are tracked.
    super((Object) component, view, 0);
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.ivBack = ivBack;
  }
}
