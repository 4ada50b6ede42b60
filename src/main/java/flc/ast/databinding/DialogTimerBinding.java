/*
 * Abstract base binding for a timer dialog that holds two image views and two RecyclerView lists,
 * all fixed in the constructor and readable as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * rvMinute and rvSecond take the last two constructor arguments, in that order.
 */
public abstract class DialogTimerBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RecyclerView rvMinute;

  public final RecyclerView rvSecond;

  public DialogTimerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, RecyclerView rvMinute, RecyclerView rvSecond) {
    // With zero observed fields, a subclass receives no field-change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.rvMinute = rvMinute;
    this.rvSecond = rvSecond;
  }
}
