/*
 * Concrete side of DialogTimerBinding: it forwards the four views to the parent and implements the
 * binding callbacks as no-ops apart from a dirty flag. pendingFlags is 1 from invalidateAll until
 * the next executeBindings sets it back to 0, and hasPendingBindings returns true exactly in that
 * window.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class DialogTimerBindingImpl extends DialogTimerBinding {

    /**
     * Indices follow put order, so R.id.rvMinute gets 1 and R.id.secondImage gets 4.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.rvMinute, 1);
        viewIdToIndex.put(R.id.rvSecond, 2);
        viewIdToIndex.put(R.id.firstImage, 3);
        viewIdToIndex.put(R.id.secondImage, 4);
    }

    public DialogTimerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage, ImageView secondImage, RecyclerView rvMinute, RecyclerView rvSecond) {
        super(bindingComponent, root, firstImage, secondImage, rvMinute, rvSecond);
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // answer reflects the latest flag value.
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
