/*
 * Shows MidFileBean entries in the recommend-play layout with the file name and an image picked
 * from icons by row position.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.midi.lib.model.MidFileBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvRecommendPlayStyleBinding;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class RecommendMusicAdapter extends BaseDBRVAdapter<MidFileBean, ItemRvRecommendPlayStyleBinding> {
    /**
     * Drawable ids indexed by row position; a null list or one shorter than the item list makes
     * convert throw when the row binds.
     */
    public List<Integer> icons;

    public RecommendMusicAdapter() {
        super(R.layout.item_rv_recommend_play_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvRecommendPlayStyleBinding> holder, MidFileBean item) {
        super.convert(holder, item);
        ItemRvRecommendPlayStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMusicName.setText(item.getFileName());
        int icon = icons.get(holder.getBindingAdapterPosition());
        dataBinding.ivMusicImg.setImageResource(icon);
    }
}
