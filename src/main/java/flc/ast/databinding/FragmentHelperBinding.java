/*
 * Abstract base binding holding two TextViews of a fragment layout as public final fields,
 * assigned once in the constructor with no observed fields (the trailing 0).
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHelperBinding extends ViewDataBinding {
  public final TextView firstText;

  public final TextView secondText;

  public FragmentHelperBinding(DataBindingComponent _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super((Object) _bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
