/*
 * Opens PaymentActivity for deposit or withdrawal, ignoring the router, registration value and
 * lock flag.
 */
package org.melvorix.slots.feature.payment.presentetion

import android.content.Context
import org.melvorix.ui_common.router.NavigationRouter
import app.payment.router.LockedPaymentRouter

class PaymentScreenNavigatorImpl(
    private val context: Context
) : LockedPaymentRouter {
    override fun openPaymentWithLockAndFlag(router: NavigationRouter?, isDeposit: Boolean, fromRegistration: Long, isLocked: Boolean) {
        PaymentActivity.start(context, isDeposit)
    }
}
