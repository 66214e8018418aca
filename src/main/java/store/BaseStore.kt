package store

/**
 * Envelope of a static dictionary answer (RestCoreService getStaticCurrency): its currencies
 * section carries the items, the server's last-update stamp, and an error when the section failed.
 */
open class BaseStore<T> {
    val currencies: Section<T>? = null

    class Section<T>(
        val value: List<T>? = null,
        val lastUpdate: Long? = null,
        val error: String? = null
    )
}
