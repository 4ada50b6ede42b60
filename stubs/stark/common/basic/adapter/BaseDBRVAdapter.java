// Stand-in for the maker's framework class stark.common.basic.adapter.BaseDBRVAdapter: a BRVAH adapter whose rows are data bindings.
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int layoutId;
    private final int variableId;

    /** variableId: the binding variable that gets the item (0 = none). */
    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @NonNull
    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding made here is what the holder's DataBindingUtil.bind(view) hands back
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding == null) return;
        if (variableId != 0) binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
