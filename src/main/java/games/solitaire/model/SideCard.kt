/*
 * A TableCard with one extra Gson field, Sidecard, which defaults to 0 and has no accessor in this
 * class.
 */
package games.solitaire.model

import app.casino.cards.TableCard
import com.google.gson.annotations.SerializedName

class SideCard : TableCard() {
    @SerializedName("Sidecard")
    private var sideCard = 0
}
