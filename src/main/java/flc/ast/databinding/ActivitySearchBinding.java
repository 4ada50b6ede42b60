/*
 * Keeps final references to an ImageView, two StkRecycleView lists and a TextView, each assigned
 * once; ActivitySearchBindingImpl adds the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final StkRecycleView rvSearch;

  public final StkRecycleView rvNote;

  public final TextView emptyView;

  public ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, StkRecycleView rvSearch, StkRecycleView rvNote, TextView emptyView) {
    // Zero declares no observable local fields, which is why the Impl's onFieldChange has nothing
    // to handle.
    super((Object) _bindingComponent, _root, 0);
    this.backImage = backImage;
    this.rvSearch = rvSearch;
    this.rvNote = rvNote;
    this.emptyView = emptyView;
  }
}
