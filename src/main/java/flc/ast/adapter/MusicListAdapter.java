/*
 * Lists MidFileBean files with a cover picture, their name and a collect marker. Covers come from
 * the icons list by position, or from a default drawable when no icons are given. The collect
 * state is looked up through PlayManager each time a row binds.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.midi.lib.model.MidFileBean;

import flc.ast.R;
import flc.ast.databinding.ItemRvMusicListStyleBinding;
import flc.ast.manager.PlayManager;

import java.util.List;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MusicListAdapter extends BaseDBRVAdapter<MidFileBean, ItemRvMusicListStyleBinding> {
    /**
     * Optional covers indexed by row position; if it is null or empty every row uses
     * cover_default, and if it is non-empty it must cover every position.
     */
    public List<Integer> icons;

    public MusicListAdapter() {
        super(R.layout.item_rv_music_list_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvMusicListStyleBinding> holder, MidFileBean item) {
        super.convert(holder, item);
        ItemRvMusicListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvMusicName.setText(item.getFileName());
        if (icons == null || icons.size() == 0) {
            dataBinding.ivMusicImg.setImageResource(R.drawable.cover_default);
        } else {
            int icon = icons.get(holder.getBindingAdapterPosition());
            dataBinding.ivMusicImg.setImageResource(icon);
        }
        // A new PlayManager is built for every bound row to ask whether this file is collected;
        // the answer sets the collect icon's selected state.
        boolean isCollect = new PlayManager().isCollect(item);
        dataBinding.ivCollect.setSelected(isCollect);
    }
}
