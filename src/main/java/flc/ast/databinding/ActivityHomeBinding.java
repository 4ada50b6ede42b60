/*
 * Keeps final references to a layout's FrameLayout and six TextViews, each assigned once by the
 * constructor; ActivityHomeBindingImpl supplies the binding behaviour.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final TextView pianoButton;

  public final TextView tabRecommend;

  public final TextView tabNoteBook;

  public final TextView tabTeach;

  public final TextView tabBook;

  public final TextView tabHelper;

  /**
   * Arguments arrive in field order; the Impl reorders its own parameters to match this order.
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout fragmentContainer, TextView pianoButton, TextView tabRecommend,
      TextView tabNoteBook, TextView tabTeach, TextView tabBook, TextView tabHelper) {
    // Zero declares no observable local fields, which matches the Impl's onFieldChange always
    // returning false.
    super((Object) _bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.pianoButton = pianoButton;
    this.tabRecommend = tabRecommend;
    this.tabNoteBook = tabNoteBook;
    this.tabTeach = tabTeach;
    this.tabBook = tabBook;
    this.tabHelper = tabHelper;
  }
}
