// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no registry serves:
// the component type handed to every binding constructor.
package androidx.databinding;

public interface DataBindingComponent {
}
