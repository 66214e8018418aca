/*
 * Card kinds that Gson reads from string ids, each of which maps to a webp image path.
 */
package santa.model

import com.google.gson.annotations.SerializedName

/**
 *  Returns from server as id number
 */
enum class SantaCardType {
    @SerializedName("0")
    GRINCH,
    @SerializedName("1")
    ELF,
    @SerializedName("2")
    COOKIE,
    @SerializedName("3")
    RUDOLF,
    /**
     * Id 5 maps to SANTA, and no constant takes id 4.
     */
    @SerializedName("5")
    SANTA;

    /**
     * Returns a root-relative path, not a full URL; the when covers every constant, so a new
     * constant will not compile until it gets its own branch.
     */
    fun getCardImage(): String {
        return when(this) {
            GRINCH -> "/static/img/android/actions/1xgifts/santa_grinch_card.webp"
            ELF -> "/static/img/android/actions/1xgifts/santa_elf_card.webp"
            COOKIE -> "/static/img/android/actions/1xgifts/santa_cookie_card.webp"
            RUDOLF -> "/static/img/android/actions/1xgifts/santa_rudolf_card.webp"
            SANTA -> "/static/img/android/actions/1xgifts/santa_santa_card.webp"
        }
    }

}
