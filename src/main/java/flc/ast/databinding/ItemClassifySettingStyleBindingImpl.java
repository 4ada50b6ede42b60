/*
 * Concrete binding for the single-image item layout; it forwards ivClassify to the parent and
 * keeps only a dirty flag. invalidateAll sets pendingFlags to 1 and requests a rebind,
 * executeBindings sets it back to 0, and hasPendingBindings returns whether it is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemClassifySettingStyleBindingImpl extends ItemClassifySettingStyleBinding {

    /**
     * Holds one entry, R.id.ivClassify mapped to 1.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.ivClassify, 1);
    }

    public ItemClassifySettingStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivClassify) {
        super(bindingComponent, root, ivClassify);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is ignored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
