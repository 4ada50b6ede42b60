package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogPracticeBinding extends ViewDataBinding {
  public final ImageView thirdButton;

  public final ImageView firstButton;

  public final ImageView secondButton;

  public final StkRecycleView startList;

  public final TextView scoreText;

  public DialogPracticeBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView thirdButton, ImageView firstButton, ImageView secondButton, StkRecycleView startList,
      TextView scoreText) {
    super((Object) _bindingComponent, _root, 0);
    this.thirdButton = thirdButton;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.startList = startList;
    this.scoreText = scoreText;
  }
}
