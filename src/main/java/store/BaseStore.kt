package store

import com.google.gson.annotations.SerializedName

/**
 * Envelope of a static dictionary answer (RestCoreService getStaticCurrency, in the xenvelop form
 * the other dictionaries use): its data section carries the items, the server's last-update
 * stamp, and an error when the section failed.
 */
open class BaseStore<T> {
    @SerializedName("data")
    val currencies: Section<T>? = null

    class Section<T>(
        @SerializedName("items")
        val value: List<T>? = null,
        val lastUpdate: Long? = null,
        val error: String? = null
    )
}
