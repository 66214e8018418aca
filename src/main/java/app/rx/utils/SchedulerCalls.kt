package app.rx.utils

import io.reactivex.Single

/**
 * [applySingleSchedulers] for callers that hand the Single in as an argument.
 */
fun <T> applySingleSchedulers(single: Single<T>): Single<T> = single.applySingleSchedulers()
