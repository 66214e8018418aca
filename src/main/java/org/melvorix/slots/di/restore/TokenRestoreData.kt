/*
 * Holds the token, guid and restore type for the restore flow, and RestoreModule reads the guid
 * and token from it.
 */
package org.melvorix.slots.di.restore

import org.melvorix.slots.authentication.security.restore.password.models.RestoreType

data class TokenRestoreData(
        val token: String = "",
        val guid: String = "",
        val type: RestoreType = RestoreType.RESTORE_BY_PHONE)
