/*
 * Shows each Integer in the list as the text of one item_note row; the base adapter creates the
 * rows and this class only fills in the note label.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemNoteBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BeatAdapter extends BaseDBRVAdapter<Integer, ItemNoteBinding> {
    public BeatAdapter() {
        super(R.layout.item_note, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemNoteBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemNoteBinding dataBinding = holder.getDataBinding();
        // Adding an empty string turns the Integer into its decimal text, so 7 shows as "7" and a
        // null item shows "null".
        dataBinding.tvNote.setText(item + "");
    }
}
