package callback;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.media.recorder.AudioRecorder;

import app.ui.RecordListener;

import flc.ast.R;
import flc.ast.activity.MetronomeActivity;
import flc.ast.dialog.RecordDialog;

import java.io.File;

/**
 * Save of a finished recording: the recorder's file (fullName, with extension) moves under the entered name into the
 * folder its screen's list shows - appHistory for the metronome (type 1), record for the piano (2) and trainer (3).
 */
public class RecordSaveListener implements RecordListener {
    private final Object activity;
    private final RecordDialog dialog;
    private final String fullName;
    private final int type;

    // name: the file's current name without extension, shown in the dialog
    public RecordSaveListener(Object activity, String name, RecordDialog dialog, String fullName, int type) {
        this.activity = activity;
        this.dialog = dialog;
        this.fullName = fullName;
        this.type = type;
    }

    @Override
    public void onSave(String name) {
        File src = new File(new File(AudioRecorder.getInstance().outputPath).getParentFile(), fullName);
        String ext = FileUtils.getFileExtension(fullName);
        File dest = new File(PathUtils.getFilesPathExternalFirst() + (type == 1 ? "/appHistory" : "/record"),
                ext.isEmpty() ? name : name + "." + ext);
        if (dest.exists() || !FileUtils.move(src, dest)) {
            ToastUtils.showShort(R.string.save_fail);
            return;
        }
        dialog.dismiss();
        if (activity instanceof MetronomeActivity) MetronomeActivity.resetHasRecord((MetronomeActivity) activity);
    }
}
