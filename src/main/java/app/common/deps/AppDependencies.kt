/*
 * Exposes an image loader, a payment router and a balance manager to code that asks for them.
 */
package app.common.deps

import app.balance.BalanceManager
import app.payment.router.PaymentRouter
import org.melvorix.ui_common.utils.ImageLoader

interface AppDependencies {

    val iconsHelper: ImageLoader

    val blockPaymentNavigator: PaymentRouter

    val balanceInteractor: BalanceManager

}
