/*
 * Implements navigation to the payment screen by starting PaymentActivity with its flag set to
 * true.
 */
package org.melvorix.slots.payment.ui

import android.content.Context
import com.melvorix.navigation.PaymentNavigator

class PaymentNavigatorImpl : PaymentNavigator {
    override fun openPaymentActivity(context: Context, id: Long) {
        PaymentActivity.start(context, true)
    }
}
