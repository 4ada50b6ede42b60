/*
 * Abstract binding for a music list row: three public final view references, a cover image, a
 * collect image and the name text, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvMusicListStyleBinding extends ViewDataBinding {
  public final ImageView ivMusicImg;

  public final ImageView ivCollect;

  public final TextView tvMusicName;

  public ItemRvMusicListStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivMusicImg, ImageView ivCollect, TextView tvMusicName) {
    // Zero local fields, so no observable is tracked for this row.
    super((Object) _bindingComponent, _root, 0);
    this.ivMusicImg = ivMusicImg;
    this.ivCollect = ivCollect;
    this.tvMusicName = tvMusicName;
  }
}
