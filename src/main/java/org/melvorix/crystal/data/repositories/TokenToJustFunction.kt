/*
 * Passes the given token through unchanged by wrapping it in an already-completed Single.
 */
package org.melvorix.crystal.data.repositories

import io.reactivex.Single

object TokenToJustFunction : (String) -> Single<String> {
    override fun invoke(token: String): Single<String> {
        return Single.just(token)
    }
}
