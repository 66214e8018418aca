package com.melvorix.navigation

import android.content.Context

interface PaymentNavigator {
    fun openPaymentActivity(context: Context, id: Long)
}
