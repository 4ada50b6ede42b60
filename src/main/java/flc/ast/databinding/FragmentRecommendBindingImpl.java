/*
 * Concrete binding for the recommend fragment layout; with no variables or expressions, each
 * callback only manages the pendingFlags dirty flag. invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings sets it to 0, and both hold the instance lock, as does
 * hasPendingBindings when it reads the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    /**
     * Indices follow put order: R.id.rvRecommend is 1, R.id.rvTeach is 2 and R.id.rlEvent is 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.rvRecommend, 1);
        viewIdToIndex.put(R.id.rvTeach, 2);
        viewIdToIndex.put(R.id.rlEvent, 3);
    }

    public FragmentRecommendBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rlEvent, StkRecycleView rvRecommend, StkRecycleView rvTeach) {
        super(bindingComponent, root, rlEvent, rvRecommend, rvTeach);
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
                // Writing 1 rather than OR-ing in a bit is enough, because a single flag covers
                // the whole binding.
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
