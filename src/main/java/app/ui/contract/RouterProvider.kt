/*
 * Exposes a NavigationRouter for implementers to hand to callers.
 */
package app.ui.contract

import org.melvorix.ui_common.router.NavigationRouter

interface RouterProvider {
    val router: NavigationRouter
}
