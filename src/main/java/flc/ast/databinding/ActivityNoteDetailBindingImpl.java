/*
 * Backs ActivityNoteDetailBinding. It registers eight view ids, hands eight views to the parent in
 * its constructor order and records in one dirty flag whether a rebind is due. No variables or
 * expressions exist, so executeBindings clears the flag without touching views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityNoteDetailBindingImpl extends ActivityNoteDetailBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run from 1 to 8. SparseIntArray holds one value per key, so adding an id already
        // present would replace its index rather than add a ninth entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.ivCollect, 2);
        sViewsWithIds.put(R.id.rlEvent1, 3);
        sViewsWithIds.put(R.id.tvNoteName, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.thumb_container, 6);
        sViewsWithIds.put(R.id.ivClassify, 7);
        sViewsWithIds.put(R.id.rlEvent2, 8);
    }

    public ActivityNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backButton,
            ImageView collectButton, ImageView thumbImage, ImageView thumbContainer, StkRelativeLayout rlEvent1,
            StkRelativeLayout rlEvent2, TextView descText, TextView nameText) {
        // Four ImageView, two StkRelativeLayout and two TextView parameters sit in runs, so
        // swapped arguments of the same type still compile.
        super(bindingComponent, root, backButton, collectButton, thumbImage, thumbContainer, rlEvent1, rlEvent2,
                descText, nameText);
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can request a rebind.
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
