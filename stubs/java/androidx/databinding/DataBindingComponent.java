// Stand-in for androidx.databinding's DataBindingComponent (part of the data binding runtime,
// which no registry serves here). The app declares no binding adapters needing a component, so
// the interface has no members; bindings receive it (usually null) and pass it along.
package androidx.databinding;

public interface DataBindingComponent {
}
