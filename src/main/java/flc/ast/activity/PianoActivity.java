/*
 * Plays an on-screen piano whose key count can be raised or lowered, with a scroll bar that moves
 * the keyboard and is re-synced whenever the key count changes. It also records audio through
 * AudioRecorder, and the recording is requested behind the RECORD_AUDIO permission. onStateChanged
 * swaps the record button for a status view and starts or cancels the clock task on mHandler.
 * Stopping a recording opens a RecordDialog seeded with the file name. Other buttons open the song
 * list and the list of saved recordings.
 */
package flc.ast.activity;

import task.ActivityTask;

import callback.RecordSaveListener;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import listener.PermissionCallback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.media.recorder.AudioRecorder;
import com.stark.media.recorder.RecordState;
import com.stark.media.recorder.RecordStateListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPianoBinding;
import flc.ast.dialog.RecordDialog;

import java.util.concurrent.TimeUnit;

import stark.common.basic.utils.StkPermissionHelper;

public class PianoActivity extends BaseAc<ActivityPianoBinding> implements RecordStateListener {

    /**
     * Set in initView. It runs the recording clock task and is used again by onStateChanged and
     * onDestroy.
     */
    private Handler mHandler;
    private final Runnable mTaskUpdateTime = new ActivityTask(this, 8);
    private AudioRecorder mRecorder;

    // For the recording clock task
    public static Handler getHandler(PianoActivity activity) { return activity.mHandler; }

    @Override
    public int onCreate() {
        return R.layout.activity_piano;
    }

    @Override
    public void initData() {
        mRecorder = AudioRecorder.getInstance();
        mRecorder.init();
        // minDuration is 3000 ms. When canStop refuses, the stop handler divides it by 1000 to
        // show 3 seconds in its toast.
        mRecorder.minDuration = TimeUnit.SECONDS.toMillis(3);
        // Registers for state changes; onDestroy undoes this.
        mRecorder.addListener(this);
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        // Scroll progress moves the keyboard, and the ratio tells the bar how much of the keyboard
        // fits on screen.
        mDataBinding.keyBoardScrollBar.setProgressChangeListener(progress -> mDataBinding.pianoKeyBoard.move(progress));
        mDataBinding.keyBoardScrollBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
        mDataBinding.addKeyButton.setOnClickListener(this);
        mDataBinding.removeKeyButton.setOnClickListener(this);
        mDataBinding.musicListButton.setOnClickListener(this);
        mDataBinding.recordButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.stopRecordButton.setOnClickListener(this);
        mDataBinding.recordListButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tickerK1x:
                // Changing the key count changes how much fits on screen, so the scroll bar's
                // ratio is re-read right after. The same holds for removing a key below.
                mDataBinding.pianoKeyBoard.setKeyCount(mDataBinding.pianoKeyBoard.getKeyCount() + 1);
                mDataBinding.keyBoardScrollBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
                break;
            case R.id.tickerK1y:
                mDataBinding.pianoKeyBoard.setKeyCount(mDataBinding.pianoKeyBoard.getKeyCount() - 1);
                mDataBinding.keyBoardScrollBar.setRatioKeyCountInScreen(mDataBinding.pianoKeyBoard.getRatioKeyCountInScreen());
                break;
            case R.id.stopRecordButton:
                // Stopping happens only once canStop agrees. The dialog shows the name without its
                // extension, and the save listener also receives the full name with the extension.
                if (mRecorder.canStop()) {
                    mRecorder.stop();
                    String fileName = FileUtils.getFileNameNoExtension(mRecorder.outputPath);
                    String fullName = FileUtils.getFileName(mRecorder.outputPath);
                    RecordDialog recordDialog = new RecordDialog(this);
                    recordDialog.setListener(new RecordSaveListener(this, fileName, recordDialog, fullName, 2));
                    recordDialog.setCurrentFileName(fileName);
                    recordDialog.setType(3);
                    recordDialog.show();
                } else {
                    ToastUtils.showShort(getString(R.string.record_too_short_tip, mRecorder.minDuration / 1000));
                }
                break;
            case R.id.btnRecord:
                // Recording is not started here; this only requests the permission and hands the
                // outcome to PermissionCallback.
                StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.need_permission_record_audio))
                    .callback(new PermissionCallback(this))
                    .request();
                break;
            // The music-list and record-list buttons are not matched above, so they fall through
            // to the base class.
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Opens the song list or the saved-recordings list; other ids are ignored.
        switch (view.getId()) {
            case R.id.btnMusicList:
                startActivity(MusicListActivity.class);
                break;
            case R.id.btnRecordList:
                startActivity(RecordListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and releasing the recorder, then dropping any pending clock task, keeps
        // recorder callbacks and clock updates from reaching this destroyed screen.
        mRecorder.removeListener(this);
        mRecorder.release();
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onStateChanged(RecordState state) {
        // RECORDING posts the clock task once. Any other state cancels it, restores the record
        // button and resets the shown time to 00:00:00.
        if (state == RecordState.RECORDING) {
            mHandler.post(mTaskUpdateTime);
            mDataBinding.recordButton.setVisibility(View.GONE);
            mDataBinding.recordingStatusView.setVisibility(View.VISIBLE);
        } else {
            mHandler.removeCallbacks(mTaskUpdateTime);
            mDataBinding.recordButton.setVisibility(View.VISIBLE);
            mDataBinding.recordingStatusView.setVisibility(View.GONE);
            mDataBinding.timeText.setText("00:00:00");
        }
    }

}
