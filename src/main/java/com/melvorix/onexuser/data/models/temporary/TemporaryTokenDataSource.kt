package com.melvorix.onexuser.data.models.temporary

import io.reactivex.Single

/**
 * Keeps the temporary token of an activation in progress (SMS code, phone or e-mail binding) in
 * memory until it is cleared; an empty token when none is kept.
 */
class TemporaryTokenDataSource {
    private var token: TemporaryToken = TemporaryToken.createEmpty()

    init {
        TemporaryToken.createEmpty()
    }

    fun getToken(): Single<TemporaryToken> = Single.fromCallable { token }

    fun storeToken(token: TemporaryToken) {
        this.token = token
    }

    fun clearToken() {
        token = TemporaryToken.createEmpty()
    }
}
