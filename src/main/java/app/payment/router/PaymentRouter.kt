/*
 * Declares opening payment through an optional router; by default it is locked with a zero limit.
 */
package app.payment.router

import org.melvorix.ui_common.router.NavigationRouter

interface PaymentRouter {
    fun openPaymentWithLock(router: NavigationRouter?, lock: Boolean = true, limit: Long = 0L)
}
