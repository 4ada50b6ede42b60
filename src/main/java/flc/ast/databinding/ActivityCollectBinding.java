/*
 * Keeps final references to six views of a layout: two ImageViews, two StkRelativeLayouts and two
 * StkRecycleView lists. The constructor assigns each view once, and a subclass supplies the
 * binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  public final ImageView backImage;

  public final ImageView noDataView;

  public final StkRelativeLayout event1Layout;

  public final StkRelativeLayout event5Layout;

  public final StkRecycleView contentList;

  public final StkRecycleView tabList;

  public ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backImage, ImageView noDataView, StkRelativeLayout event1Layout,
      StkRelativeLayout event5Layout, StkRecycleView contentList, StkRecycleView tabList) {
    // Zero tells ViewDataBinding that this binding registers no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.backImage = backImage;
    this.noDataView = noDataView;
    this.event1Layout = event1Layout;
    this.event5Layout = event5Layout;
    this.contentList = contentList;
    this.tabList = tabList;
  }
}
