/*
 * Keeps final references to eight views of a layout: an EditText, two ImageViews, a LinearLayout,
 * two StkRelativeLayouts and two StkRecycleView lists. The constructor assigns each view once, and
 * no observable fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentBookBinding extends ViewDataBinding {
  /**
   * etSearch is a plain platform EditText, unlike the StkEditText used by the record dialog
   * binding.
   */
  public final EditText etSearch;

  public final ImageView ivCollect;

  public final ImageView ivSearch;

  public final LinearLayout llContainer;

  public final StkRelativeLayout rlEvent1;

  public final StkRelativeLayout rlEvent2;

  public final StkRecycleView rvAll;

  public final StkRecycleView rvRecommend;

  public FragmentBookBinding(DataBindingComponent _bindingComponent, View _root, EditText etSearch,
      ImageView ivCollect, ImageView ivSearch, LinearLayout llContainer, StkRelativeLayout rlEvent1,
      StkRelativeLayout rlEvent2, StkRecycleView rvAll, StkRecycleView rvRecommend) {
    // Zero declares no observable local fields to ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.rlEvent1 = rlEvent1;
    this.rlEvent2 = rlEvent2;
    this.rvAll = rvAll;
    this.rvRecommend = rvRecommend;
  }
}
