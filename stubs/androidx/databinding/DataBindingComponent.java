// Stand-in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
// registry serves here. No layout declares binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
