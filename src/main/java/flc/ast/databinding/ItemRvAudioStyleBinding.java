/*
 * Abstract base binding for an audio list item, holding one ImageView and the three TextViews
 * tvName, tvDate and tvDuration as public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ivSelect is the play-state icon.
 */
public abstract class ItemRvAudioStyleBinding extends ViewDataBinding {
  public final ImageView ivSelect;

  public final TextView tvName;

  public final TextView tvDate;

  public final TextView tvDuration;

  public ItemRvAudioStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSelect, TextView tvName, TextView tvDate, TextView tvDuration) {
    // The trailing 0 registers no observable fields, and each view is assigned exactly once so the
    // fields can stay final.
    super((Object) _bindingComponent, _root, 0);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
  }
}
