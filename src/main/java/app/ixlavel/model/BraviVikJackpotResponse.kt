/*
 * Holds four jackpot amounts as strings: daily, hourly, monthly and weekly. Gson fills them from
 * the keys DY, HY, MY and WY. No Kotlin code here assigns them, so each stays null unless the JSON
 * sets it.
 */
package app.ixlavel.model

import com.google.gson.annotations.SerializedName

/**
 * Инфо о джекпотах
 */
class BraviVikJackpotResponse {

    /**
     * Ежедневный джекпот
     */
    @SerializedName("DY")
    private var day: String? = null

    /**
     * Почасовой джекпот
     */
    @SerializedName("HY")
    private var hour: String? = null

    /**
     * Месячный джекпот
     */
    @SerializedName("MY")
    private var month: String? = null

    /**
     * Еженедельный джекпот
     */
    @SerializedName("WY")
    private var week: String? = null

    /**
     * Two instances are equal when all four strings match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BraviVikJackpotResponse) return false

        if (day != other.day) return false
        if (hour != other.hour) return false
        if (month != other.month) return false
        if (week != other.week) return false

        return true
    }

    /**
     * Combines the four hashes with the factor 31 and counts null as 0, so equal instances always
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = day?.hashCode() ?: 0
        result = 31 * result + (hour?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (week?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BraviVikJackpotResponse(day=$day, hour=$hour, month=$month, week=$week)"
    }

}
