/*
 * Concrete binding for a dialog with a title text, a name input, and cancel and confirm buttons;
 * since it binds no variables, executeBindings only resets the dirty flag. pendingFlags moves
 * between 1, set by invalidateAll before it requests a rebind, and 0, set by executeBindings, and
 * hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkEditText;

public class DialogRecordBindingImpl extends DialogRecordBinding {

    /**
     * Four ids get indices 1 to 4 in insertion order, so R.id.etName maps to 2.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.tvRecordTitle, 1);
        viewIdToIndex.put(R.id.etName, 2);
        viewIdToIndex.put(R.id.recordCancelButton, 3);
        viewIdToIndex.put(R.id.recordConfirmButton, 4);
    }

    public DialogRecordBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etName, ImageView cancelButton, ImageView confirmButton, TextView titleText) {
        super(bindingComponent, root, etName, cancelButton, confirmButton, titleText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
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
