package android.databinding;

/**
 * The binding adapters' component; this app's bindings use none.
 */
public interface DataBindingComponent {
}
