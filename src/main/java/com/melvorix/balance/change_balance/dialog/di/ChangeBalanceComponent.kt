/*
 * Dagger component that injects the change-balance dialog using ChangeBalanceModule's bindings.
 */
package com.melvorix.balance.change_balance.dialog.di

import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import dagger.Component

@Component(modules = [ChangeBalanceModule::class])
interface ChangeBalanceComponent {

    fun inject(dialog: ChangeBalanceDialog)
}
