/*
 * Holds four jackpot amounts read by Gson from DY, HY, MY and WY, each 0.0 when absent, compared
 * by value.
 */
package app.games.burninghot

import com.google.gson.annotations.SerializedName

class JackpotResponse {
    @SerializedName("DY")
    var day: Double = 0.toDouble()
        private set

    @SerializedName("HY")
    var hour: Double = 0.toDouble()
        private set

    @SerializedName("MY")
    var month: Double = 0.toDouble()
        private set

    @SerializedName("WY")
    var week: Double = 0.toDouble()
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotResponse) return false

        // compareTo makes NaN equal to itself and 0.0 unequal to -0.0, matching Double.hashCode so
        // equal objects hash alike.
        if (day.compareTo(other.day) != 0) return false
        if (hour.compareTo(other.hour) != 0) return false
        if (month.compareTo(other.month) != 0) return false
        if (week.compareTo(other.week) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields in equals order: result = 31 * result + next hash.
        var result = day.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + week.hashCode()
        return result
    }

    override fun toString(): String {
        return "JackpotResponse(day=$day, hour=$hour, month=$month, week=$week)"
    }
}
