/*
 * Holds five mutable lateinit references that are set from outside; each must be assigned before
 * it is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.common.deps

import app.balance.BalanceManager
import com.melvorix.onexcore.domain.ApiEndPointRepository
import app.payment.router.LockedPaymentRouter
import app.payment.router.PaymentRouter
import org.melvorix.ui_common.utils.ImageLoader

class DependencyHolder {

    lateinit var balanceInteractor: BalanceManager

    lateinit var apiEndPoint: ApiEndPointRepository

    lateinit var paymentNavigator: LockedPaymentRouter

    lateinit var blockPaymentNavigator: PaymentRouter

    lateinit var iconsHelper: ImageLoader

}
