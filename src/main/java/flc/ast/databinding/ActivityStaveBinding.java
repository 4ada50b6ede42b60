/*
 * Keeps final references to eight views of a layout: two ImageViews, four TextViews, and a
 * PianoKeyBoard and a StaffView from the piano library. The constructor assigns each view once,
 * and no observable fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.StaffView;

public abstract class ActivityStaveBinding extends ViewDataBinding {
  public final ImageView btnNext;

  public final ImageView settingsButton;

  /**
   * pianoView holds a PianoKeyBoard, the same type that the piano layout's binding calls
   * pianoKeyBoard.
   */
  public final PianoKeyBoard pianoView;

  public final StaffView staffView;

  public final TextView backButton;

  public final TextView exerciseText;

  public final TextView errText;

  public final TextView rightText;

  public ActivityStaveBinding(DataBindingComponent _bindingComponent, View _root, ImageView btnNext,
      ImageView settingsButton, PianoKeyBoard pianoView, StaffView staffView, TextView backButton,
      TextView exerciseText, TextView errText, TextView rightText) {
    // Zero declares no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.settingsButton = settingsButton;
    this.pianoView = pianoView;
    this.staffView = staffView;
    this.backButton = backButton;
    this.exerciseText = exerciseText;
    this.errText = errText;
    this.rightText = rightText;
  }
}
