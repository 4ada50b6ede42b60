/*
 * Shows MidFileBean entries in the recommend-note play layout, putting each file's name next to an
 * image chosen by row position from the icons list.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.midi.lib.model.MidFileBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecommendNotePlayStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicAdapter extends BaseDBRVAdapter<MidFileBean, ItemRvRecommendNotePlayStyleBinding> {
    /**
     * Drawable ids indexed by row position; it must be set before binding and be at least as long
     * as the item list, or icons.get throws.
     */
    public List<Integer> icons;

    public MusicAdapter() {
        super(R.layout.item_rv_recommend_note_play_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecommendNotePlayStyleBinding> holder, MidFileBean item) {
        super.convert(holder, item);
        ItemRvRecommendNotePlayStyleBinding binding = holder.getDataBinding();
        binding.tvMusicName.setText(item.getFileName());
        int icon = icons.get(holder.getBindingAdapterPosition());
        binding.ivMusicImg.setImageResource(icon);
    }
}
