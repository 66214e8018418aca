/*
 * Holds the interactor, endpoint repository and payment navigator as late-initialised fields, and
 * builds an IconManager from the current endpoint URL.
 */
package com.melvorix.balance.change_balance.di

import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.image.IconManager
import com.melvorix.navigation.PaymentNavigator
import com.melvorix.onexcore.domain.ApiEndPointRepository

class BalanceModule {

    lateinit var balanceInteractor: BalanceInteractor

    lateinit var apiEndPoint: ApiEndPointRepository

    lateinit var paymentNavigator:PaymentNavigator

    fun createIconManager(): IconManager {
        // apiEndPoint must be assigned before this call, or the lateinit access throws
        // UninitializedPropertyAccessException.
        val endpoint: String = apiEndPoint.getEndPointUrl()
        return IconManager(endpoint)
    }
}
