/*
 * Hands eight views, among them a StaffView and a PianoKeyBoard, to ActivityStaveBinding and
 * registers eight view ids. It also holds one dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.StaffView;

public class ActivityStaveBindingImpl extends ActivityStaveBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 8 with each id once. SparseIntArray.get yields 0 for an id missing
        // here, which is below the first index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvExercise, 2);
        sViewsWithIds.put(R.id.tvRight, 3);
        sViewsWithIds.put(R.id.tvErr, 4);
        sViewsWithIds.put(R.id.ivNext, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.staffView, 7);
        sViewsWithIds.put(R.id.pianoKeyBoard, 8);
    }

    public ActivityStaveBindingImpl(DataBindingComponent bindingComponent, View root, ImageView btnNext,
            ImageView settingsButton, PianoKeyBoard pianoView, StaffView staffView, TextView backButton,
            TextView exerciseText, TextView errText, TextView rightText) {
        // Four TextView parameters close the list, so exchanging two of them compiles yet fills
        // the wrong fields.
        super(bindingComponent, root, btnNext, settingsButton, pianoView, staffView, backButton, exerciseText,
                errText, rightText);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as handled, and its value is discarded.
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
            // No view is updated here; resetting the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
