/*
 * Account id wrapped as a Checkable so list rows can carry a checked flag.
 */
package org.melvorix.slots.authentication.security.restore.password.empty

import checkable.Checkable

data class CheckableAccountId(val accountId: Long) : Checkable(accountId)
