/*
 * Shows one clef choice per StaffClefType row and marks the row matching StaffManager's current
 * clef. The picture and the accessibility text are both looked up by row position, so the item
 * order must match the icon array and the clef_names string array.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.piano.lib.model.StaffClefType;
import com.stark.piano.lib.model.StaffManager;

import flc.ast.R;
import flc.ast.databinding.ItemClassifySettingStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SettingClassifyAdapter extends BaseDBRVAdapter<StaffClefType, ItemClassifySettingStyleBinding> {

    /**
     * Position 0 is treble, 1 bass and 2 alto; a list with more than three items, or in another
     * order, gives the wrong icon or an out-of-range index.
     */
    public final int[] icons = {R.drawable.ic_clef_treble, R.drawable.ic_clef_bass, R.drawable.ic_clef_alto};

    public SettingClassifyAdapter() {
        super(R.layout.item_classify_setting_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemClassifySettingStyleBinding> holder, StaffClefType item) {
        super.convert(holder, item);
        ItemClassifySettingStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivClassify.setImageResource(icons[holder.getAdapterPosition()]);
        // Sets the content description from clef_names at the same position, so screen readers
        // announce the clef name of the icon that is shown.
        dataBinding.ivClassify.setContentDescription(getContext().getResources().getStringArray(R.array.clef_names)[holder.getAdapterPosition()]);
        // Selection is read from the shared StaffManager instance, so after the clef changes, the
        // rows redraw correctly only once the adapter is refreshed.
        boolean selected = StaffManager.getInstance().getStaffClefType() == item;
        dataBinding.ivClassify.setSelected(selected);
    }
}
