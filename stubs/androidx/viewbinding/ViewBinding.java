// Stand-in for AndroidX View Binding's runtime interface (androidx.viewbinding:viewbinding), written
// for this project from its callers; it is not that library. The generated *Binding classes in
// databinding/ implement it.
package androidx.viewbinding;

import android.view.View;

/**
 * A class that holds typed references to the views of one layout.
 */
public interface ViewBinding {
    /**
     * The outermost view of the bound layout.
     */
    View getRoot();
}
