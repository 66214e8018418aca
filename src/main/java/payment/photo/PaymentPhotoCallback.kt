/*
 * Contract for binding a payment activity, plus a single-method factory that builds a photo result
 * observer from an ActivityResultRegistry and can be passed as a lambda.
 */
package payment.photo

import androidx.activity.result.ActivityResultRegistry
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.ui_common.PhotoResultLifecycleObserver

interface PaymentPhotoCallback {
    fun bindPaymentActivity(activity: PaymentActivity)

    fun interface PhotoResultObserverFactory {
        fun createPhotoObserver(
            activityResultRegistry: ActivityResultRegistry
        ): PhotoResultLifecycleObserver
    }
}
