package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Arguments map in order: ivAdd to ivSelect (the play-state icon), tvNum to tvName, tvTitle to
 * tvDate, and tvValue to tvDuration.
 */
public abstract class ItemRvAudioStyleBinding extends ViewDataBinding {
  public final ImageView ivSelect;

  public final TextView tvName;

  public final TextView tvDate;

  public final TextView tvDuration;

  public ItemRvAudioStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAdd, TextView tvNum, TextView tvTitle, TextView tvValue) {
    // A count of 0 means this binding watches no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelect = ivAdd;
    this.tvName = tvNum;
    this.tvDate = tvTitle;
    this.tvDuration = tvValue;
  }
}
