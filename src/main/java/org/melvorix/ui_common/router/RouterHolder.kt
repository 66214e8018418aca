package org.melvorix.ui_common.router

abstract class RouterHolder(private var router: NavigationRouter? = null) {

    /**
     * Null is allowed, so the router can be cleared.
     */
    fun setRouter(router: NavigationRouter?) {
        this.router = router
    }
}
