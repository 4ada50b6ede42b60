package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * The fields use generic names, unlike the constructor parameters.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  public final StkRelativeLayout relativeLayout;

  public final StkRecycleView firstList;

  public final StkRecycleView secondList;

  public FragmentRecommendBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout relativeTitle, StkRecycleView course, StkRecycleView recommend) {
    super((Object) _bindingComponent, _root, 0);
    // relativeTitle is stored as relativeLayout, course as firstList, and recommend as secondList.
    this.relativeLayout = relativeTitle;
    this.firstList = course;
    this.secondList = recommend;
  }
}
