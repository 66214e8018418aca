/*
 * Hands out a new BalanceDataSource on each invoke, so any caller that needs one shared source
 * must keep the result.
 */
package org.melvorix.slots.di

import com.melvorix.balance.change_balance.data_sources.BalanceDataSource
import kotlin.jvm.functions.Function0

internal class BalanceDataSourceProvider : Function0<BalanceDataSource> {
    override fun invoke(): BalanceDataSource = BalanceDataSource()
    companion object { val instance = BalanceDataSourceProvider() }
}
