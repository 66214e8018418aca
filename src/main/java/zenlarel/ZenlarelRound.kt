/*
 * One dealt round: banker and player cards with their scores; the lists start empty and the scores
 * start at zero unless Gson fills them.
 */
package zenlarel

import app.casino.cards.CardDto
import com.google.gson.annotations.SerializedName

class ZenlarelRound {

    @SerializedName("DC")
    val bankerCards = mutableListOf<CardDto>()

    @SerializedName("DCS")
    val bankerScore: Int = 0

    @SerializedName("PC")
    val playerCards = mutableListOf<CardDto>()

    @SerializedName("PCS")
    val playerScore: Int = 0
}
