// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves:
// inflates a layout and has the app's DataBinderMapperImpl build its binding; remembers root view -> binding.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public class DataBindingUtil {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static DataBinderMapper sMapper;

    static synchronized void register(View root, ViewDataBinding binding) {
        BINDINGS.put(root, binding);
    }

    private static synchronized DataBinderMapper mapper(Context context) {
        if (sMapper == null) {
            try {
                // Looks the mapper up in the app's own package, unlike the real runtime, which
                // uses its generated androidx.databinding.DataBinderMapperImpl.
                sMapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no DataBinderMapperImpl", e);
            }
        }
        return sMapper;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindTo(View root, int layoutId) {
        ViewDataBinding binding = mapper(root.getContext()).getDataBinder(null, root, layoutId);
        if (binding == null) throw new IllegalArgumentException("no binding for layout 0x" + Integer.toHexString(layoutId));
        return (T) binding;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) parent.addView(root);
        return bindTo(root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bindTo(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding already made for this root view (BRVAH's BaseDataBindingHolder asks for it). */
    public static <T extends ViewDataBinding> T bind(View root) {
        // Returns null for a view with no binding yet, unlike the real bind, which builds one
        // through the mapper.
        return getBinding(root);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends ViewDataBinding> T getBinding(View view) {
        return view == null ? null : (T) BINDINGS.get(view);
    }
}
