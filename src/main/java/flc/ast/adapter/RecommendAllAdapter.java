/*
 * Shows StkResBean entries as ranked rows with a name, a random popularity count and a top badge
 * that only the first three rows get.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecommendAllStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class RecommendAllAdapter extends BaseDBRVAdapter<StkResBean, ItemRvRecommendAllStyleBinding> {
    public RecommendAllAdapter() {
        super(R.layout.item_rv_recommend_all_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecommendAllStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvRecommendAllStyleBinding dataBinding = holder.getDataBinding();
        // Positions 0, 1 and 2 show the badge; GONE on the other rows also removes the badge's
        // space from the layout.
        dataBinding.ivTop.setVisibility(holder.getAdapterPosition() < 3 ? View.VISIBLE : View.GONE);
        dataBinding.tvName.setText(item.getName());
        // The count is random from 0 to 3999 and is drawn again on each bind, so it is not stable
        // for a row.
        String hotNum = new Random().nextInt(4000) + getContext().getString(R.string.hot_unit);
        dataBinding.tvHotNum.setText(hotNum);
    }
}
