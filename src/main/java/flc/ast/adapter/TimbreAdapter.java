/*
 * Lists BeatSoundType timbres by name and highlights the label and icon of the row at
 * selectedPosition; callers update that field and then refresh the rows to move the highlight.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.beat.lib.core.BeatSoundType;

import flc.ast.R;
import flc.ast.databinding.ItemTimbreBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class TimbreAdapter extends BaseDBRVAdapter<BeatSoundType, ItemTimbreBinding> {
    public TimbreAdapter() {
        super(R.layout.item_timbre, 0);
    }

    /**
     * Position of the chosen timbre, 0 by default, so the first sound starts out highlighted;
     * convert reads it only when a row binds.
     */
    public int selectedPosition; //选中的位置

    @Override
    public final void convert(BaseDataBindingHolder<ItemTimbreBinding> holder, BeatSoundType item) {
        super.convert(holder, item);
        ItemTimbreBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTimbreName.setText(item.getName());
        int position = holder.getBindingAdapterPosition();
        // Both states are set on every bind, so a recycled row that was once selected is cleared
        // when it no longer matches.
        if (position == selectedPosition) {
            dataBinding.tvTimbreName.setSelected(true);
            dataBinding.ivTimbre.setSelected(true);
        } else {
            dataBinding.tvTimbreName.setSelected(false);
            dataBinding.ivTimbre.setSelected(false);
        }
    }
}
