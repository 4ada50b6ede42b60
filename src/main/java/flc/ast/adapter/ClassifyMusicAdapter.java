/*
 * Lists MidFileBean entries in a grid or list, showing each file's name beside a picture taken
 * from the icons list at the same position.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.midi.lib.model.MidFileBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvClassifyStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ClassifyMusicAdapter extends BaseDBRVAdapter<MidFileBean, ItemRvClassifyStyleBinding> {
    /**
     * Drawable ids matched to rows by position; the caller must set this before any row binds, and
     * it needs at least as many entries as there are items, or convert throws.
     */
    public List<Integer> icons;

    public ClassifyMusicAdapter() {
        super(R.layout.item_rv_classify_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvClassifyStyleBinding> holder, MidFileBean item) {
        super.convert(holder, item);
        ItemRvClassifyStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvClassifyName.setText(item.getFileName());
        // For example, the fifth row (position 4) takes icons.get(4), whatever file it holds.
        int icon = icons.get(holder.getBindingAdapterPosition());
        dataBinding.ivClassifyImg.setImageResource(icon);
    }
}
