/*
 * Lists the promo code states and ties each one to a numeric code twice. Gson matches the
 * constants by the names "0" to "4", and the companion's integer lookup maps the same codes to the
 * same constants. getTitle turns a state into its localized label.
 */
package org.melvorix.games.stock.promo.model

import com.google.gson.annotations.SerializedName

import org.melvorix.games.R
import org.melvorix.slots.util.StringUtils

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

    fun getTitle() =
        when (this) {
            ACTIVE -> StringUtils.getStringOrEmpty(R.string.promo_active)
            WASTED -> StringUtils.getStringOrEmpty(R.string.promo_wasted)
            NOT_ACTIVE -> StringUtils.getStringOrEmpty(R.string.promo_not_active)
            USED -> StringUtils.getStringOrEmpty(R.string.promo_used)
            // NONE takes the all-filter label instead of a status label of its own.
            NONE -> StringUtils.getStringOrEmpty(R.string.filter_all)
        }

    companion object {
        // Unknown status codes fall back to NONE
        fun getStatus(status: Int): PromoCodeStatus =
            when (status) {
                1 -> ACTIVE
                2 -> WASTED
                3 -> NOT_ACTIVE
                4 -> USED
                else -> NONE
            }

        /** The same lookup under the name PromoListInteractor calls. */
        fun fromCode(status: Int): PromoCodeStatus = getStatus(status)
    }
}
