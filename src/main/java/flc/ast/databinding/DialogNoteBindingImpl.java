/*
 * Serves DialogNoteBinding with two ImageViews and two RecyclerViews. It registers four ids,
 * passes the views up and records a pending rebind in a dirty flag. executeBindings just clears
 * that flag, as no expressions exist.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class DialogNoteBindingImpl extends DialogNoteBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids sit at indices 1 to 4. Unlisted ids read back as 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotePicker, 1);
        sViewsWithIds.put(R.id.rvBeatPicker, 2);
        sViewsWithIds.put(R.id.cancelButton, 3);
        sViewsWithIds.put(R.id.confirmButton, 4);
    }

    public DialogNoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView cancelButton,
            ImageView confirmButton, RecyclerView beatPicker, RecyclerView notePicker) {
        // cancelButton and confirmButton share a type, as do beatPicker and notePicker, so a swap
        // within either pair compiles unnoticed.
        super(bindingComponent, root, cancelButton, confirmButton, beatPicker, notePicker);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass finds it at 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
