/*
 * Draws tab rows from BookTabItem entries and highlights the one whose position equals
 * selectedPosition. Callers change selectedPosition and then refresh the adapter so that convert
 * redraws the rows with the new highlight.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import model.BookTabItem;

import flc.ast.R;
import flc.ast.databinding.ItemRvNoteTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ModeTabAdapter extends BaseDBRVAdapter<BookTabItem, ItemRvNoteTabStyleBinding> {

    /**
     * Position of the highlighted tab, 0 by default, so the first tab starts out selected; convert
     * reads it only at bind time.
     */
    public int selectedPosition;

    public ModeTabAdapter() {
        super(R.layout.item_rv_note_tab_style, 0);
    }


    @Override
    public final void convert(BaseDataBindingHolder<ItemRvNoteTabStyleBinding> holder, BookTabItem item) {
        super.convert(holder, item);
        ItemRvNoteTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivTabIcon.setImageResource(item.icon);
        TextView text = dataBinding.tvTabName;
        String name = item.name;
        text.setText(name);
        // The selected row gets a selected icon and black text, and every other row gets an
        // unselected icon and light grey text, so a recycled row never keeps an old highlight.
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.ivTabIcon.setSelected(true);
            text.setTextColor(Color.parseColor("#000000"));
        } else {
            dataBinding.ivTabIcon.setSelected(false);
            text.setTextColor(Color.parseColor("#E9E9E9"));
        }
        text.setText(name);
    }
}
