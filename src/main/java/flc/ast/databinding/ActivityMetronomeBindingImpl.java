/*
 * Wires fourteen views, including a BeatView and a StkTextView, into ActivityMetronomeBinding and
 * registers fourteen view ids in a static map. The class has no variables or observable fields.
 * Its state changes are the dirty flag going to 1 in invalidateAll and back to 0 in
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.stark.beat.lib.core.BeatView;

import stark.common.basic.view.StkTextView;

public class ActivityMetronomeBindingImpl extends ActivityMetronomeBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index order here differs from constructor order: beatView is index 3 but is the first
        // view argument. Indices 1 to 14 are unique, and SparseIntArray keeps one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.tvSet, 2);
        sViewsWithIds.put(R.id.beatView, 3);
        sViewsWithIds.put(R.id.ivTimer, 4);
        sViewsWithIds.put(R.id.ivTimerCancel, 5);
        sViewsWithIds.put(R.id.tvRecord, 6);
        sViewsWithIds.put(R.id.tvStartStop, 7);
        sViewsWithIds.put(R.id.ivDisc, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
        sViewsWithIds.put(R.id.tvNote, 10);
        sViewsWithIds.put(R.id.tvTimbre, 11);
        sViewsWithIds.put(R.id.clickDes, 12);
        sViewsWithIds.put(R.id.tvBpm, 13);
        sViewsWithIds.put(R.id.clickAdd, 14);
    }

    public ActivityMetronomeBindingImpl(DataBindingComponent bindingComponent, View root, BeatView beatView,
            ImageView backImage, ImageView clickAdd, ImageView ivDisc, TextView tvNote,
            ImageView ivPlay, ImageView clickDes, ImageView tvSet, ImageView tvRecord,
            TextView tvTimbre, ImageView ivTimer, StkTextView tvBpm, TextView tvStartStop,
            TextView ivTimerCancel) {
        // Fourteen views pass through in the parent's order. Runs of ImageView and TextView
        // parameters mean a misplaced argument still compiles, so match each name against
        // ActivityMetronomeBinding's constructor when editing.
        super(bindingComponent, root, beatView, backImage, clickAdd, ivDisc, tvNote, ivPlay,
                clickDes, tvSet, tvRecord, tvTimbre, ivTimer, tvBpm, tvStartStop, ivTimerCancel);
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
        boolean variableSet = true;
            // Returns true for any variable id while keeping nothing.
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
