/*
 * Completes ActivityMusicClassifyListBinding with a static map of four view ids and a dirty flag.
 * It declares no variables, so a rebind touches no view. invalidateAll marks the binding dirty and
 * schedules a pass, and executeBindings resets the mark.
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

public class ActivityMusicClassifyListBindingImpl extends ActivityMusicClassifyListBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids take indices 1 to 4. A repeated id would overwrite its entry, leaving one index
        // per view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.tvClassifyTitle, 2);
        sViewsWithIds.put(R.id.rvRecommend, 3);
        sViewsWithIds.put(R.id.rlEvent2, 4);
    }

    public ActivityMusicClassifyListBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView backImage, StkRelativeLayout rlEvent2, StkRecycleView musicList, TextView titleText) {
        super(bindingComponent, root, backImage, rlEvent2, musicList, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag bit in use, and any nonzero value makes hasPendingBindings
                // report true.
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
        // Returning false tells ViewDataBinding that no rebind is needed for an observed change;
        // here nothing is observed anyway.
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
