/*
 * Keeps final references to eight views of a layout: four ImageViews, two StkRelativeLayouts and
 * two TextViews. The constructor assigns each one once, and a subclass supplies the binding
 * behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityNoteDetailBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView collectButton;

  public final ImageView thumbImage;

  /**
   * thumbContainer is an ImageView like thumbImage, not a layout container.
   */
  public final ImageView thumbContainer;

  public final StkRelativeLayout rlEvent1;

  public final StkRelativeLayout rlEvent2;

  public final TextView descText;

  public final TextView nameText;

  public ActivityNoteDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView backButton, ImageView collectButton, ImageView thumbImage, ImageView thumbContainer,
      StkRelativeLayout rlEvent1, StkRelativeLayout rlEvent2, TextView descText, TextView nameText) {
    // Zero declares that this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.backButton = backButton;
    this.collectButton = collectButton;
    this.thumbImage = thumbImage;
    this.thumbContainer = thumbContainer;
    this.rlEvent1 = rlEvent1;
    this.rlEvent2 = rlEvent2;
    this.descText = descText;
    this.nameText = nameText;
  }
}
