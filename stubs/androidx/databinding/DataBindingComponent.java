// Stand-in for androidx.databinding (the registry serves no databinding runtime): the component type the generated bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
