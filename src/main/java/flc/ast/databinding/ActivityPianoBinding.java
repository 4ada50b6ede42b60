/*
 * Keeps final references to eleven views of a layout: six ImageViews, a LinearLayout, two
 * TextViews, and a PianoKeyBoard and a PianoSeekBar from the piano library. The constructor
 * assigns each view once. Nothing in this class links the keyboard to the seek bar.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.PianoSeekBar;

public abstract class ActivityPianoBinding extends ViewDataBinding {
  public final ImageView musicListButton;

  public final ImageView recordButton;

  public final ImageView recordListButton;

  public final ImageView stopRecordButton;

  public final ImageView addKeyButton;

  public final ImageView removeKeyButton;

  public final LinearLayout recordingStatusView;

  public final PianoKeyBoard pianoKeyBoard;

  public final PianoSeekBar keyBoardScrollBar;

  /**
   * backButton is a TextView here, unlike the ImageView back controls in some other layouts.
   */
  public final TextView backButton;

  public final TextView timeText;

  /**
   * Arguments arrive in field order, and each is stored once in a final field.
   */
  public ActivityPianoBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView musicListButton, ImageView recordButton, ImageView recordListButton,
      ImageView stopRecordButton, ImageView addKeyButton, ImageView removeKeyButton,
      LinearLayout recordingStatusView, PianoKeyBoard pianoKeyBoard, PianoSeekBar keyBoardScrollBar,
      TextView backButton, TextView timeText) {
    // Zero declares no observable local fields to ViewDataBinding, so this binding tracks no field
    // changes of its own.
    super((Object) _bindingComponent, _root, 0);
    this.musicListButton = musicListButton;
    this.recordButton = recordButton;
    this.recordListButton = recordListButton;
    this.stopRecordButton = stopRecordButton;
    this.addKeyButton = addKeyButton;
    this.removeKeyButton = removeKeyButton;
    this.recordingStatusView = recordingStatusView;
    this.pianoKeyBoard = pianoKeyBoard;
    this.keyBoardScrollBar = keyBoardScrollBar;
    this.backButton = backButton;
    this.timeText = timeText;
  }
}
