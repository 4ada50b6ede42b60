/*
 * Abstract base binding holding a StkRelativeLayout and an StkRecycleView of a fragment as public
 * final fields, set in the constructor with zero observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentTeachBinding extends ViewDataBinding {
  public final StkRelativeLayout rlEvent;

  public final StkRecycleView recycleView;

  public FragmentTeachBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rlEvent, StkRecycleView recycleView) {
    super((Object) _bindingComponent, _root, 0);
    this.rlEvent = rlEvent;
    this.recycleView = recycleView;
  }
}
