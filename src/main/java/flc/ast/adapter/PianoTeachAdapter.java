/*
 * Binds StkResBean entries to piano-teaching rows: Glide loads the thumbnail from its URL, the
 * name goes in a label, and a random popularity figure is shown.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvPianoTeachStyleBinding;

import java.util.Random;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PianoTeachAdapter extends BaseDBRVAdapter<StkResBean, ItemRvPianoTeachStyleBinding> {
    public PianoTeachAdapter() {
        super(R.layout.item_rv_piano_teach_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvPianoTeachStyleBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemRvPianoTeachStyleBinding dataBinding = holder.getDataBinding();
        // Glide.with(getContext()) ties the image request to the adapter's context, so the load is
        // dropped when that context goes away.
        Glide.with(getContext()).load(item.getThumbUrl()).into(dataBinding.ivTeachImg);
        dataBinding.tvTeachName.setText(item.getName());
        // The popularity number is random from 0 to 3999 and is drawn again on every bind, so
        // scrolling a row back into view can change it, for example from 1520 followed by hot_unit
        // to 87 followed by hot_unit.
        String hotNum = new Random().nextInt(4000) + getContext().getString(R.string.hot_unit);
        dataBinding.tvTeachHot.setText(hotNum);
    }
}
