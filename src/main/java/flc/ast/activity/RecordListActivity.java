/*
 * Lists saved recordings in a two-column grid and plays one at a time through a single
 * IAudioPlayer. tmpPos holds the adapter position of the recording last started, with -1 meaning
 * none; tapping play on that same row pauses or resumes by the item's selected flag, while tapping
 * another row stops the player and clears the old row's flag first. The more menu offers rename,
 * share, delete and save through PickerSelectListener, and the listener and task classes reach the
 * adapter, tmpPos, the rename dialog and saving through the static accessors. Playback is paused
 * in onPause and stopped in onDestroy.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.PlayerListener;
import listener.RecordListDataTask;
import listener.RenameListener;
import listener.SaveRecordTask;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordListAdapter;
import flc.ast.databinding.ActivityRecordListBinding;
import flc.ast.dialog.RecordDialog;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import listener.PickerSelectListener;

public class RecordListActivity extends BaseAc<ActivityRecordListBinding> {
    private RecordListAdapter mRecordListAdapter;
    private IAudioPlayer mAudioPlayer;
    /**
     * Adapter position of the row that owns the player, or -1 when no row has been started.
     */
    private int tmpPos;

    // Accessors used by the listener classes
    public static RecordListAdapter getRecordListAdapter(RecordListActivity activity) {
        return activity.mRecordListAdapter;
    }

    public static int getTmpPos(RecordListActivity activity) {
        return activity.tmpPos;
    }

    public static void resetTmpPos(RecordListActivity activity) {
        // -1 marks that no row owns the player, so the next play click starts fresh.
        activity.tmpPos = -1;
    }

    public static void openRenameDialog(RecordListActivity activity, AudioBean data) {
        activity.showRenameDialog(data);
    }

    public static void saveRecord(RecordListActivity activity, String path) {
        activity.startSave(path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_list;
    }

    @Override
    public void initView() {
        tmpPos = -1;
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new PlayerListener(this));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext,2));
        mRecordListAdapter = new RecordListAdapter();
        mDataBinding.recordList.setAdapter(mRecordListAdapter);
        // Only these two child views forward clicks to onItemClickCallback.
        mRecordListAdapter.addChildClickViewIds(R.id.ivAudioStatus, R.id.ivMore);
        mRecordListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getRecordListData();
    }

    private void getRecordListData() {
        // The list is loaded by RecordListDataTask on RxUtil rather than on the main thread.
        RxUtil.create(new RecordListDataTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onPause has already paused a playing recording, so the player is stopped either way.
        mAudioPlayer.stop();
    }

    private void showRenameDialog(AudioBean data) {
        // The dialog edits the name without its extension; type 4 sets it up for renaming.
        final String nameWithoutExt = FileUtils.getFileNameNoExtension(data.getPath());
        RecordDialog dialog = new RecordDialog(this);
        dialog.setListener(new RenameListener(this, nameWithoutExt, dialog, data));
        dialog.setCurrentFileName(nameWithoutExt);
        dialog.setType(4);
        dialog.show();
    }

    private void showMoreMenu(View clickedView, AudioBean data) {
        // The order of menusIds sets the index each entry is reported with to
        // PickerSelectListener, so reordering it changes which action an entry runs.
        int[] menusIds = {R.string.rename, R.string.share, R.string.delete_title, R.string.save_title};
        String[] menus = new String[4];
        for (int i = 0; i < 4; i++) {
            menus[i] = getResources().getString(menusIds[i]);
        }

        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(clickedView)
                .isCenterHorizontal(false)
                .asAttachList(menus, null, new PickerSelectListener(5,this,data))
                .show();
    }

    private void startSave(String path) {
        // A progress dialog is shown before SaveRecordTask starts the save off the main thread.
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveRecordTask(this, path));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioBean data = mRecordListAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.ivMore) {
            // Playback is paused so it does not go on under the menu.
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            }
            showMoreMenu(view, data);
        } else if (id == R.id.ivAudioStatus) {
            // Same row again: the selected flag decides whether this tap pauses or resumes.
            if (tmpPos == position) {
                if (data.isSelected()) {
                    mAudioPlayer.pause();
                } else {
                    mAudioPlayer.resume();
                }
                return;
            }

            // A different row: stop the current playback, clear the old row's flag and redraw that
            // row.
            if (tmpPos != -1) {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
                mRecordListAdapter.getItem(tmpPos).setSelected(false);
                mRecordListAdapter.notifyItemChanged(tmpPos);
            }
            // tmpPos is set before play so the player listener sees the new row.
            tmpPos = position;
            mAudioPlayer.play(data.getPath());
        }
    }

    @Override
    public void onClick(View v) {
        // Taps too close together are ignored.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            mAudioPlayer.pause();
        }
    }
}
