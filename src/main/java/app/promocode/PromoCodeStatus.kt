/*
 * Lists the promo code states. Gson reads them from the string ids "0" to "4", and fromId reads
 * them from ints; each state has a title resource.
 */
package app.promocode

import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import org.melvorix.games.R

enum class PromoCodeStatus {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    ACTIVE,

    @SerializedName("2")
    WASTED,

    @SerializedName("3")
    NOT_ACTIVE,

    @SerializedName("4")
    USED;

    @StringRes
    fun getTitleRes(): Int = when (this) {
        NONE -> R.string.filter_all
        ACTIVE -> R.string.promo_active
        WASTED -> R.string.promo_wasted
        NOT_ACTIVE -> R.string.promo_not_active
        USED -> R.string.promo_used
    }


    companion object {
        /**
         * Any id outside 1 to 4, including 0, maps to NONE, so unknown values never throw.
         */
        fun fromId(id: Int): PromoCodeStatus = when (id) {
            1 -> ACTIVE
            2 -> WASTED
            3 -> NOT_ACTIVE
            4 -> USED
            else -> NONE
        }
    }
}
