// Stands in for the androidx.databinding.DataBindingComponent interface the Android Gradle build generates.
package androidx.databinding;

/** The project declares no instance binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}
