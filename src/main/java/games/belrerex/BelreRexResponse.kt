package games.belrerex

import app.casino.cards.TableCard
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * CF and ST are read but never copied into BelreRex. The nullable lists are checked in its
 * constructor.
 */
data class BelreRexResponse(
    @SerializedName("CF") val coefficient: Int,
    @SerializedName("GF") val gameField: List<TableCard>?,
    @SerializedName("ST") val gameStatus: Int,
    @SerializedName("WS") val winSum: Float,
    @SerializedName("WL") val combination: List<BelreRexCombination>?
) : BonusInfoResponse()
