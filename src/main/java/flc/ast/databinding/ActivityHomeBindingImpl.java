/*
 * Binds the home layout without any variables or expressions. Its only state is one dirty flag,
 * set by invalidateAll and cleared by executeBindings. It also keeps a table from view ids to
 * indices.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // The seven ids take indices 1 to 7 in the order listed; index 0 is left unassigned.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 1);
        sViewsWithIds.put(R.id.pianoButton, 2);
        sViewsWithIds.put(R.id.tabRecommend, 3);
        sViewsWithIds.put(R.id.tabNoteBook, 4);
        sViewsWithIds.put(R.id.tabTeach, 5);
        sViewsWithIds.put(R.id.tabBook, 6);
        sViewsWithIds.put(R.id.tabHelper, 7);
    }

    /**
     * Parameters come tab views first, then the container and the piano view. The super call
     * reorders them, so callers must follow this parameter order, not the field order.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView tabRecommend, TextView tabNoteBook, TextView tabTeach, TextView tabBook, TextView tabHelper,
            FrameLayout fragmentContainer, TextView pianoButton) {
        super(bindingComponent, root, fragmentContainer, pianoButton, tabRecommend, tabNoteBook, tabTeach, tabBook, tabHelper);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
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
