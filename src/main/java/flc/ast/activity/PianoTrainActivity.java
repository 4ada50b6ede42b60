/*
 * Plays a MIDI song on a falling-note piano view in appreciate or practice mode, and in practice
 * mode lets the user record audio while playing. The static start method stores the song list,
 * position and mode in static fields before launching, and initView and initData read them back,
 * so each screen shows whatever the last start call set. Song loading goes through
 * createMidiProcessorAndPlay, which hands the chosen MidFileBean to MidiPlayTask on RxUtil;
 * setProcessor is where a new processor replaces the old one. When the note events end,
 * onNoteEventComplete waits out the fall duration and then shows a finish dialog whose
 * PianoTrainCallback reaches back through the static accessors. Switching mode relaunches this
 * activity with the other mode and finishes the current one.
 */
package flc.ast.activity;

import task.ActivityTask;

import callback.RecordSaveListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import listener.MidiPlayTask;
import app.listener.PianoTrainCallback;
import listener.PermissionCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordState;
import com.stark.media.recorder.RecordStateListener;
import com.stark.midi.lib.mid.util.MidiProcessor;
import com.stark.midi.lib.model.MidFileBean;
import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.PianoMode;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPianoTrainBinding;
import flc.ast.dialog.AppreciateDialog;
import flc.ast.dialog.PracticeDialog;
import flc.ast.dialog.RecordDialog;

import java.util.List;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Registered as a RecordStateListener so recorder state changes swap the record button for the
 * recording status view and back.
 */
public class PianoTrainActivity extends BaseAc<ActivityPianoTrainBinding> implements RecordStateListener {


    private Handler mHandler;
    /**
     * Posted on mHandler when recording starts and removed when it ends or the activity is
     * destroyed; timeText is reset whenever it is removed on a state change.
     */
    private final Runnable mTaskUpdateTime = new ActivityTask(this, 9);
    /**
     * Null until a song has been handed over through setProcessor; each use in this class checks
     * for null first.
     */
    private MidiProcessor mProcessor;
    private int mNoteEventCount;
    private AudioRecorder mRecorder;
    /**
     * Static so start can pass the list without putting it in the Intent; it is shared by every
     * instance and outlives the activity.
     */
    private static List<MidFileBean> pianoTrainList;
    /**
     * createMidiProcessorAndPlay loads nothing when this is out of range, and next wraps it back
     * to 0 after the last song.
     */
    private static int pianoTrainCurrentPos;
    /**
     * Stays APPRECIATE until a start call sets another mode.
     */
    private static PianoMode pianoTrainMode = PianoMode.APPRECIATE;

    @Override
    public int onCreate() {
        return R.layout.activity_piano_train;
    }

    @Override
    public void initData() {
        // The recorder is a shared instance, so the listener added here is removed again in
        // onDestroy.
        mRecorder = AudioRecorder.getInstance();
        mRecorder.init();
        // Minimum of 3000 ms: canStop refuses earlier stops, and the toast shows 3000 / 1000 = 3
        // seconds.
        mRecorder.minDuration = 3 * 1000;
        mRecorder.addListener(this);
        createMidiProcessorAndPlay();
    }

    @Override
    public void initView() {

        // Handler on the calling thread's Looper; it only schedules the recording task.
        mHandler = new Handler();

        // The mode picks the title and icon, and only practice mode shows the record button.
        if (pianoTrainMode == PianoMode.APPRECIATE) {
            mDataBinding.tvTitle.setText(R.string.appreciate_mode);
            mDataBinding.ivPianoTrainMode.setImageResource(R.drawable.shengyinpzhifuicon);
            mDataBinding.ivRecord.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTitle.setText(R.string.practice_mode);
            mDataBinding.ivPianoTrainMode.setImageResource(R.drawable.shengyinpzicon);
            mDataBinding.ivRecord.setVisibility(View.VISIBLE);
        }
        mDataBinding.disabledView.setEnabled(false);
        mDataBinding.disabledView.setClickable(false);

        // The progress bar and keyboard drive each other: dragging the bar moves the keys, moving
        // the keys moves the bar, and a newly added keyboard copies its visible-key ratio to the
        // bar.
        mDataBinding.keyboardProgress.setProgressChangeListener(this::movePianoKeys);

        mDataBinding.pianoTrainView.setMode(pianoTrainMode);
        mDataBinding.pianoTrainView.setReleaseSoundWhenDetachWindow(false);
        mDataBinding.pianoTrainView.setPianoMoveListener(this::moveProgressTo);
        mDataBinding.pianoTrainView.setAddPianoListener(this::syncKeyRatio);

        mDataBinding.tvTitle.setOnClickListener(this);
        mDataBinding.ivPianoTrainMode.setOnClickListener(this);
        mDataBinding.ivPianoKeysAdd.setOnClickListener(this);
        mDataBinding.ivPianoKeysSub.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivRecordStop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivPianoKeysSub) {
            changeKeyCount(false);
        } else if (id == R.id.ivPianoKeysAdd) {
            changeKeyCount(true);
        } else if (id == R.id.ivPianoTrainMode) {
            handleClickTrainMode();
        } else if (id == R.id.ivRecord) {
            // Only asks for RECORD_AUDIO here; PermissionCallback carries on once the answer comes
            // back.
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.need_permission_record_audio))
                    .callback(new PermissionCallback(this)).request();
        } else if (id == R.id.ivRecordStop) {
            // The recording can only be stopped once it has reached the minimum duration
            if (!mRecorder.canStop()) {
                ToastUtils.showShort(getString(R.string.record_too_short_tip, mRecorder.minDuration / 1000L));
                return;
            }
            // Stopped before the names are read from outputPath; for "/x/rec1.wav" fileName is
            // "rec1" and fullName is "rec1.wav".
            mRecorder.stop();
            String fileName = FileUtils.getFileNameNoExtension(mRecorder.outputPath);
            String fullName = FileUtils.getFileName(mRecorder.outputPath);
            RecordDialog dialog = new RecordDialog(this);
            dialog.setListener(new RecordSaveListener(this, fileName, dialog, fullName, 3));
            dialog.setCurrentFileName(fileName);
            dialog.setType(3);
            dialog.show();
        } else if (id == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    // Accessors for the finish dialogs (through PianoTrainCallback), MidiPlayTask and ActivityTask
    public static void replayTrack(PianoTrainActivity activity) { activity.playAgain(); }

    public static void clickTrainMode(PianoTrainActivity activity) { activity.handleClickTrainMode(); }

    public static void playNext(PianoTrainActivity activity) { activity.next(); }

    public static void onNoteEventComplete(PianoTrainActivity activity) { activity.onNoteEventComplete(); }

    public static Handler getHandler(PianoTrainActivity activity) { return activity.mHandler; }

    /** Stops the previous song's processor and keeps the new one, which MidiPlayTask starts. */
    public static void setProcessor(PianoTrainActivity activity, MidiProcessor processor) {
        // The previous processor is stopped first so two songs never play at once.
        if (activity.mProcessor != null) activity.mProcessor.stop();
        activity.mProcessor = processor;
    }

    private void handleClickTrainMode() {
        // The same list and position are passed with the opposite mode, so the same song opens in
        // the other mode; listeners are detached so the old processor's events stop reaching this
        // finishing instance.
        start(mContext, pianoTrainList, pianoTrainCurrentPos, pianoTrainMode == PianoMode.APPRECIATE ? PianoMode.PRACTICE : PianoMode.APPRECIATE);
        if (mProcessor != null) {
            mProcessor.unregisterAllEventListeners();
        }
        finish();
    }

    private void changeKeyCount(boolean isAdd) {
        PianoKeyBoard keyBoard = mDataBinding.pianoTrainView.getPianoKeyBoard();
        if (keyBoard == null) {
            return;
        }
        // Changes the key count by one; the visible-key ratio then changes, so the progress bar is
        // updated to match.
        keyBoard.setKeyCount(keyBoard.getKeyCount() + (isAdd ? 1 : -1));
        mDataBinding.keyboardProgress.setRatioKeyCountInScreen(keyBoard.getRatioKeyCountInScreen());
    }

    private void movePianoKeys(float progress) {
        mDataBinding.pianoTrainView.getPianoKeyBoard().move(progress);
    }

    private void moveProgressTo(float progress) {
        mDataBinding.keyboardProgress.moveTo(progress);
    }

    private void onNoteEventComplete() {
        // Wait until the last notes have finished falling before showing the result
        ThreadUtils.runOnUiThreadDelayed(this::showFinishDialog, mDataBinding.pianoTrainView.getNoteFallDuration());
    }

    private void syncKeyRatio(PianoKeyBoard keyBoard) {
        mDataBinding.keyboardProgress.setRatioKeyCountInScreen(keyBoard.getRatioKeyCountInScreen());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mProcessor != null) {
            // Paused with the screen and started again in onResume, using the same processor.
            mProcessor.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mProcessor != null) {
            mProcessor.start();
        }
    }

    private void createMidiProcessorAndPlay() {
        if (mProcessor != null) {
            // Detaches the previous song's listeners before the next song is requested;
            // setProcessor stops that processor later.
            mProcessor.unregisterAllEventListeners();
        }
        // With 3 songs, a position of 3 or -1 fails this check and nothing is loaded.
        if (pianoTrainList != null && 0 <= pianoTrainCurrentPos && pianoTrainCurrentPos < pianoTrainList.size()) {
            MidFileBean midFileBean = pianoTrainList.get(pianoTrainCurrentPos);
            RxUtil.create(new MidiPlayTask(this, midFileBean));
        }
    }

    private void playAgain() {
        if (mProcessor == null) {
            return;
        }
        // reset before start so playback begins from the top instead of resuming where it stopped.
        mProcessor.reset();
        mProcessor.start();
    }

    private void next() {
        // With 3 songs, position 2 wraps to 0 and position 1 moves to 2.
        if (pianoTrainCurrentPos < pianoTrainList.size() - 1) {
            pianoTrainCurrentPos++;
        } else {
            pianoTrainCurrentPos = 0;
        }
        createMidiProcessorAndPlay();
    }

    private void showFinishDialog() {
        // The dialog is shown after a delay, so the activity may already be closing by then.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // Reads the mode from the view, which initView set from pianoTrainMode.
        if (mDataBinding.pianoTrainView.getMode() == PianoMode.APPRECIATE) {
            showAppreciateFinishDialog();
        } else {
            showPracticeFinishDialog();
        }
    }

    private void showAppreciateFinishDialog() {
        AppreciateDialog dialog = new AppreciateDialog(this);
        dialog.setListener(new PianoTrainCallback(this));
        dialog.show();
    }

    private void showPracticeFinishDialog() {
        PracticeDialog practiceDialog = new PracticeDialog(this);
        practiceDialog.setListener(new PianoTrainCallback(this));
        // Only the practice dialog gets the view's score.
        practiceDialog.setScore(mDataBinding.pianoTrainView.getScore());
        practiceDialog.show();
    }

    public static void start(Context context, @NonNull List<MidFileBean> trainData, int currentPos, @NonNull PianoMode mode) {
        Intent intent = IntentUtil.getIntent(context, PianoTrainActivity.class);
        // The statics are set before startActivity so the new instance reads them; a second start
        // before it creates overwrites them.
        pianoTrainList = trainData;
        pianoTrainCurrentPos = currentPos;
        pianoTrainMode = mode;
        context.startActivity(intent);
    }

    @Override
    public void onStateChanged(RecordState state) {
        // As on the free piano screen: while recording the stop control and the running time replace the
        // record button.
        if (state == RecordState.RECORDING) {
            mHandler.post(mTaskUpdateTime);
            mDataBinding.ivRecord.setVisibility(View.GONE);
            mDataBinding.recordingStatusView.setVisibility(View.VISIBLE);
        } else {
            mHandler.removeCallbacks(mTaskUpdateTime);
            // The record button returns only in practice mode, and the displayed time goes back to
            // zero.
            mDataBinding.ivRecord.setVisibility(pianoTrainMode == PianoMode.PRACTICE ? View.VISIBLE : View.GONE);
            mDataBinding.recordingStatusView.setVisibility(View.GONE);
            mDataBinding.timeText.setText("00:00:00");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRecorder.removeListener(this);
        mRecorder.release();
        // Removing the time task here stops it from running against a destroyed screen.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

}
