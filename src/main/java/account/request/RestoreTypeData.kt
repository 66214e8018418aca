/*
 * Pairs a RestoreType with the string value it applies to.
 */
package account.request

import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType

data class RestoreTypeData(
    val restoreType: RestoreType,
    val value: String
)
