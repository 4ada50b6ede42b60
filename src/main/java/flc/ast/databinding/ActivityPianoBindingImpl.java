package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.PianoSeekBar;

/**
 * This binding has no variables or expressions; a single dirty bit guarded by this is its state.
 */
public class ActivityPianoBindingImpl extends ActivityPianoBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven entries with indices 1 to 11 and no gaps. A repeated key would make put overwrite
        // its earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363368, 1);
        sViewsWithIds.put(2131363001, 2);
        sViewsWithIds.put(2131363391, 3);
        sViewsWithIds.put(2131362267, 4);
        sViewsWithIds.put(2131362266, 5);
        sViewsWithIds.put(2131362265, 6);
        sViewsWithIds.put(2131362264, 7);
        sViewsWithIds.put(2131362268, 8);
        sViewsWithIds.put(2131363129, 9);
        sViewsWithIds.put(2131362263, 10);
        sViewsWithIds.put(2131363128, 11);
    }

    public ActivityPianoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
            ImageView sixthImage, LinearLayout linearLayout, PianoKeyBoard pianoKeyBoard, PianoSeekBar pianoSeekBar,
            TextView firstText, TextView secondText) {
        // Six ImageViews in a row, then two TextViews, are passed positionally. Their order must
        // match the superclass, because same-typed swaps still compile.
        super(bindingComponent, root, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage,
                linearLayout, pianoKeyBoard, pianoSeekBar, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only bit used.
                mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, so scheduling never holds the monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is zero, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
