package cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.melvorix.core.data.models.cards.CardSuit

/**
 * Every parameter has a default, so a missing CS leaves cardSuit null and a missing CT or CV gives
 * 0.
 */
class CardControlModel(
    /** CT -> control try */
    @Expose
    @SerializedName("CT")
    private val controlTry: Int = 0,
    /** CS -> card suit */
    @Expose
    @SerializedName("CS")
    private val cardSuit: CardSuit? = null,
    /** CV -> card value */
    @Expose
    @SerializedName("CV")
    private val cardValue: Int = 0
)
