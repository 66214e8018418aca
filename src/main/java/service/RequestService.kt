package service

import mu.v_2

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
    ): v_2<Pair<String, String>>
}
