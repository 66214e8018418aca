package org.melvorix.ui_common.router

abstract class RouterHolder(private var router: NavigationRouter? = null) {

    /**
     * Null is allowed, so the router can be cleared.
     */
    fun setRouter(router: NavigationRouter?) {
        this.router = router
    }

    /**
     * The router last handed in (the tab on screen for RootRouterHolder), or null before the first.
     */
    fun getRouter(): NavigationRouter? = router
}
