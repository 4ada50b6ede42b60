/*
 * Abstract binding for a recommended note-play row: the music image and music name views, kept as
 * public final fields from the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvRecommendNotePlayStyleBinding extends ViewDataBinding {
  public final ImageView ivMusicImg;

  public final TextView tvMusicName;

  public ItemRvRecommendNotePlayStyleBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivMusicImg, TextView tvMusicName) {
    // 0 local fields, so nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.ivMusicImg = ivMusicImg;
    this.tvMusicName = tvMusicName;
  }
}
