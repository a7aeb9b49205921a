package androidx.databinding;

/** The data-binding component type of this app; it has no binding adapters of instance scope. */
public interface DataBindingComponent {
}
