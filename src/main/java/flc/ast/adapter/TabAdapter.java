package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemTabBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * A row of text tabs; the tab at selectedPos is shown selected (set it, then notifyDataSetChanged).
 */
public class TabAdapter extends BaseDBRVAdapter<String, ItemTabBinding> {
    public int selectedPos;

    public TabAdapter() {
        super(R.layout.item_tab, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTabBinding> holder, String item) {
        super.convert(holder, item);
        ItemTabBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTab.setText(item);
        dataBinding.tvTab.setSelected(holder.getAdapterPosition() == selectedPos);
    }
}
