/*
 * Moxy view contract; AddToEndSingleStrategy keeps only the last call of each command and replays
 * it when the view reattaches.
 */
package org.melvorix.slots.feature.payment.presentetion

import welmetec.WelmeTecMvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentView : WelmeTecMvpView {

    fun showPaymentPage(url: String, extraHeaders: Map<String, String>)

    fun showExternalPage(url: String, extraHeaders: Map<String, String>)

    fun showUserValidationError()

}
