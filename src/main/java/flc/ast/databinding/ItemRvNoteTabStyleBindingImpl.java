/*
 * Concrete binding for a note tab cell that supplies the dirty-flag handling ViewDataBinding
 * needs; with no variables or observed fields, a rebind leaves the icon and name views as they
 * are.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvNoteTabStyleBindingImpl extends ItemRvNoteTabStyleBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTabIcon, 1);
        sViewsWithIds.put(R.id.tvTabName, 2);
    }

    public ItemRvNoteTabStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivTabIcon,
            TextView tvTabName) {
        super(bindingComponent, root, ivTabIcon, tvTabName);
    }

    @Override
    public final void invalidateAll() {
        // Bit 0 marks everything stale; requestRebind then schedules executeBindings, which clears
        // it, so hasPendingBindings is true in between.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted with true and then dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flag reset is the entire rebind.
        synchronized (this) { mDirtyFlags = 0; }
    }
    // dirty flag
    public long mDirtyFlags;
}
