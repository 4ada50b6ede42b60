/*
 * Draws a row of stars and lights every star from the first up to selectedLevel, which gives a
 * rating display; the Integer items only set how many stars there are.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvStartStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StarAdapter extends BaseDBRVAdapter<Integer, ItemRvStartStyleBinding> {

    /**
     * A zero-based level: 0 lights one star, 2 lights three, and -1 lights none.
     */
    public int selectedLevel; //选中的等级

    public StarAdapter() {
        super(R.layout.item_rv_start_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvStartStyleBinding> holder, Integer item) {
        super.convert(holder, item);
        ItemRvStartStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        // The test uses <=, so the star at selectedLevel itself is lit as well as every star
        // before it.
        dataBinding.ivStar.setSelected(position <= selectedLevel);
    }
}
