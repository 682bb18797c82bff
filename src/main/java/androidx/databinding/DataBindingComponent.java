package androidx.databinding;

/**
 * The app's binding adapters are all static, so the component that DataBindingUtil passes to the
 * binding classes has no getters.
 */
public interface DataBindingComponent {
}
