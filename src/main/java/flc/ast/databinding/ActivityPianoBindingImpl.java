/*
 * Links eleven views, among them a PianoKeyBoard and a PianoSeekBar from the piano library, to
 * ActivityPianoBinding and registers eleven view ids. It holds one dirty flag: invalidateAll sets
 * it and schedules a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.stark.piano.lib.widget.PianoKeyBoard;
import com.stark.piano.lib.widget.PianoSeekBar;

public class ActivityPianoBindingImpl extends ActivityPianoBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven ids map to indices 1 to 11 with no gaps. SparseIntArray.get returns 0 for an id
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llRecording, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tickerK1x, 4);
        sViewsWithIds.put(R.id.stopRecordButton, 5);
        sViewsWithIds.put(R.id.btnRecordList, 6);
        sViewsWithIds.put(R.id.btnRecord, 7);
        sViewsWithIds.put(R.id.tickerK1y, 8);
        sViewsWithIds.put(R.id.pianoSeekBar, 9);
        sViewsWithIds.put(R.id.btnMusicList, 10);
        sViewsWithIds.put(R.id.pianoKeyBoard, 11);
    }

    public ActivityPianoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView musicListButton,
            ImageView recordButton, ImageView recordListButton, ImageView stopRecordButton, ImageView addKeyButton,
            ImageView removeKeyButton, LinearLayout recordingStatusView, PianoKeyBoard pianoKeyBoard, PianoSeekBar keyBoardScrollBar,
            TextView backButton, TextView timeText) {
        // Six ImageView parameters come first in a row, so a misordered pair among them compiles
        // but stores views in the wrong fields.
        super(bindingComponent, root, musicListButton, recordButton, recordListButton, stopRecordButton, addKeyButton, removeKeyButton,
                recordingStatusView, pianoKeyBoard, keyBoardScrollBar, backButton, timeText);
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
        // These synchronized reads pair with the locked writes in invalidateAll and
        // executeBindings. For example, a flag of 1 gives true and a flag of 0 gives false.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field id, since no observable field is tracked.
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
