/*
 * Serves two callbacks whose fields mean different things by type: onItemClick updates the timbre
 * dialog's sound and the grid's selection, and onSelect turns a recordings menu position into one
 * action code shared by both menus.
 */
package listener;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.activity.BeatRecordActivity;
import flc.ast.activity.RecordListActivity;
import flc.ast.adapter.TimbreAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.dialog.TimbreDialog;

import java.io.File;

import stark.common.basic.media.bean.AudioBean;

/**
 * One listener by type: 10/11 the note dialog's notes/beats pickers and 13/14 the timer dialog's minutes/seconds
 * pickers (PickerLayoutManager reads type, dialog and adapter), 12 a tap on the timbre grid, 4 and 5 the more menus of
 * the metronome recordings and the piano recordings (dialog = the activity, adapter = the row's bean).
 */
public class PickerSelectListener implements OnItemClickListener, OnSelectListener {
    public final int type;
    public final Object dialog;
    public final Object adapter;

    public PickerSelectListener(int type, Object dialog, Object adapter) {
        this.type = type;
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
        // position indexes the stored adapter, not the a argument.
        TimbreAdapter timbres = (TimbreAdapter) adapter;
        TimbreDialog.setCurrentBeatSoundType((TimbreDialog) dialog, timbres.getItem(position));
        // The selection is stored before notifyDataSetChanged so every cell redraws against the
        // new position.
        timbres.selectedPosition = position;
        timbres.notifyDataSetChanged();
    }

    @Override
    public void onSelect(int position, String text) {
        AudioBean bean = (AudioBean) adapter;
        // Type 4 is the metronome menu; any other type takes the piano menu's mapping.
        boolean beat = type == 4;
        // Menu 4: preset (save to music), duplicate, rename, delete; menu 5: rename, share, delete, save
        switch (beat ? position : new int[]{2, 4, 3, 0}[position]) {
            // Menu 5 positions map through the array: 0 to 2 rename, 1 to 4 share, 2 to 3 delete,
            // 3 to 0 save; menu 4 positions are used as they are.
            case 0:
                if (beat) BeatRecordActivity.saveRecord((BeatRecordActivity) dialog, bean.getPath());
                else RecordListActivity.saveRecord((RecordListActivity) dialog, bean.getPath());
                break;
            // Only menu 4 reaches this, so dialog is a BeatRecordActivity.
            case 1:
                File src = new File(bean.getPath()), copy;
                String base = FileUtils.getFileNameNoExtension(src), ext = FileUtils.getFileExtension(src);
                int i = 1;
                do {
                    // For beat.mp3 this tries beat_1.mp3, beat_2.mp3 and so on, keeping the first
                    // free name; with no extension no dot is added.
                    copy = new File(src.getParent(), base + "_" + i++ + (ext.isEmpty() ? "" : "." + ext));
                } while (copy.exists());
                // A row is appended only if the copy succeeds, dated from the copy's modification
                // time as yyyy/MM/dd.
                if (FileUtils.copy(src, copy)) BeatRecordActivity.getRecordAdapter((BeatRecordActivity) dialog).addData(
                        new RecordBean(copy.getName(), copy.getPath(), TimeUtils.millis2String(copy.lastModified(), "yyyy/MM/dd")));
                break;
            case 2:
                if (beat) BeatRecordActivity.openRenameDialog((BeatRecordActivity) dialog, (RecordBean) bean);
                else RecordListActivity.openRenameDialog((RecordListActivity) dialog, bean);
                break;
            case 3:
                FileUtils.delete(bean.getPath());
                BaseQuickAdapter<? extends AudioBean, ?> rows = PlayerListener.rows(dialog);
                // The row is found by equality after the file is gone; if absent, the list is left
                // as it is.
                int pos = rows.getData().indexOf(bean);
                if (pos >= 0) rows.removeAt(pos);
                // Rows moved: the next tap starts afresh
                PlayerListener.resetTmpPos(dialog);
                break;
            // Only menu 5 position 1 maps to 4, so dialog is a RecordListActivity here.
            default:
                // The receiving app gets a URI from UriUtils with read permission granted, and the
                // chooser title is the tapped menu text.
                Intent send = new Intent(Intent.ACTION_SEND).setType("audio/*")
                        .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(new File(bean.getPath())))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((RecordListActivity) dialog).startActivity(Intent.createChooser(send, text));
                break;
        }
    }
}
