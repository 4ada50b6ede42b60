/*
 * Runs a metronome screen that also records audio and runs a countdown timer. initView takes the
 * shared Beater, BeatSounder, BeatSettingManager and AudioRecorder instances and wires the click
 * targets. initData then registers listeners with them, so initView must run first. The settings
 * manager pushes changes to the beater, the sounder and the beat view, while the dialogs report
 * back through MetronomeCallback using the static accessors. A single runnable on mHandler drives
 * both the countdown and the recording clock. It is posted by startTime and removed by stopTime,
 * so every start or stop of either feature acts on the same posted task.
 */
package flc.ast.activity;

import runnable.TimerRunnable;

import callback.RecordSaveListener;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import listener.BeaterListener;
import app.listener.MetronomeCallback;
import listener.PermissionCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.beat.lib.core.BeatSettingManager;
import com.stark.beat.lib.core.BeatSounder;
import com.stark.beat.lib.core.Beater;
import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordState;
import com.stark.media.recorder.RecordStateListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMetronomeBinding;
import flc.ast.dialog.NoteDialog;
import flc.ast.dialog.RecordDialog;
import flc.ast.dialog.SetDialog;
import flc.ast.dialog.TimbreDialog;
import flc.ast.dialog.TimerDialog;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Implements RecordStateListener so that recorder state changes switch the record and stop buttons
 * and start or stop the shared runnable.
 */
public class MetronomeActivity extends BaseAc<ActivityMetronomeBinding> implements RecordStateListener {

    private Beater mBeater;
    private BeaterListener mBeaterListener;
    private BeatSounder mBeatSounder;
    private BeatSettingManager mBeatSettingManager;
    /**
     * True while the beater is running. Every play/stop change goes through the ivPlay branch of
     * onClick, or the tvStartStop branch, so the icon and the animator stay in step with it.
     */
    private boolean hasPlay;

    private AudioRecorder mRecorder;
    /**
     * Set when the recorder reports RECORDING and cleared only through resetHasRecord. A plain
     * stop does not clear it.
     */
    private boolean hasRecord;
    //旋转动画
    private ObjectAnimator mRotaAnimator;

    /**
     * Zero means no countdown is set. The timer buttons use a non-zero value to choose between
     * resetting the countdown and opening the timer dialog.
     */
    private long currentDuration;

    private Handler mHandler;
    /**
     * The same runnable instance serves both the countdown and the recording clock. startTimer
     * casts it back to TimerRunnable to reset its endAt field.
     */
    private Runnable runnable = new TimerRunnable(this, 7);

    // Static accessors used by the callback classes
    public static long getCurrentDuration(MetronomeActivity activity) {
        return activity.currentDuration;
    }

    public static boolean getHasRecord(MetronomeActivity activity) {
        return activity.hasRecord;
    }

    public static BeatSettingManager getBeatSettingManager(MetronomeActivity activity) {
        return activity.mBeatSettingManager;
    }

    public static BeatSounder getBeatSounder(MetronomeActivity activity) {
        return activity.mBeatSounder;
    }

    public static Handler getHandler(MetronomeActivity activity) {
        return activity.mHandler;
    }

    public static AudioRecorder getRecorder(MetronomeActivity activity) {
        return activity.mRecorder;
    }

    public static Runnable getRunnable(MetronomeActivity activity) {
        return activity.runnable;
    }

    public static void setCurrentDuration(MetronomeActivity activity, long currentDuration) {
        activity.currentDuration = currentDuration;
    }

    public static void resetHasRecord(MetronomeActivity activity) {
        activity.hasRecord = false;
    }

    public static void callStartTime(MetronomeActivity activity) {
        activity.startTime();
    }

    public static void callStopTime(MetronomeActivity activity) {
        activity.stopTime();
    }

    /** Starts the countdown of currentDuration seconds (the runnable arms it on its next run). */
    public static void startTimer(MetronomeActivity activity) {
        ((TimerRunnable) activity.runnable).endAt = 0;
        activity.startTime();
    }

    /** Same as tapping play while stopped. */
    public static void startBeat(MetronomeActivity activity) {
        // The call goes through onClick rather than calling mBeater.start directly, so the play
        // icon and disc animation update as well. The hasPlay check keeps a second call from
        // toggling the beat back off.
        if (!activity.hasPlay) activity.onClick(activity.mDataBinding.ivPlay);
    }

    /** Same as tapping stop while playing. */
    public static void stopBeat(MetronomeActivity activity) {
        if (activity.hasPlay) activity.onClick(activity.mDataBinding.ivPlay);
    }

    private void initAnimator() {
        mRotaAnimator = ObjectAnimator.ofFloat(mDataBinding.ivDisc, "rotation", 0f, 360f);
        // INFINITE repeats without end, so the disc keeps turning until cancel() in the play toggle,
        // tvStartStop or onDestroy.
        mRotaAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mRotaAnimator.setInterpolator(new LinearInterpolator());
        // Each full turn takes 60 * 1000 / 20 = 3000 ms. The spin speed is fixed and does not
        // follow the BPM.
        mRotaAnimator.setDuration(60 * 1000 / 20);
    }

    private void setBpmControl() {
        // Reads the BPM back from the manager rather than using the value just computed. The label
        // therefore shows whatever setBpm actually stored.
        mDataBinding.tvBpm.setText("" + mBeatSettingManager.getBpm());
    }

    private void showNoteDialog() {
        NoteDialog dialog = new NoteDialog(mContext);
        // Each dialog gets a new MetronomeCallback bound to this activity, which applies the
        // user's choice through the static accessors above.
        dialog.setListener(new MetronomeCallback(this));
        dialog.setNote(mBeatSettingManager.getNotes());
        dialog.setBeat(mBeatSettingManager.getBeats());
        dialog.show();
    }

    private void showSetDialog() {
        SetDialog dialog = new SetDialog(mContext);
        dialog.setListener(new MetronomeCallback(this));
        dialog.setFlashLamp(mBeatSettingManager.isOpenFlash());
        dialog.setVibration(mBeatSettingManager.isOpenVibrate());
        dialog.setHumanSound(mBeatSettingManager.isSoundByHuman());
        dialog.show();
    }

    private void showTimbreDialog() {
        TimbreDialog dialog = new TimbreDialog(mContext);
        dialog.setListener(new MetronomeCallback(this));
        dialog.setTimbre(mBeatSettingManager.getBeatSoundType());
        dialog.show();
    }

    private void showTimerDialog() {
        TimerDialog dialog = new TimerDialog(mContext);
        dialog.setListener(new MetronomeCallback(this));
        dialog.show();
    }

    private void startTime() {
        // Posts the shared runnable once. Any repeating is left to the runnable itself, and
        // stopTime cancels whichever post is pending.
        mHandler.post(runnable);
    }

    private void stopTime() {
        mHandler.removeCallbacks(runnable);
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        currentDuration = 0;

        //单例获取
        mBeatSettingManager = BeatSettingManager.getInstance();
        mBeater = Beater.getInstance();
        mBeatSounder = BeatSounder.getInstance();
        hasPlay = false;

        //录音相关
        mRecorder = AudioRecorder.getInstance();
        // Initialises the singleton recorder and sets a 3000 ms minimum length. The tvStartStop
        // branch checks this minimum through canStop before it stops a recording.
        mRecorder.init();
        mRecorder.minDuration = 1000 * 3;
        mRecorder.addListener(this);

        //初始化
        mDataBinding.beatView.setBeats(mBeatSettingManager.getBeats());
        mDataBinding.tvNote.setText(mBeatSettingManager.getNotes() + "/" + mBeatSettingManager.getBeats());
        mDataBinding.tvTimbre.setText(mBeatSettingManager.getBeatSoundType().getName());

        //监听控制
        mDataBinding.tvNote.setOnClickListener(this);
        mDataBinding.tvTimbre.setOnClickListener(this);
        mDataBinding.tvSet.setOnClickListener(this);
        mDataBinding.clickDes.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.clickAdd.setOnClickListener(this);
        mDataBinding.ivTimer.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.tvStartStop.setOnClickListener(this);
        mDataBinding.ivTimerCancel.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        initAnimator();

        setBpmControl();

        // Registering the beater, the sounder and the beat view lets one setBpm or other setting
        // change reach all three. onDestroy removes these same listeners.
        mBeatSettingManager.addListener(mBeater);
        mBeatSettingManager.addListener(mBeatSounder);
        mBeatSettingManager.addListener(mDataBinding.beatView.getBeatSetListener());

        mBeaterListener = new BeaterListener(this);
        mBeater.addListener(mBeaterListener);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_metronome;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                onBackPressed();
                break;
            // Toggles between playing and stopped. Stopping swaps the icon to the start image,
            // stops the beater and cancels the disc rotation, and starting does the reverse.
            case R.id.ivPlay:
                if (hasPlay) {
                    hasPlay = false;
                    mDataBinding.ivPlay.setImageResource(R.drawable.bxkaiswz);
                    mBeater.stop();
                    mRotaAnimator.cancel();
                } else {
                    hasPlay = true;
                    mDataBinding.ivPlay.setImageResource(R.drawable.bxtingzhiz);
                    mBeater.start();
                    mRotaAnimator.start();
                }
                break;
            case R.id.tvNote:
                showNoteDialog();
                break;
            case R.id.tvSet:
                showSetDialog();
                break;
            case R.id.tvTimbre:
                showTimbreDialog();
                break;
            case R.id.tvRecord:
                // Recording starts only after the RECORD_AUDIO permission request resolves.
                // PermissionCallback handles the result, and the RECORDING state then arrives in
                // onStateChanged.
                StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO).reqPermissionDesc(getString(R.string.permission_recorder_desc)).callback(new PermissionCallback(this)).request();
                break;
            case R.id.clickDes:
                // Steps the BPM by one and then refreshes the label from the manager, so any
                // adjustment made inside setBpm is what the user sees.
                mBeatSettingManager.setBpm(mBeatSettingManager.getBpm() - 1);
                setBpmControl();
                break;
            case R.id.clickAdd:
                mBeatSettingManager.setBpm(mBeatSettingManager.getBpm() + 1);
                setBpmControl();
                break;
            case R.id.tvStartStop:
                // A recording shorter than minDuration cannot be stopped. The toast shows the
                // limit in seconds, 3000 / 1000 = 3.
                if (!mRecorder.canStop()) {
                    ToastUtils.showShort(getString(R.string.no_record, mRecorder.minDuration / 1000));
                    return;
                }
                // Stops the beat before the save dialog opens, with the same steps as the ivPlay
                // stop branch.
                if (hasPlay) {
                    hasPlay = false;
                    mDataBinding.ivPlay.setImageResource(R.drawable.bxkaiswz);
                    mBeater.stop();
                    mRotaAnimator.cancel();
                }
                // The recorder is stopped before outputPath is read. Its name, with and without
                // extension, goes to the dialog and the save listener.
                mRecorder.stop();
                String fileName = FileUtils.getFileNameNoExtension(mRecorder.outputPath);
                String fullName = FileUtils.getFileName(mRecorder.outputPath);
                RecordDialog dialog = new RecordDialog(this);
                // The trailing 1 passed to RecordSaveListener and dialog type 3 are passed through
                // unchanged. Their meaning lies in those classes.
                dialog.setListener(new RecordSaveListener(this, fileName, dialog, fullName, 1));
                dialog.setCurrentFileName(fileName);
                dialog.setType(3);
                dialog.show();
                break;
            case R.id.ivTimer:
                // A zero duration means no countdown exists, so the timer dialog opens to set one.
                // Otherwise the countdown is cleared, the buttons swap back and the runnable is
                // removed.
                if (currentDuration == 0) {//初始状态
                    showTimerDialog();
                } else {//重置
                    currentDuration = 0;
                    ToastUtils.showShort(R.string.timer_cancel);
                    mDataBinding.ivTimer.setVisibility(View.VISIBLE);
                    mDataBinding.ivTimerCancel.setVisibility(View.GONE);
                    mDataBinding.ivTimerCancel.setText("00:00:00");
                    stopTime();
                }
                break;
            // Behaves exactly like the ivTimer branch, so tapping either the icon or the
            // running-time label cancels an active countdown.
            case R.id.ivTimerCancel:
                if (currentDuration == 0) {
                    showTimerDialog();
                } else {
                    currentDuration = 0;
                    ToastUtils.showShort(R.string.timer_cancel);
                    mDataBinding.ivTimer.setVisibility(View.VISIBLE);
                    mDataBinding.ivTimerCancel.setVisibility(View.GONE);
                    mDataBinding.ivTimerCancel.setText("00:00:00");
                    stopTime();
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped first so the runnable stops posting. The beater is stopped before
        // the listeners this screen added are removed and the sounder is released.
        stopTime();
        mBeater.stop();
        mBeatSettingManager.delListener(mBeater);
        mBeatSettingManager.delListener(mBeatSounder);
        mBeatSettingManager.delListener(mDataBinding.beatView.getBeatSetListener());
        mBeater.removeListener(mBeaterListener);
        mBeatSounder.release();
        mRotaAnimator.cancel();
        // The listener is removed before release, so no state callback reaches this destroyed
        // screen while the recorder shuts down.
        mRecorder.removeListener(this);
        mRecorder.release();
    }

    @Override
    public void onStateChanged(RecordState state) {
        // Any state other than RECORDING counts as stopped. The posted runnable is removed, which
        // also stops a pending countdown post, and the record button returns with the clock text
        // reset.
        if (state == RecordState.RECORDING) {
            hasRecord = true;
            startTime();
            mDataBinding.tvRecord.setVisibility(View.GONE);
            mDataBinding.tvStartStop.setVisibility(View.VISIBLE);
        } else {
            stopTime();
            mDataBinding.tvRecord.setVisibility(View.VISIBLE);
            mDataBinding.tvStartStop.setVisibility(View.GONE);
            mDataBinding.tvStartStop.setText("00:00:00");
        }
    }
}
