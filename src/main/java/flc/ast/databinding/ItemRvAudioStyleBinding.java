package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Arguments map in order: ivAdd to image, tvNum to firstText, tvTitle to secondText, and tvValue
 * to thirdText.
 */
public abstract class ItemRvAudioStyleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ItemRvAudioStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAdd, TextView tvNum, TextView tvTitle, TextView tvValue) {
    // A count of 0 means this binding watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.image = ivAdd;
    this.firstText = tvNum;
    this.secondText = tvTitle;
    this.thirdText = tvValue;
  }
}
