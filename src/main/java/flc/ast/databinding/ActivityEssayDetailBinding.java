/*
 * Holds four views of a layout as public final fields. The constructor sets each of them once,
 * after ViewDataBinding receives the component and root with zero observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.BrowserView;

public abstract class ActivityEssayDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final BrowserView browser;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView ivCollect;

  public ActivityEssayDetailBinding(DataBindingComponent component, View view, ImageView backImage,
      ImageView ivCollect, ImageView moreImage, BrowserView browser) {
    // @NonNull on the fields is not checked at runtime, so callers must pass real views here.
    super((Object) component, view, 0);
    this.backImage = backImage;
    this.ivCollect = ivCollect;
    this.moreImage = moreImage;
    this.browser = browser;
  }
}
