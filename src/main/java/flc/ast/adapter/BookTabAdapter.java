/*
 * Fills one tab row per BookTabItem, with the item's icon resource in the image view and its name
 * in the label; nothing is marked as selected.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import model.BookTabItem;

import flc.ast.R;
import flc.ast.databinding.ItemRvNoteTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BookTabAdapter extends BaseDBRVAdapter<BookTabItem, ItemRvNoteTabStyleBinding> {
    public BookTabAdapter() {
        super(R.layout.item_rv_note_tab_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvNoteTabStyleBinding> holder, BookTabItem item) {
        super.convert(holder, item);
        ItemRvNoteTabStyleBinding dataBinding = holder.getDataBinding();
        // item.icon is passed straight to setImageResource, so it has to be a drawable resource id
        // and not a decoded image.
        dataBinding.ivTabIcon.setImageResource(item.icon);
        dataBinding.tvTabName.setText(item.name);
    }
}
