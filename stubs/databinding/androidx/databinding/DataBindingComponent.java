// Stand-in for the interface that Android's data-binding compiler generates for each app (this build runs no
// data-binding compiler). The app declares no binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
