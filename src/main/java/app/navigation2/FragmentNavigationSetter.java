/*
 * Writes a navigation state store and a root router holder straight into a TabContainerFragment's
 * fields, one setter per field, with no checks.
 */
package app.navigation2;

import org.melvorix.slots.navigation.NavigationStateStore;
import org.melvorix.ui_common.router.RootRouterHolder;

public final class FragmentNavigationSetter {
    public static void setRouter(TabContainerFragment fragment, NavigationStateStore ciceroneHolder) {
        // The value lands in the ciceroneHolder field, whatever the method name suggests.
        fragment.ciceroneHolder = ciceroneHolder;
    }

    public static void setNavigator(TabContainerFragment fragment, RootRouterHolder rootRouterHolder) {
        fragment.rootRouterHolder = rootRouterHolder;
    }
}
