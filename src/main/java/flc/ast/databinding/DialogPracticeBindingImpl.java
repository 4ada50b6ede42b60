/*
 * Concrete binding for a dialog layout with a score text, a star list and three image buttons. It
 * binds no variables and observes no fields, so its only state is a dirty flag. invalidateAll sets
 * pendingFlags to 1 and asks for a rebind, hasPendingBindings reports whether the flag is
 * non-zero, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class DialogPracticeBindingImpl extends DialogPracticeBinding {

    /**
     * Filled once when the class loads; it maps each listed view id to a position counting from 1,
     * so R.id.thirdButton gives 5.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long pendingFlags;

    static {
        viewIdToIndex.put(R.id.tvScore, 1);
        viewIdToIndex.put(R.id.rvRecommend, 2);
        viewIdToIndex.put(R.id.againButton, 3);
        viewIdToIndex.put(R.id.nextButton, 4);
        viewIdToIndex.put(R.id.thirdButton, 5);
    }

    /**
     * Forwards every argument to the parent constructor in the same order; this class keeps no
     * view field of its own.
     */
    public DialogPracticeBindingImpl(DataBindingComponent bindingComponent, View root, ImageView thirdButton, ImageView againButton, ImageView nextButton, StkRecycleView starList, TextView scoreText) {
        super(bindingComponent, root, thirdButton, againButton, nextButton, starList, scoreText);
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
