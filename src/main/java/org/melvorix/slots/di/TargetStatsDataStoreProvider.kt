/*
 * Creates a new TargetStatsDataStore per invoke; any caller that needs one shared store must keep
 * the result.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.common.TargetStatsDataStore

internal class TargetStatsDataStoreProvider : Function0<TargetStatsDataStore> {
    override fun invoke(): TargetStatsDataStore = TargetStatsDataStore()
    companion object { val instance = TargetStatsDataStoreProvider() }
}
