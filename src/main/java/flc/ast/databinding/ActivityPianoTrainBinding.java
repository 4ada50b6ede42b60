/*
 * Keeps final references to eleven views of a layout: five ImageViews, a LinearLayout, two
 * TextViews, a plain SeekBar, and a PianoSeekBar and a PianoSongPlayer from the piano library. The
 * constructor assigns each view once, and no observable fields are registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.piano.lib.widget.PianoSeekBar;
import com.stark.piano.lib.widget.PianoSongPlayer;

public abstract class ActivityPianoTrainBinding extends ViewDataBinding {
  public final ImageView ivPianoKeysAdd;

  public final ImageView ivPianoKeysSub;

  public final ImageView ivPianoTrainMode;

  public final ImageView ivRecord;

  public final ImageView ivRecordStop;

  public final LinearLayout recordingStatusView;

  /**
   * disabledView is a platform SeekBar, while keyboardProgress is the piano library's
   * PianoSeekBar; code that handles one must not assume the other's type.
   */
  public final SeekBar disabledView;

  public final PianoSeekBar keyboardProgress;

  public final PianoSongPlayer pianoTrainView;

  public final TextView tvTitle;

  public final TextView timeText;

  /**
   * Views are passed in field order, and each is stored once.
   */
  public ActivityPianoTrainBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivPianoKeysAdd, ImageView ivPianoKeysSub, ImageView ivPianoTrainMode,
      ImageView ivRecord, ImageView ivRecordStop, LinearLayout recordingStatusView,
      SeekBar disabledView, PianoSeekBar keyboardProgress, PianoSongPlayer pianoTrainView,
      TextView tvTitle, TextView timeText) {
    // Zero declares no observable local fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivPianoKeysAdd = ivPianoKeysAdd;
    this.ivPianoKeysSub = ivPianoKeysSub;
    this.ivPianoTrainMode = ivPianoTrainMode;
    this.ivRecord = ivRecord;
    this.ivRecordStop = ivRecordStop;
    this.recordingStatusView = recordingStatusView;
    this.disabledView = disabledView;
    this.keyboardProgress = keyboardProgress;
    this.pianoTrainView = pianoTrainView;
    this.tvTitle = tvTitle;
    this.timeText = timeText;
  }
}
