/*
 * Pairs a restore type with the string value entered for it.
 */
package org.melvorix.slots.authentication.security.restore.password.models

data class RestoreTypeData(
    val restoreType: RestoreType,
    val value: String
)
