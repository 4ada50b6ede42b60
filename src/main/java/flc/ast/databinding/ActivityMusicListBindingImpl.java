/*
 * Registers three view ids and forwards three views to ActivityMusicListBinding. With no layout
 * variables, a rebind just clears the dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings share that flag, and each guards it with the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicListBindingImpl extends ActivityMusicListBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take indices 1 to 3. Unlisted ids read back as 0 from SparseIntArray.get.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvTab, 2);
        sViewsWithIds.put(R.id.rvRecommend, 3);
    }

    public ActivityMusicListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            StkRecycleView rvTab, TextView ivBack) {
        // Arguments keep the superclass order: recyclerView, rvTab, ivBack.
        super(bindingComponent, root, recyclerView, rvTab, ivBack);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True once invalidateAll has run, and stays true until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and leaves the views as they are.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
