// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves:
// maps an inflated layout to its binding (the app's flc.ast.DataBinderMapperImpl extends it).
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
