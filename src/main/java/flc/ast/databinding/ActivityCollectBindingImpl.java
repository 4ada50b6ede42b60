/*
 * Binds a layout with six registered view ids and no variables. The constructor forwards six views
 * to the ActivityCollectBinding parent, and the rest of the class manages a single dirty flag. A
 * rebind writes nothing to views; executeBindings just clears the flag that invalidateAll set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCollectBindingImpl extends ActivityCollectBinding {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids map to indices 1 to 6. SparseIntArray keeps one value per key, so putting an id
        // twice would replace its earlier index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 1);
        sViewsWithIds.put(R.id.rlEvent1, 2);
        sViewsWithIds.put(R.id.rvTab, 3);
        sViewsWithIds.put(R.id.rvRecommend, 4);
        sViewsWithIds.put(R.id.ivNoData, 5);
        sViewsWithIds.put(R.id.rlEvent2, 6);
    }

    public ActivityCollectBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            ImageView noDataView, StkRelativeLayout event1Layout, StkRelativeLayout event5Layout,
            StkRecycleView contentList, StkRecycleView tabList) {
        // Six views go up in parameter order. The ImageView, StkRelativeLayout and StkRecycleView
        // parameters come in pairs of the same type, so a swap within a pair still compiles.
        super(bindingComponent, root, backImage, noDataView, event1Layout, event5Layout, contentList, tabList);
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
