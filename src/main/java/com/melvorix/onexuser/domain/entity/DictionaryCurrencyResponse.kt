package com.melvorix.onexuser.domain.entity

import currency.model.Currency

/**
 * A currency dictionary answer as DictionariesRepository.loadCurrencies reads it: the success
 * flag, an error text (empty when none), and the items with the server's update stamp.
 */
class DictionaryCurrencyResponse(
    val success: Boolean = false,
    val error: String? = null,
    val value: DictionaryItems? = null
) {

    /**
     * Built from the getStaticCurrency answer (UserManager.currencies): it succeeded when it
     * carries its currencies section; that section's error, items and last-update stamp are
     * handed on.
     */
    constructor(loader: ProfileLoader) : this(
        success = loader.currencies != null,
        error = loader.currencies?.error.orEmpty(),
        value = loader.currencies?.let { section ->
            DictionaryItems(updateTime = section.lastUpdate ?: 0L, items = section.value)
        }
    )

    /**
     * The currencies changed since the requested stamp, and the stamp to ask with next time.
     */
    class DictionaryItems(
        val updateTime: Long = 0L,
        val items: List<Currency>? = null
    )
}
