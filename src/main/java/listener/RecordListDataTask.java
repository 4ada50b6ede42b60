/*
 * Builds the piano recordings list on a background thread and hands it to RecordListActivity.
 * doBackground lists the "record" folder under the external-first files path, sorted by
 * last-modified time descending, and wraps each file in an AudioBean with its path, name and
 * modified time. accept then replaces the adapter's rows and toggles the empty-state text.
 */
package listener;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.RecordListActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/** Loads the piano recordings (the record folder, newest first) into RecordListActivity's grid. */
public class RecordListDataTask implements RxUtil.Callback<List<AudioBean>> {
    private final RecordListActivity activity;

    public RecordListDataTask(RecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
        List<AudioBean> list = new ArrayList<>();
        for (File file : FileUtils.listFilesInDir(PathUtils.getFilesPathExternalFirst() + "/record",
                (a, b) -> Long.compare(b.lastModified(), a.lastModified()))) {
            AudioBean bean = new AudioBean();
            bean.setPath(file.getPath());
            bean.setName(file.getName());
            bean.setDateModified(file.lastModified());
            list.add(bean);
        }
        // One list is always emitted, even an empty one, and accept then shows tvEmpty instead of
        // rows.
        emitter.onNext(list);
    }

    @Override
    public void accept(List<AudioBean> list) {
        RecordListActivity.getRecordListAdapter(activity).setList(list);
        activity.mDataBinding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
