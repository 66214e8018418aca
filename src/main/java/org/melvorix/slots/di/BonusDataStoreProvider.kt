/*
 * Lets PartnerBonusDataStore be requested as a Function0: each invoke builds a new store, and the
 * companion holds the reusable provider.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.authentication.registration.common.bonus.PartnerBonusDataStore

internal class BonusDataStoreProvider : Function0<PartnerBonusDataStore> {
    override fun invoke(): PartnerBonusDataStore = PartnerBonusDataStore()
    companion object { val instance = BonusDataStoreProvider() }
}
