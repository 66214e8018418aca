package games.fenlelia

import com.google.gson.annotations.SerializedName
import games.BaseLangRequest

/**
 * Карты пользователя
 * CT - Контрольная попытка
 * PCC - Количество карт
 * language - Язык
 */
class PlayerCardsResponse(
    @SerializedName("CT")
    private val controlTry: Int,
    @SerializedName("PE")
    private val openCards: Boolean,
    @SerializedName("PCC")
    private val cardCount: Int,
    @SerializedName("PC")
    private val playerCards: List<EmptyCard>,
    language: String,
    accountId: Int
) : BaseLangRequest(language, accountId)
