package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The part data binding would generate: layout item_rv_audio_style -> flc.ast.databinding.ItemRvAudioStyleBindingImpl.
 * The views whose ids the Impl lists in its static id table are handed to its constructor in ascending id order,
 * each to the next parameter of its type (views a layout leaves out are skipped).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> impl;
        try {
            impl = Class.forName(name.append("BindingImpl").toString());
        } catch (ClassNotFoundException e) {
            return null; // not a data-binding layout
        }
        try {
            SparseIntArray ids = null;
            for (Field f : impl.getFields()) if (f.getType() == SparseIntArray.class) ids = (SparseIntArray) f.get(null);
            List<View> views = new ArrayList<>();
            // SparseIntArray keeps its keys in ascending order
            for (int i = 0; i < ids.size(); i++) {
                View v = view.findViewById(ids.keyAt(i));
                if (v != null) views.add(v);
            }
            Constructor<?> ctor = impl.getConstructors()[0];
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            args[0] = bindingComponent;
            args[1] = view;
            for (int p = 2; p < types.length; p++) {
                for (View v : views) if (types[p].isInstance(v)) { args[p] = v; break; }
                if (args[p] == null) throw new IllegalStateException(impl.getSimpleName() + ": no view for parameter " + p);
                views.remove(args[p]);
            }
            return (ViewDataBinding) ctor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind layout " + name, e);
        }
    }
}
