/*
 * Concrete binding for the teach fragment layout that passes its two views up and implements the
 * binding callbacks around one dirty flag. invalidateAll raises pendingFlags to 1 and requests a
 * rebind, executeBindings lowers it to 0 without touching views, and hasPendingBindings reports
 * whether it is raised.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentTeachBindingImpl extends FragmentTeachBinding {

    /**
     * Two entries: R.id.rvRecommend maps to 1 and R.id.rlEvent to 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.rvRecommend, 1);
        viewIdToIndex.put(R.id.rlEvent, 2);
    }

    public FragmentTeachBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rlEvent, StkRecycleView recycleView) {
        super(bindingComponent, root, rlEvent, recycleView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Clearing the flag under the lock means a later hasPendingBindings call sees false.
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
