/*
 * Gives activity code direct final references to four views of one layout. They are assigned in
 * the constructor in the order given, after the root and binding component go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMusicClassifyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRelativeLayout rlEvent2;

  @NonNull
  public final StkRecycleView musicList;

  @NonNull
  public final TextView titleText;

  public ActivityMusicClassifyListBinding(DataBindingComponent component, View view,
      ImageView backImage, StkRelativeLayout rlEvent2,
      StkRecycleView musicList, TextView titleText) {
    // Zero observable fields are registered, so a subclass has no field listeners to manage.
    super((Object) component, view, 0);
    this.backImage = backImage;
    this.rlEvent2 = rlEvent2;
    this.musicList = musicList;
    this.titleText = titleText;
  }
}
