package flc.ast.adapter;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvAudioStyleBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;

/**
 * Lists recorded audio files with date, name, duration and selection state.
 */
public class RecordListAdapter extends BaseDBRVAdapter<AudioBean, ItemRvAudioStyleBinding> {
    public RecordListAdapter() {
        super(R.layout.item_rv_audio_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvAudioStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvAudioStyleBinding dataBinding = holder.getDataBinding();
        File file = FileUtils.getFileByPath(item.getPath());
        // A blank path gives no File and so -1, a missing file 0; either formats as a date at the
        // epoch rather than failing.
        dataBinding.tvDate.setText(TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy-MM-dd"));
        String name = item.getName();
        dataBinding.tvName.setText(name);
        // Hours are not shown, so a recording of an hour or more displays only its minutes and
        // seconds. The length is formatted in UTC, so no zone offset shifts it.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String duration = TimeUtils.millis2String(MediaUtil.getDuration(item.getPath()), format);
        dataBinding.tvDuration.setText(duration);
        dataBinding.ivSelect.setSelected(item.isSelected());
        // Keeps the name view in the selected state, which a TextView needs for marquee scrolling.
        dataBinding.tvName.setSelected(true);
    }
}
