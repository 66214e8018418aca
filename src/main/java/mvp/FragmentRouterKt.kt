/*
 * Walks up the parent fragments to the nearest RouterProvider and returns its router; with none
 * above, returns a new SimpleNavigationRouter.
 */
package mvp

import androidx.fragment.app.Fragment
import app.ui.contract.RouterProvider
import org.melvorix.ui_common.router.NavigationRouter
import org.melvorix.ui_common.router.SimpleNavigationRouter

fun Fragment.findRouter(): NavigationRouter {
    val parent = parentFragment
    return when {
        parent == null -> SimpleNavigationRouter()
        parent is RouterProvider -> parent.router
        else -> parent.findRouter()
    }
}
