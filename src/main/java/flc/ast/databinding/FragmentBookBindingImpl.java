/*
 * Concrete binding for a fragment screen with a search field and button, a collect image, a
 * container, two relative layouts and two StkRecycleView lists. It binds no variables, so
 * executeBindings has no views to update and only clears the dirty flag. invalidateAll raises
 * pendingFlags to 1 and requests a rebind, and hasPendingBindings returns true while the flag is
 * non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentBookBindingImpl extends FragmentBookBinding {

    /**
     * Eight ids get indices 1 to 8 in put order; for example, R.id.etSearch maps to 2 and
     * R.id.rlEvent2 to 8.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.llContainer, 1);
        viewIdToIndex.put(R.id.etSearch, 2);
        viewIdToIndex.put(R.id.ivSearch, 3);
        viewIdToIndex.put(R.id.ivCollect, 4);
        viewIdToIndex.put(R.id.rlEvent1, 5);
        viewIdToIndex.put(R.id.rvRecommend, 6);
        viewIdToIndex.put(R.id.rvAll, 7);
        viewIdToIndex.put(R.id.rlEvent2, 8);
    }

    /**
     * Views arrive sorted by name rather than in the index order above, and go to the parent
     * unchanged.
     */
    public FragmentBookBindingImpl(DataBindingComponent bindingComponent, View root, EditText etSearch, ImageView ivCollect, ImageView ivSearch, LinearLayout llContainer, StkRelativeLayout rlEvent1, StkRelativeLayout rlEvent2, StkRecycleView rvAll, StkRecycleView rvRecommend) {
        super(bindingComponent, root, etSearch, ivCollect, ivSearch, llContainer, rlEvent1, rlEvent2, rvAll, rvRecommend);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
