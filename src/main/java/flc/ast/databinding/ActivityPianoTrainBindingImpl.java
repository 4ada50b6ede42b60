/*
 * Registers twelve view ids statically and forwards its views to ActivityPianoTrainBinding,
 * including a PianoSeekBar, a PianoSongPlayer and a SeekBar. It keeps a dirty flag under the
 * instance lock. invalidateAll sets the flag, and executeBindings clears it without any view
 * updates.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.stark.piano.lib.widget.PianoSeekBar;
import com.stark.piano.lib.widget.PianoSongPlayer;

public class ActivityPianoTrainBindingImpl extends ActivityPianoTrainBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 12 are unique. SparseIntArray keeps one value per key, so putting an id
        // again overwrites its index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llRecording, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.ivRecordStop, 4);
        sViewsWithIds.put(R.id.ivRecord, 5);
        sViewsWithIds.put(R.id.btnRecordList, 6);
        sViewsWithIds.put(R.id.ivPianoKeysSub, 7);
        sViewsWithIds.put(R.id.ivPianoTrainMode, 8);
        sViewsWithIds.put(R.id.pianoSeekBar, 9);
        sViewsWithIds.put(R.id.ivPianoKeysAdd, 10);
        sViewsWithIds.put(R.id.sbDisabled, 11);
        sViewsWithIds.put(R.id.pianoSongPlayer, 12);
    }

    public ActivityPianoTrainBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPianoKeysAdd,
            ImageView ivPianoKeysSub, ImageView ivPianoTrainMode, ImageView ivRecord, ImageView ivRecordStop,
            LinearLayout recordingStatusView, SeekBar disabledView, PianoSeekBar keyboardProgress, PianoSongPlayer pianoTrainView,
            TextView tvTitle, TextView timeText) {
        // Five ImageView parameters lead, followed by the layout, the seek bar, the piano widgets
        // and two TextViews. Neighbours of the same type can be swapped without a compile error.
        super(bindingComponent, root, ivPianoKeysAdd, ivPianoKeysSub, ivPianoTrainMode, ivRecord, ivRecordStop, recordingStatusView,
                disabledView, keyboardProgress, pianoTrainView, tvTitle, timeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind runs, so the scheduled pass sees the
                // flag as 1.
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
        boolean variableSet = true;
            // True for any id, and the value is dropped.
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
