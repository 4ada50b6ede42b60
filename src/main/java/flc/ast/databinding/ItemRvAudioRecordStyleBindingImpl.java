/*
 * Concrete binding for the audio-record item layout; it passes its four views to the parent in
 * order and adds the binding callbacks. These callbacks share pendingFlags: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it without changing any view, and
 * hasPendingBindings reports it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemRvAudioRecordStyleBindingImpl extends ItemRvAudioRecordStyleBinding {

    /**
     * Six ids are indexed 1 to 6 in put order; for example, R.id.tvNum maps to 4 and
     * R.id.ivRecordMore to 6.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.audioRecordItem, 1);
        viewIdToIndex.put(R.id.ivAdd, 2);
        viewIdToIndex.put(R.id.tvNoteName, 3);
        viewIdToIndex.put(R.id.tvNum, 4);
        viewIdToIndex.put(R.id.tvRecordValue, 5);
        viewIdToIndex.put(R.id.ivRecordMore, 6);
    }

    public ItemRvAudioRecordStyleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivAdd, TextView tvNum, TextView tvTitle, TextView tvValue) {
        super(bindingComponent, root, ivAdd, tvNum, tvTitle, tvValue);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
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
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
}
