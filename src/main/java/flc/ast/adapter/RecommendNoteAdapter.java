/*
 * Shows StkResBean entries as recommended-note rows with the resource name and a popularity count
 * made up on each bind.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecommendNoteStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class RecommendNoteAdapter extends BaseDBRVAdapter<StkResBean, ItemRvRecommendNoteStyleBinding> {
    public RecommendNoteAdapter() {
        super(R.layout.item_rv_recommend_note_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecommendNoteStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvRecommendNoteStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(item.getName());
        // nextInt(4000) gives 0 to 3999, joined to the hot_unit string, so a row can show a
        // different number every time it binds.
        String hotNum = new Random().nextInt(4000) + getContext().getString(R.string.hot_unit);
        dataBinding.tvHotNum.setText(hotNum);
    }
}
