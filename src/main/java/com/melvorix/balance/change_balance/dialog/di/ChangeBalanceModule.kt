/*
 * Dagger module carrying the dialog's active-only flag and the balance type it edits.
 */
package com.melvorix.balance.change_balance.dialog.di

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import dagger.Module

@Module
class ChangeBalanceModule(
    val activeOnly: Boolean,
    val balanceType: BalanceDataSource.BalanceType
)
