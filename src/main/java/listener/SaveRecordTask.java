/*
 * Copies one recording into the public Music directory on a background thread, keeping its file
 * name. accept then dismisses the starting screen's dialog and shows a success or failure toast,
 * based on the copy's boolean result.
 */
package listener;

import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;

import java.io.File;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/** Save of either recordings screen: a copy of the file goes to the device's public music folder. */
public class SaveRecordTask implements RxUtil.Callback<Boolean> {
    private final BaseAc<?> activity;
    private final String path;

    public SaveRecordTask(BaseAc<?> activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // The target name is the source's last path segment, so saving /x/record/a.wav writes
        // a.wav inside Music.
        emitter.onNext(FileUtils.copy(new File(path), new File(music, new File(path).getName())));
    }

    @Override
    public void accept(Boolean ok) {
        activity.dismissDialog();
        ToastUtils.showShort(ok ? R.string.save_success : R.string.save_fail);
    }
}
