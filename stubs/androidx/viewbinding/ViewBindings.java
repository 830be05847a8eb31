// Stand-in for AndroidX View Binding's ViewBindings helper (androidx.viewbinding:viewbinding),
// written for this project from its callers; it is not that library.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lookups used by the generated binding classes.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id below rootView: each direct child of a ViewGroup root is
     * searched in order with View.findViewById (the child itself and its descendants), and the
     * first match wins. The root itself is not matched. Returns null when rootView is not a
     * ViewGroup or no child holds the id. The result is cast to whatever view type the caller
     * assigns it to.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
