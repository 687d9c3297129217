package androidx.databinding;

/**
 * The app's binding component type, which the data binding compiler would otherwise generate. The
 * app declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
