/*
 * Builds a new RegistrationPreLoadingDataStore on every invoke; to share preloaded registration
 * data, a caller must keep one instance rather than call again.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.authentication.registration.datastore.RegistrationPreLoadingDataStore

internal class RegistrationPreLoadingDataStoreProvider : Function0<RegistrationPreLoadingDataStore> {
    override fun invoke(): RegistrationPreLoadingDataStore = RegistrationPreLoadingDataStore()
    companion object { val instance = RegistrationPreLoadingDataStoreProvider() }
}
