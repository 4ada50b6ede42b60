/*
 * Keeps final references to fourteen views of a layout: a BeatView, eight ImageViews, four
 * TextViews and one StkTextView. The constructor assigns each view once, and the binding registers
 * no observable fields of its own, so any change to these views is made by writing to them
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.beat.lib.core.BeatView;

import stark.common.basic.view.StkTextView;

/**
 * clickAdd and clickDes step the bpm (tvBpm), tvNote shows notes/beats, tvStartStop the recording time and
 * ivTimerCancel the timer countdown.
 */
public abstract class ActivityMetronomeBinding extends ViewDataBinding {
  public final BeatView beatView;

  public final ImageView backImage;

  public final ImageView clickAdd;

  public final ImageView ivDisc;

  public final TextView tvNote;

  public final ImageView ivPlay;

  public final ImageView clickDes;

  /**
   * Despite their names, tvSet and tvRecord are ImageViews, while ivTimerCancel is a TextView; go
   * by the declared types when casting or calling setters.
   */
  public final ImageView tvSet;

  public final ImageView tvRecord;

  public final TextView tvTimbre;

  public final ImageView ivTimer;

  public final StkTextView tvBpm;

  public final TextView tvStartStop;

  public final TextView ivTimerCancel;

  /**
   * The constructor takes the views in field order and stores each one once.
   */
  public ActivityMetronomeBinding(DataBindingComponent _bindingComponent, View _root, BeatView beatView,
      ImageView backImage, ImageView clickAdd, ImageView ivDisc, TextView tvNote, ImageView ivPlay, ImageView clickDes, ImageView tvSet,
      ImageView tvRecord, TextView tvTimbre, ImageView ivTimer, StkTextView tvBpm, TextView tvStartStop, TextView ivTimerCancel) {
    // Zero declares no observable local fields to ViewDataBinding.
    super((Object) _bindingComponent, _root, 0);
    this.beatView = beatView;
    this.backImage = backImage;
    this.clickAdd = clickAdd;
    this.ivDisc = ivDisc;
    this.tvNote = tvNote;
    this.ivPlay = ivPlay;
    this.clickDes = clickDes;
    this.tvSet = tvSet;
    this.tvRecord = tvRecord;
    this.tvTimbre = tvTimbre;
    this.ivTimer = ivTimer;
    this.tvBpm = tvBpm;
    this.tvStartStop = tvStartStop;
    this.ivTimerCancel = ivTimerCancel;
  }
}
