/*
 * Declares the injection entry point that fills a PaymentActivity's dependencies.
 */
package org.melvorix.slots.payment.di

import org.melvorix.slots.payment.ui.PaymentActivity

interface PaymentComponent {
    fun inject(paymentActivity: PaymentActivity)
}
