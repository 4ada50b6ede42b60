/*
 * Abstract base binding exposing a relative layout and two StkRecycleView lists of a fragment as
 * public final fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentNoteBookBinding extends ViewDataBinding {
  public final StkRelativeLayout rlEvent2;

  public final StkRecycleView rvBook;

  public final StkRecycleView rvRecommend;

  public FragmentNoteBookBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout rlEvent2, StkRecycleView rvBook, StkRecycleView rvRecommend) {
    // Passing 0 registers no observable fields, so field-change callbacks are never used.
    super((Object) _bindingComponent, _root, 0);
    this.rlEvent2 = rlEvent2;
    this.rvBook = rvBook;
    this.rvRecommend = rvRecommend;
  }
}
