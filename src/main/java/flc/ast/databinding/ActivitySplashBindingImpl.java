/*
 * Binds the splash layout, which has one view and no bound expressions. Its only state is a dirty
 * flag that invalidateAll sets to 1 and executeBindings clears to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The single view id gets index 1; no other id is mapped.
        sViewsWithIds.put(R.id.splashContainer, 1);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout splashContainer) {
        super(bindingComponent, root, splashContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        // requestRebind asks ViewDataBinding to schedule the pending bindings, and here those
        // bindings only reset the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This read takes the same lock as the writes in invalidateAll and executeBindings.
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
    // dirty flag
    public long mDirtyFlags;
}
