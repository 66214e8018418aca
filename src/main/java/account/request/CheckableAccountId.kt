/*
 * Wraps an account id as a Checkable, passing it as the id.
 */
package account.request

import checkable.Checkable

data class CheckableAccountId(
    val accountId: Long,
) : Checkable(id = accountId)
