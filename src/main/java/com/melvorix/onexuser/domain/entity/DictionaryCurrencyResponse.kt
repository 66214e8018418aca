package com.melvorix.onexuser.domain.entity

import currency.model.Currency

/**
 * A currency dictionary answer as DictionariesRepository.loadCurrencies reads it: the success
 * flag, an error text (empty when none), and the items with the server's update stamp. No file
 * names the JSON keys, so Gson fills the fields by their property names.
 */
class DictionaryCurrencyResponse(
    val success: Boolean = false,
    val error: String? = null,
    val value: DictionaryItems? = null
) {

    /**
     * The currencies changed since the requested stamp, and the stamp to ask with next time.
     */
    class DictionaryItems(
        val updateTime: Long = 0L,
        val items: List<Currency>? = null
    )
}
