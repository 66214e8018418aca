package org.melvorix.slots.navigation

import android.content.Context
import android.content.Intent
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.ui_common.router.NavigationRouter
import app.payment.router.PaymentRouter

class PaymentActivityNavigator(private val context: Context) : PaymentRouter {
    override fun openPaymentWithLock(
        router: NavigationRouter?,
        lock: Boolean,
        limit: Long
    ) {
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a Context that is not an
        // Activity. Only the lock flag reaches PaymentActivity, as its deposit mode.
        context.startActivity(
            PaymentActivity.createIntent(context, lock)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

}
