package org.melvorix.slots.di.wallet

import javax.inject.Scope

/**
 * One instance per WalletCurrenciesComponent: what it scopes lives as long as that component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WalletCurrenciesScope
