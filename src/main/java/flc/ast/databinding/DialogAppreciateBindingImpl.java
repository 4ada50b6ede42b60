/*
 * Binds three ImageViews for DialogAppreciateBinding by registering their ids and forwarding them
 * to the parent. A dirty flag is set by invalidateAll and cleared by executeBindings. No variables
 * or expressions are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogAppreciateBindingImpl extends DialogAppreciateBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids sit at indices 1 to 3. A duplicate id would overwrite its earlier entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstButton, 1);
        sViewsWithIds.put(R.id.secondButton, 2);
        sViewsWithIds.put(R.id.thirdButton, 3);
    }

    public DialogAppreciateBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstButton,
            ImageView secondButton, ImageView thirdButton) {
        // All three arguments are ImageView, so any permutation compiles; keep the first, second,
        // third order.
        super(bindingComponent, root, firstButton, secondButton, thirdButton);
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
        synchronized(this) {
            // A nonzero flag, such as 1 after invalidateAll, means a rebind is pending.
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
        // False for any field, since nothing is observed.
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
