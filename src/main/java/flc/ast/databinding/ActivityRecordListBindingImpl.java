/*
 * Puts three view ids into a static map and forwards a list and two TextViews to
 * ActivityRecordListBinding. A dirty flag tracks pending rebinds. With no variables,
 * executeBindings just clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityRecordListBindingImpl extends ActivityRecordListBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 3. An unlisted id reads as 0, which no entry uses.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvRecommend, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
    }

    public ActivityRecordListBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recordList,
            TextView ivBack, TextView tvEmpty) {
        // Order is recordList, ivBack, tvEmpty; the last two share a type.
        super(bindingComponent, root, recordList, ivBack, tvEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty; requestRebind follows outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this is false for every field id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
