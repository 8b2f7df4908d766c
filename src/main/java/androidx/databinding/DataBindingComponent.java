package androidx.databinding;

/**
 * Written by hand in place of the interface the databinding compiler generates into the app; empty
 * because no binding adapter here needs an instance.
 */
public interface DataBindingComponent {
}
