/*
 * Concrete binding for the two-text fragment layout; it declares no variables, so its binding work
 * is limited to a dirty flag. invalidateAll sets pendingFlags to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings tells callers whether that reset is still
 * owed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHelperBindingImpl extends FragmentHelperBinding {

    /**
     * R.id.first_text maps to 1 and R.id.second_text to 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.first_text, 1);
        viewIdToIndex.put(R.id.second_text, 2);
    }

    public FragmentHelperBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, firstText, secondText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id, without keeping the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
