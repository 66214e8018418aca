/*
 * Supplies a BalanceComponent to code that needs the balance dependencies.
 */
package com.melvorix.balance.change_balance.di

interface BalanceComponentProvider {
    fun getBalanceComponent(): BalanceComponent
}
