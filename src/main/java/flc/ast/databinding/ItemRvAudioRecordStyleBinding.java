/*
 * Abstract base binding for an audio-record list item, exposing one image and three texts as
 * public final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvAudioRecordStyleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public ItemRvAudioRecordStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivAdd, TextView tvNum, TextView tvTitle, TextView tvValue) {
    super((Object) _bindingComponent, _root, 0);
    // Parameters are stored by position, not by name: ivAdd goes to image, tvNum to firstText,
    // tvTitle to secondText and tvValue to thirdText.
    this.image = ivAdd;
    this.firstText = tvNum;
    this.secondText = tvTitle;
    this.thirdText = tvValue;
  }
}
