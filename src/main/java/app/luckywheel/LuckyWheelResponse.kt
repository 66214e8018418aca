/*
 * Gson-mapped lucky wheel reply extending AccountBalance: free bonus count and timer, bonus info,
 * wheel sections and the winning sector. These can only be set through deserialization because
 * their setters are private. Section maps its bonus type to a wheel drawable. equals, hashCode and
 * toString use only this class's fields and never call the AccountBalance versions, so two replies
 * differing only in inherited fields compare equal.
 */
package app.luckywheel

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import androidx.appcompat.content.res.AppCompatResources
import org.melvorix.core.data.AccountBalance
import org.melvorix.core.data.BonusTypeResponse
import org.melvorix.core.data.LuckyWheelBonus
import resources.R

class LuckyWheelResponse : AccountBalance() {

    @SerializedName("FBC")
    var freeBonusCount: Int = 0
        private set

    @SerializedName("FB")
    var freeBonusTimer: Long = 0L
        private set

    @SerializedName("BINF")
    var luckyWheelBonus: LuckyWheelBonus? = null
        private set

    @SerializedName("SC")
    var sections: List<Section>? = null
        private set

    private var timestamp: Long = 0

    @SerializedName("TK")
    private var token: String? = null

    @SerializedName("UI")
    private var userId: Int = 0

    @SerializedName("WS")
    var winSector: Int = 0
        private set

    class Section {
        @SerializedName("BTID")
        private var bonus: BonusTypeResponse? = null

        /**
         * A null bonus or any type not listed falls back to wheel_bomb, the same image as NOTHING.
         * AppCompatResources.getDrawable can still return null.
         */
        fun toDrawable(context: Context): Drawable? {
            return AppCompatResources.getDrawable(
                context, when (bonus) {
                    BonusTypeResponse.NOTHING -> R.drawable.wheel_bomb
                    BonusTypeResponse.DOUBLE_BONUS -> R.drawable.wheel_double_win
                    BonusTypeResponse.RETURN_HALF -> R.drawable.wheel_return_half_win
                    BonusTypeResponse.FREE_BET -> R.drawable.wheel_free_bet
                    BonusTypeResponse.FREE_SPIN -> R.drawable.wheel_free_spin
                    BonusTypeResponse.SPECIAL_BONUS -> R.drawable.wheel_special_bonus
                    else -> R.drawable.wheel_bomb
                }
            )
        }

        /**
         * Two sections are equal whenever their bonus types match, so sections of the same type
         * are interchangeable in list comparisons.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section) return false

            if (bonus != other.bonus) return false

            return true
        }

        override fun hashCode(): Int {
            return bonus?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Section(bonus=$bonus)"
        }
    }

    /**
     * Comparing sections compares the lists element by element through Section.equals. The private
     * token, userId and timestamp also count, not just the public fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyWheelResponse) return false
        if (timestamp != other.timestamp) return false
        if (token != other.token) return false
        if (userId != other.userId) return false
        if (luckyWheelBonus != other.luckyWheelBonus) return false
        if (freeBonusTimer != other.freeBonusTimer) return false
        if (freeBonusCount != other.freeBonusCount) return false
        if (sections != other.sections) return false
        if (winSector != other.winSector) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same fields as equals in a 31-multiplier chain, with nulls counting as 0, so
        // equal replies get equal hashes.
        var result = timestamp.hashCode()
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + userId
        result = 31 * result + (luckyWheelBonus?.hashCode() ?: 0)
        result = 31 * result + freeBonusTimer.hashCode()
        result = 31 * result + freeBonusCount
        result = 31 * result + (sections?.hashCode() ?: 0)
        result = 31 * result + winSector
        return result
    }

    override fun toString(): String {
        return "LuckyWheelResponse(" +
                "timestamp=$timestamp, " +
                "token=$token, " +
                "userId=$userId, " +
                "luckyWheelBonus=$luckyWheelBonus, " +
                "freeBonusTimer=$freeBonusTimer, " +
                "freeBonusCount=$freeBonusCount, " +
                "sections=$sections, " +
                "winSector=$winSector)"
    }
}
