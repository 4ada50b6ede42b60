/*
 * Abstract base binding for a fragment with one StkRelativeLayout and two StkRecycleView lists,
 * kept as public final fields for callers to reach directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  public final StkRelativeLayout rlEvent;

  public final StkRecycleView rvRecommend;

  public final StkRecycleView rvTeach;

  public FragmentRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rlEvent, StkRecycleView rvRecommend, StkRecycleView rvTeach) {
    // The 0 is the count of observable local fields; none are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.rlEvent = rlEvent;
    this.rvRecommend = rvRecommend;
    this.rvTeach = rvTeach;
  }
}
