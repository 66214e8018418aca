package service

import io.reactivex.Single

interface RequestService {

    /**
     * Every filter and sort value is passed as a raw string.
     */
    fun fetchItems(
        type: String,
        isActive: Boolean,
        query: String,
        sort: String,
        order: String
    ): Single<Pair<String, String>>
}
