package listener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.RecordListener;

import flc.ast.R;
import flc.ast.dialog.RecordDialog;

import java.io.File;

import stark.common.basic.media.bean.AudioBean;

/** Rename from the name dialog of either recordings screen: the file keeps its extension; its row follows. */
public class RenameListener implements RecordListener {
    private final Object activity;
    private final RecordDialog dialog;
    private final AudioBean bean;

    // name: the current name without extension, shown in the dialog
    public RenameListener(Object activity, String name, RecordDialog dialog, AudioBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onSave(String name) {
        File file = new File(bean.getPath());
        String ext = FileUtils.getFileExtension(file);
        String newName = ext.isEmpty() ? name : name + "." + ext;
        // Fails when another file has that name
        if (!FileUtils.rename(file, newName)) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }
        bean.setPath(new File(file.getParent(), newName).getPath());
        bean.setName(newName);
        BaseQuickAdapter<? extends AudioBean, ?> rows = PlayerListener.rows(activity);
        rows.notifyItemChanged(rows.getData().indexOf(bean));
        dialog.dismiss();
    }
}
