/*
 * Fills each recording row of a RecyclerView from a RecordBean, using the base adapter's
 * data-binding holder and the item_record layout.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ItemRecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/** Metronome recordings: name, date, a play icon (selected while playing) and a more icon. */
public class RecordAdapter extends BaseDBRVAdapter<RecordBean, ItemRecordBinding> {
    public RecordAdapter() {
        super(R.layout.item_record, 0);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRecordBinding> holder, RecordBean item) {
        super.convert(holder, item);
        ItemRecordBinding binding = holder.getDataBinding();
        binding.tvName.setText(item.getName());
        binding.tvDate.setText(item.getDate());
        // The icon's selected state is read from the bean only when a row is bound, so a changed
        // flag shows only after that row is rebound.
        binding.logoMu.setSelected(item.isSelected());
    }
}
