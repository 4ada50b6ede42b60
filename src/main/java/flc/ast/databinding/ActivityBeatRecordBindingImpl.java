/*
 * Binds a layout that has no variables or expressions. It registers four view ids, forwards the
 * views to ActivityBeatRecordBinding and keeps one dirty flag. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reports it, each under the object's own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityBeatRecordBindingImpl extends ActivityBeatRecordBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 4 with no repeats. SparseIntArray.get answers 0 for an unlisted
        // id, so no listed view can be mistaken for a missing one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backRecordImage, 1);
        sViewsWithIds.put(R.id.rvRecord, 2);
        sViewsWithIds.put(R.id.tvEmpty, 3);
        sViewsWithIds.put(R.id.rlEvent2, 4);
    }

    public ActivityBeatRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            StkRelativeLayout rlEvent2, StkRecycleView recordList, TextView tvEmpty) {
        super(bindingComponent, root, backImage, rlEvent2, recordList, tvEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so that the scheduled pass finds work pending.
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
        // Any id and value is accepted and reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
