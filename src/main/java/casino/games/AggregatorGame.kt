/*
 * Holds one casino game, built directly, by copying another AggregatorGame, or from a Gson-parsed
 * AggregatorGameRaw. Both copying constructors put a service string in front of the logo path.
 * Equality and hashing look at id alone.
 */
package casino.games

import java.io.Serializable

open class AggregatorGame : Serializable {
    val id: Long
    val logoUrl: String
    val name: String
    val providerId: Long
    val productId: Long
    val lanmeNo: Int
    val newGame: Boolean
    val promo: Boolean
    val hot: Boolean
    val popular: Boolean
    val demoNotExists: Boolean
    val needTransfer: Boolean
    val limits: String

    constructor(
        id: Long,
        logoUrl: String = "",
        name: String = "",
        providerId: Long = 0,
        productId: Long = 0,
        lanmeNo: Int = 0,
        newGame: Boolean = false,
        promo: Boolean = false,
        hot: Boolean = false,
        popular: Boolean = false,
        demoNotExists: Boolean = false,
        needTransfer: Boolean = false,
        limits: String = "",
    ) {
        this.id = id
        this.logoUrl = logoUrl
        this.name = name
        this.providerId = providerId
        this.productId = productId
        this.lanmeNo = lanmeNo
        this.newGame = newGame
        this.promo = promo
        this.hot = hot
        this.popular = popular
        this.demoNotExists = demoNotExists
        this.needTransfer = needTransfer
        this.limits = limits
    }

    /**
     * Puts service in front of raw.logoUrl without checking for a prefix that is already there.
     * Copying a game whose logo is "Simg.png" with service "S" gives "SSimg.png".
     */
    constructor(service: String, raw: AggregatorGame) : this(
        id = raw.id,
        logoUrl = service + raw.logoUrl,
        name = raw.name,
        providerId = raw.providerId,
        productId = raw.productId,
        lanmeNo = raw.lanmeNo,
        newGame = raw.newGame,
        promo = raw.promo,
        hot = raw.hot,
        popular = raw.popular,
        demoNotExists = raw.demoNotExists,
        needTransfer = raw.needTransfer,
        limits = raw.limits
    )

    /**
     * Nulls from the parsed object become empty strings, so a missing logo leaves logoUrl equal to
     * service alone.
     */
    constructor(service: String, raw: AggregatorGameRaw): this(
        id = raw.id,
        logoUrl = service + (raw.logoUrl ?: ""),
        name = raw.name ?: "",
        providerId = raw.providerId,
        productId = raw.productId,
        lanmeNo = raw.lanmeNo,
        newGame = raw.newGame,
        promo = raw.promo,
        hot = raw.hot,
        popular = raw.popular,
        demoNotExists = raw.demoNotExists,
        needTransfer = raw.needTransfer,
        limits = raw.limits ?: ""
    )

    /**
     * Two games with the same id are equal even when every other field differs, so sets and
     * distinct() keep only the first of them.
     */
    override fun equals(other: Any?): Boolean {
        return other is AggregatorGame && other.id == this.id
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }
}
