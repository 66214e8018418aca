package com.melvorix.navigation

import android.content.Context

interface PaymentNavigator {
    /**
     * id defaults to 0 for callers that open the payment screen without a chosen account.
     */
    fun openPaymentActivity(context: Context, id: Long = 0L)
}
