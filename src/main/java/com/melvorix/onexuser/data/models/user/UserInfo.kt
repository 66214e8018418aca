/*
 * Carries basic user data, and can be built from a logon response.
 */
package com.melvorix.onexuser.data.models.user

import com.melvorix.onexuser.data.models.authorization.LogonResponse

data class UserInfo(
    val userId: Long = -1,
    val lnC: Boolean = false,
    val lvC: Boolean = false,
    val userProfit: Double = 0.0
) {
    /**
     * Only the user id is taken from the logon result, widened to Long; a missing userData or
     * userId gives -1, and the other fields keep their defaults.
     */
    constructor(result: LogonResponse.Value) : this(result.userData?.userId?.toLong() ?: -1)
}
