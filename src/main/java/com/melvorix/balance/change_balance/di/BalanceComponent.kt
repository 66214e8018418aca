/*
 * Lists the dependencies a balance component supplies: the balance interactor, the icon manager
 * and the payment navigator.
 */
package com.melvorix.balance.change_balance.di

import com.melvorix.balance.change_balance.domain.BalanceInteractor
import com.melvorix.image.IconManager
import com.melvorix.navigation.PaymentNavigator

interface BalanceComponent {
    val balanceInteractor: BalanceInteractor
    val iconManager: IconManager
    val paymentNavigator:PaymentNavigator
}
