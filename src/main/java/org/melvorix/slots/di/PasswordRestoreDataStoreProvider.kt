/*
 * Supplies PasswordRestoreDataStore as a no-argument function; each invoke creates a separate
 * store, so callers must keep one result to share restore state.
 */
package org.melvorix.slots.di

import kotlin.jvm.functions.Function0
import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore

internal class PasswordRestoreDataStoreProvider : Function0<PasswordRestoreDataStore> {
    override fun invoke(): PasswordRestoreDataStore = PasswordRestoreDataStore()
    companion object { val instance = PasswordRestoreDataStoreProvider() }
}
