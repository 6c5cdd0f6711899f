package android.databinding;

/** Generated into the app by the data binding processor; empty when no instance binding adapters exist. */
public interface DataBindingComponent {
}
