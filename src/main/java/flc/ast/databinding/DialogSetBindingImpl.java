/*
 * Concrete binding for a settings dialog of four text buttons, each an StkTextView, with no
 * variables or expressions to evaluate. Its one piece of state, pendingFlags, is raised to 1 by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, each while holding
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class DialogSetBindingImpl extends DialogSetBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.recordButton, 1);
        viewIdToIndex.put(R.id.flashButton, 2);
        viewIdToIndex.put(R.id.vibrateButton, 3);
        viewIdToIndex.put(R.id.humanButton, 4);
    }

    public DialogSetBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView flashButton, StkTextView humanButton, StkTextView recordButton, StkTextView vibrateButton) {
        super(bindingComponent, root, flashButton, humanButton, recordButton, vibrateButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Answers true for any id; the value is not stored and nothing is redrawn.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        // Runs outside the synchronized block, because only the flag write needs the lock.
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
