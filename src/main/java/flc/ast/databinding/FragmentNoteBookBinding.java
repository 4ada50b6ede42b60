package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The constructor's parameter names differ from the field names; see the constructor body for the
 * mapping.
 */
public abstract class FragmentNoteBookBinding extends ViewDataBinding {
  public final StkRelativeLayout relativeLayout;

  public final StkRecycleView firstList;

  public final StkRecycleView secondList;

  public FragmentNoteBookBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout relativeIndicator, StkRecycleView favoriteNote, StkRecycleView rvNote) {
    super((Object) _bindingComponent, _root, 0);
    // relativeIndicator is stored as relativeLayout, favoriteNote as firstList, and rvNote as
    // secondList.
    this.relativeLayout = relativeIndicator;
    this.firstList = favoriteNote;
    this.secondList = rvNote;
  }
}
