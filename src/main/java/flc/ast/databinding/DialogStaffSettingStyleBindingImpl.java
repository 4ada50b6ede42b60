/*
 * Fills in the abstract DialogStaffSettingStyleBinding with the data-binding callbacks, none of
 * which touch a view. invalidateAll and executeBindings flip pendingFlags between 1 and 0 under
 * the instance lock, and hasPendingBindings reports true exactly while the flag is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogStaffSettingStyleBindingImpl extends DialogStaffSettingStyleBinding {

    /**
     * Values 1 to 3 follow put order: R.id.rvRecommend maps to 2 and R.id.ivPrompt to 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.thirdButton, 1);
        viewIdToIndex.put(R.id.rvRecommend, 2);
        viewIdToIndex.put(R.id.ivPrompt, 3);
    }

    public DialogStaffSettingStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView thirdButton, ImageView ivPrompt, StkRecycleView recycleView) {
        super(bindingComponent, root, thirdButton, ivPrompt, recycleView);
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
                // Any non-zero value counts as pending; apart from 0, 1 is the only value this
                // class writes.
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
