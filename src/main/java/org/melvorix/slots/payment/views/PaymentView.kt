/*
 * Declares the payment screen's view commands. The class-level AddToEndSingleStrategy makes Moxy
 * keep only the latest call of each kind for replay to a view that attaches later.
 */
package org.melvorix.slots.payment.views

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface PaymentView : BaseNewView {
    fun refreshAndLoad(url: String, postData: Map<String, String>)

    fun onPayInUrlLoaded(urlPayIn: String, postData: Map<String, String>)

    fun showUserValidationError()
}
