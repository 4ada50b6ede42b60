package staff;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.piano.lib.model.StaffClefType;
import com.stark.piano.lib.model.StaffManager;

/**
 * Clef grid of the staff settings dialog: a tap makes that clef the current one.
 */
public final class ItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StaffManager.getInstance().setStaffClefType((StaffClefType) adapter.getItem(position));
        adapter.notifyDataSetChanged();
    }
}
