/*
 * Declares a contract for opening payment with a navigation router, a lock switch, a limit and a
 * flag.
 */
package app.payment.router

import org.melvorix.ui_common.router.NavigationRouter

interface LockedPaymentRouter {
    fun openPaymentWithLockAndFlag(
        router: NavigationRouter?,
        lock: Boolean,
        limit: Long,
        flag: Boolean
    )
}
