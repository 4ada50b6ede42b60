/*
 * Keeps final references to three ImageViews, a StkRecycleView and a TextView of a layout, each
 * assigned once by the constructor, with no observable local fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogPracticeBinding extends ViewDataBinding {
  public final ImageView thirdButton;

  public final ImageView againButton;

  public final ImageView nextButton;

  /**
   * starList is the only list in this layout; like any RecyclerView, it shows nothing until a
   * caller attaches an adapter.
   */
  public final StkRecycleView starList;

  public final TextView scoreText;

  public DialogPracticeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thirdButton, ImageView againButton, ImageView nextButton, StkRecycleView starList,
      TextView scoreText) {
    super((Object) _bindingComponent, _root, 0);
    this.thirdButton = thirdButton;
    this.againButton = againButton;
    this.nextButton = nextButton;
    this.starList = starList;
    this.scoreText = scoreText;
  }
}
