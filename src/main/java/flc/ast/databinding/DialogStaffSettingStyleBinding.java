/*
 * Abstract base binding that exposes three views of a dialog, an image button, a prompt image and
 * an StkRecycleView, as public final fields set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogStaffSettingStyleBinding extends ViewDataBinding {
  public final ImageView thirdButton;

  public final ImageView ivPrompt;

  public final StkRecycleView recycleView;

  public DialogStaffSettingStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thirdButton, ImageView ivPrompt, StkRecycleView recycleView) {
    // The final 0 tells ViewDataBinding there are no local observable fields to watch.
    super((Object) _bindingComponent, _root, 0);
    this.thirdButton = thirdButton;
    this.ivPrompt = ivPrompt;
    this.recycleView = recycleView;
  }
}
