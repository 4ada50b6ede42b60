/*
 * Lists the recordings kept in the appHistory folder under the external-first files path, plays
 * one at a time through a single audio player, and offers a menu for each row. The row tapped for
 * playback is remembered in tmpPos, with -1 meaning none. The static accessors let the player,
 * menu, rename and save listener classes read the adapter and tmpPos, clear tmpPos, and call back
 * into the rename dialog and save steps. initView must run before initData, since initData fills
 * the adapter that initView creates.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import listener.PlayerListener;
import listener.RenameListener;
import listener.SaveRecordTask;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityBeatRecordBinding;
import flc.ast.dialog.RecordDialog;

import java.io.File;
import java.util.List;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;

import listener.PickerSelectListener;

public class BeatRecordActivity extends BaseAc<ActivityBeatRecordBinding> {

    private RecordAdapter mRecordAdapter;

    /**
     * Adapter position of the row whose file was last passed to the player, or -1 when no row has
     * been started. Each tapped position is compared with it to tell a toggle of the same file
     * from a switch to another file.
     */
    private int tmpPos;
    private IAudioPlayer mIAudioPlayer;

    // Accessors used by the listener classes
    public static RecordAdapter getRecordAdapter(BeatRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    public static int getTmpPos(BeatRecordActivity activity) {
        return activity.tmpPos;
    }

    public static void resetTmpPos(BeatRecordActivity activity) {
        activity.tmpPos = -1;
    }

    public static void openRenameDialog(BeatRecordActivity activity, RecordBean bean) {
        activity.showRenameDialog(bean);
    }

    public static void saveRecord(BeatRecordActivity activity, String outputPath) {
        activity.startSave(outputPath);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_beat_record;
    }

    @Override
    public void initData() {
        // Each file becomes one row holding its name, its full path and its last-modified time
        // formatted as year/month/day.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/appHistory");
        // An empty folder shows the empty-state text instead of the list, and rows are added only
        // when files exist.
        if (files.size() == 0) {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.recordList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            for (File file : files) {
                mRecordAdapter.addData(new RecordBean(file.getName(), file.getPath(), TimeUtils.millis2String(file.lastModified(), "yyyy/MM/dd")));
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent2);
        // The reset comes before any tap, so the first play takes the switch branch rather than
        // the toggle branch.
        tmpPos = -1;
        mIAudioPlayer = new AudioPlayerImpl();
        // The listener is given this activity, so it can reach the adapter and tmpPos through the
        // static accessors.
        mIAudioPlayer.setListener(new PlayerListener(this));
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.recordList.setAdapter(mRecordAdapter);
        // Only taps on these two child views reach onItemClickCallback, which branches on their
        // ids.
        mRecordAdapter.addChildClickViewIds(R.id.logoMu, R.id.moreMu);
        mRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backRecordImage) {
            finish();
        }
    }

    private void showMoreMenu(View view, RecordBean bean) {
        // The array size must stay equal to menuTextIds.length, or the loop writes past its end.
        String[] menuItems = new String[4];
        int[] menuTextIds = new int[]{R.string.preset, R.string.duplicate, R.string.item_last_rename, R.string.item_list_delete};
        for (int i = 0; i < menuTextIds.length; i++) {
            menuItems[i] = getResources().getString(menuTextIds[i]);
        }
        // The listener gets type 4, this activity and the row's bean, and the menu entries keep
        // the order of menuTextIds.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(false)
                .asAttachList(menuItems, null, new PickerSelectListener(4, this, bean))
                .show();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        RecordBean recordBean = mRecordAdapter.getItem(position);
        if (view.getId() == R.id.logoMu) {
            // A second tap on the started row toggles playback: a selected row pauses and an
            // unselected one resumes.
            if (tmpPos == position) {
                if (recordBean.isSelected()) {
                    mIAudioPlayer.pause();
                } else {
                    mIAudioPlayer.resume();
                }
            } else {
                // Before switching files, a row that was started earlier is stopped if it is still
                // playing, then unselected and redrawn, so the old row no longer shows as
                // selected.
                if (tmpPos != -1) {
                    if (mIAudioPlayer.isPlaying()) {
                        mIAudioPlayer.stop();
                    }
                    mRecordAdapter.getItem(tmpPos).setSelected(false);
                    mRecordAdapter.notifyItemChanged(tmpPos);
                }
                tmpPos = position;
                mIAudioPlayer.play(recordBean.getPath());
            }
        } else if (view.getId() == R.id.moreMu) {
            // Playback is paused rather than stopped, so tmpPos and the player's current file stay
            // as they are while the menu is open.
            if (mIAudioPlayer.isPlaying()) {
                mIAudioPlayer.pause();
            }
            showMoreMenu(view, recordBean);
        }
    }

    private void showRenameDialog(RecordBean recordBean) {
        // The name without its extension is shown in the dialog and is handed to RenameListener
        // along with the bean, so the listener can work from the old name.
        String fileName = FileUtils.getFileNameNoExtension(recordBean.getPath());
        RecordDialog recordDialog = new RecordDialog(this);
        recordDialog.setListener(new RenameListener(this, fileName, recordDialog, recordBean));
        recordDialog.setCurrentFileName(fileName);
        recordDialog.setType(4);
        recordDialog.show();
    }

    private void startSave(String outputPath) {
        // The saving dialog is shown first; SaveRecordTask, run through RxUtil.create, receives
        // this activity and the output path.
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveRecordTask(this, outputPath));
    }

}
