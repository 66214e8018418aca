/*
 * Immutable game model built from a Gson-parsed AggregatorGameRaw or copied from another
 * AggregatorGame. In both paths service is joined onto the front of the logo URL. Identity is the
 * id alone.
 */
package org.melvorix.slots.casino.base.model

import java.io.Serializable

open class AggregatorGame(
    val id: Long,
    val logoUrl: String = "",
    val name: String = "",
    val providerId: Long = 0L,
    val productId: Long = 0L,
    private val lanmeNo: Int = 0,
    private val newGame: Boolean = false,
    private val promo: Boolean = false,
    private val hot: Boolean = false,
    private val popular: Boolean = false,
    private val demoNotExists: Boolean = false,
    private val needTransfer: Boolean = false,
) : Serializable {

    /**
     * Copies every field but prepends service to the already stored logoUrl, so copying a copy
     * prefixes twice.
     */
    constructor(service: String, raw: AggregatorGame) : this(
        raw.id,
        service + raw.logoUrl,
        raw.name,
        raw.providerId,
        raw.productId,
        raw.lanmeNo,
        raw.newGame,
        raw.promo,
        raw.hot,
        raw.popular,
        raw.demoNotExists,
        raw.needTransfer
    )

    /**
     * A null logo or name becomes empty, so a missing logo leaves logoUrl equal to service alone.
     */
    constructor(service: String, raw: AggregatorGameRaw) : this(
        raw.id,
        service + (raw.logoUrl ?: ""),
        raw.name ?: "",
        raw.providerId,
        raw.productId,
        raw.lanmeNo,
        raw.isNewGame,
        raw.isPromo,
        raw.isHot,
        raw.isPopular,
        raw.isDemoNotExists,
        raw.isNeedTransfer
    )

    val isNewGame: Boolean
        get() = newGame
    val isDemoNotExists: Boolean
        get() = demoNotExists

    val isNeedTransfer: Boolean
        get() = needTransfer

    val isPopular: Boolean
        get() = popular

    val isPromo: Boolean
        get() = promo

    /**
     * Matches any AggregatorGame, subclasses included, with the same id, whatever its name, URL or
     * flags; hashCode uses only id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? AggregatorGame)?.id?.equals(this.id) == true
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

}
