/*
 * Supplies the concrete binding for ActivityEssayDetailBinding. Four view ids are registered
 * statically, the constructor forwards the views, and a lone dirty flag tracks whether a rebind is
 * pending. No expressions exist, so executeBindings just resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import flc.ast.view.BrowserView;

public class ActivityEssayDetailBindingImpl extends ActivityEssayDetailBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // browserView takes the highest index, 4. Indices start at 1, which leaves 0 for ids that
        // SparseIntArray.get cannot find.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.moreImage, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.browserView, 4);
    }

    public ActivityEssayDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            ImageView ivCollect, ImageView moreImage, BrowserView browser) {
        // backImage, ivCollect and moreImage are all ImageView, so swapping them compiles but
        // mixes up the fields.
        super(bindingComponent, root, backImage, ivCollect, moreImage, browser);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use. For
        // example, a flag of 1 after invalidateAll gives true, and 0 after executeBindings gives
        // false.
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
        // No observable fields are tracked, so a field change never triggers a rebind.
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
