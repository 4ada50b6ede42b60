/*
 * Concrete binding for a dialog holding a RecyclerView list and cancel and confirm image buttons,
 * with no bound variables. Its lifecycle is a single dirty flag: invalidateAll marks it and
 * requests a rebind, executeBindings resets it without updating views, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class DialogTimbreBindingImpl extends DialogTimbreBinding {

    /**
     * Three entries are indexed 1 to 3, so R.id.timbreConfirmButton maps to 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.rvTimbre, 1);
        viewIdToIndex.put(R.id.timbreCancelButton, 2);
        viewIdToIndex.put(R.id.timbreConfirmButton, 3);
    }

    public DialogTimbreBindingImpl(DataBindingComponent bindingComponent, View root, ImageView cancelButton, ImageView confirmButton, RecyclerView timbreList) {
        super(bindingComponent, root, cancelButton, confirmButton, timbreList);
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
        // Taking the lock keeps this reset from interleaving with a concurrent invalidateAll or
        // hasPendingBindings call.
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
