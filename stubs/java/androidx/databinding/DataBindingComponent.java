// Stand-in for androidx.databinding:databinding-runtime (no registry serves it): the component type bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
