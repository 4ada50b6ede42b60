/*
 * Concrete binding for the note-book fragment layout, forwarding its three views to the parent and
 * keeping only a dirty flag of its own. invalidateAll sets pendingFlags to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentNoteBookBindingImpl extends FragmentNoteBookBinding {

    /**
     * R.id.rvBook maps to 1, R.id.rvRecommend to 2 and R.id.rlEvent2 to 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.rvBook, 1);
        viewIdToIndex.put(R.id.rvRecommend, 2);
        viewIdToIndex.put(R.id.rlEvent2, 3);
    }

    public FragmentNoteBookBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rlEvent2, StkRecycleView rvBook, StkRecycleView rvRecommend) {
        super(bindingComponent, root, rlEvent2, rvBook, rvRecommend);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this method never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
