package androidx.databinding;

/** The generated component interface: no Impl of this app uses a binding component. */
public interface DataBindingComponent {
}
