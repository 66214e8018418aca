/*
 * Resolves a user id to a user name asynchronously.
 */
package com.melvorix.onexuser.domain.managers

import io.reactivex.Single

interface UserNameSource {
    fun getUserName(userId: Long): Single<String>
}
