/*
 * Supplies RegistrationFieldsDataStore on demand, with a new store per invoke, so any registration
 * field data is not shared through this provider.
 */
package org.melvorix.slots.di

import com.melvorix.onexregistration.datastore.RegistrationFieldsDataStore
import kotlin.jvm.functions.Function0

internal class RegFieldsDataStoreProvider : Function0<RegistrationFieldsDataStore> {
    override fun invoke(): RegistrationFieldsDataStore = RegistrationFieldsDataStore()
    companion object { val instance = RegFieldsDataStoreProvider() }
}
