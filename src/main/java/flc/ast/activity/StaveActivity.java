/*
 * Runs a staff-reading drill: StaffManager supplies groups of notes drawn on staffView, and the
 * user answers by pressing keys on pianoView. Running right and wrong totals are saved with SPUtil
 * under "right" and "err", so they persist between visits. mCurStaffNote tracks the note being
 * asked; after a right answer it becomes the staff view's current note and the keyboard scrolls to
 * its key. When an exercise ends, StaffManager counts it and the next group loads one second
 * later. When prompts are on, each new note posts taskPrompt on mHandler, and onDestroy drops all
 * pending work.
 */
package flc.ast.activity;

import task.ActivityTask;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.listener.StaveKeyListener;

import app.ui.StaveClickListener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.piano.lib.model.StaffManager;
import com.stark.piano.lib.widget.StaffNote;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityStaveBinding;
import flc.ast.dialog.StaffSettingDialog;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class StaveActivity extends BaseAc<ActivityStaveBinding> {

    private StaffNote mCurStaffNote;

    private int mCurErrCount;
    private int mCurRightCount;
    /**
     * Preference keys for the saved totals, shared with every later visit to this screen.
     */
    private String mRightKey = "right";
    private String mErrKey = "err";

    /**
     * Main-thread handler for the prompt task and the delayed load of the next note group.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Posted by checkToShowPrompt and cancelled by a right answer or by onDestroy.
     */
    private Runnable taskPrompt = new ActivityTask(this, 10);

    @Override
    public int onCreate() {
        return R.layout.activity_stave;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this::onBackClick);
        mDataBinding.settingsButton.setOnClickListener(this::onSettingsClick);
        // Saved totals are read back, starting at 0 the first time.
        mCurRightCount = SPUtil.getInt(mContext, mRightKey, 0);
        mCurErrCount = SPUtil.getInt(mContext, mErrKey, 0);
        // Shows the completed count plus one, so with none completed the label reads exercise 1.
        mDataBinding.exerciseText.setText(getString(R.string.exercise, StaffManager.getInstance().getExerciseCount() + 1));
        mDataBinding.rightText.setText(getString(R.string.total_right) + mCurRightCount);
        mDataBinding.errText.setText(getString(R.string.total_err) + mCurErrCount);
        mDataBinding.staffView.setPressKeyListener(this::onAnswer);
        mDataBinding.btnNext.setOnClickListener(new StaveClickListener(this, 2));

        // 初始化显示提示设置
        mDataBinding.staffView.setShowPrompt(StaffManager.getInstance().isShowPrompt());

        List<StaffNote> list = StaffManager.getInstance().next();
        mDataBinding.staffView.setNoteList(list);
        // Deferred through pianoView.post so the scroll to the first note's key runs after the
        // view's queued work rather than during initView.
        mDataBinding.pianoView.post(() -> onNoteListReady(list));
        mDataBinding.pianoView.setKeyListener(new StaveKeyListener(this));

    }

    private void onNoteListReady(List<StaffNote> list) {
        // The first note of the group is the first one asked, so the list must not be empty.
        mCurStaffNote = list.get(0);
        mDataBinding.pianoView.checkMoveTo(list.get(0).code);
        mDataBinding.pianoView.invalidate();
        checkToShowPrompt();
    }

    private void loadNextNotes() {
        List<StaffNote> list = StaffManager.getInstance().next();
        mDataBinding.staffView.setNoteList(list);
        // Same steps as onNoteListReady, run directly because the views are already in place.
        mCurStaffNote = list.get(0);
        mDataBinding.pianoView.checkMoveTo(list.get(0).code);
        mDataBinding.pianoView.invalidate();
        checkToShowPrompt();
    }

    /**
     * Every answer updates and saves a total; a right answer also cancels a pending prompt, and a
     * finished exercise loads the next group whether the last answer was right or wrong.
     */
    private void onAnswer(int index, boolean isRight, boolean bExerciseOver) {
        if (isRight) {
            ToastUtils.showShort(R.string.right);
            mCurRightCount++;
            SPUtil.putInt(mContext, mRightKey, mCurRightCount);
            mDataBinding.rightText.setText(getString(R.string.total_right) + mCurRightCount);
            mHandler.removeCallbacks(taskPrompt);
            if (!bExerciseOver) {
                // The staff moved on: the next note becomes the current one and its key is brought into view.
                mCurStaffNote = mDataBinding.staffView.getCurrentNote();
                mDataBinding.pianoView.checkMoveTo(mCurStaffNote.code);
                checkToShowPrompt();
            }
        } else {
            ToastUtils.showShort(R.string.err);
            mCurErrCount++;
            SPUtil.putInt(mContext, mErrKey, mCurErrCount);
            mDataBinding.errText.setText(getString(R.string.total_err) + mCurErrCount);
        }
        if (bExerciseOver) {
            StaffManager.getInstance().completeOneExercise();
            mDataBinding.exerciseText.setText(getString(R.string.exercise, StaffManager.getInstance().getExerciseCount() + 1));
            // The one-second delay leaves the result toast on screen before the staff is replaced.
            mHandler.postDelayed(this::loadNextNotes, 1000);
        }
    }

    private void checkToShowPrompt() {
        // Removing first keeps at most one prompt pending; even with 0 delay it goes through the
        // queue, so onDestroy can still cancel it.
        mHandler.removeCallbacks(taskPrompt);
        if (StaffManager.getInstance().isShowPrompt()) {
            mHandler.postDelayed(taskPrompt, 0);
        }
    }

    private void showSettingDialog() {
        StaffSettingDialog staffSettingDialog = new StaffSettingDialog(this);
        // StaveKeyListener also handles the settings dialog's result, so the same class serves
        // both the keyboard and the settings.
        staffSettingDialog.setListener(new StaveKeyListener(this));
        staffSettingDialog.show();
    }

    // Accessors for the listener classes
    public static void onBackClick(StaveActivity activity, View view) { activity.onBackClick(view); }

    public static void onSettingsClick(StaveActivity activity, View view) { activity.onSettingsClick(view); }

    public static StaffNote getCurStaffNote(StaveActivity activity) { return activity.mCurStaffNote; }

    public static void setCurStaffNote(StaveActivity activity, StaffNote note) { activity.mCurStaffNote = note; }

    public static void showPromptIfNeeded(StaveActivity activity) { activity.checkToShowPrompt(); }

    private void onSettingsClick(View view) {
        showSettingDialog();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending prompt or next-notes load so neither runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

}
