/*
 * Describes the jackpot payload that Gson fills from short JSON keys, with JackpotValue given as
 * the type argument to the base response class. JackpotValue carries a currency id, four
 * countdowns and a nested JackpotSum holding four prize amounts as strings. Both nested classes
 * compare by value: equals checks every field, and hashCode folds the same fields with multiplier
 * 31, so equal instances hash alike.
 */
package app.jackpot.model

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class JackpotResponse : ResponseExtractor<JackpotResponse.JackpotValue>() {
    /**
     * Jackpot prizes fund
     */
    class JackpotSum {

        /**
         * Gson fills each field from the short key in its annotation; a key absent from the
         * response leaves the field null.
         */
        @SerializedName("HY")
        var hour: String? = null
        @SerializedName("DY")
        var day: String? = null
        @SerializedName("WY")
        var week: String? = null
        @SerializedName("MY")
        var month: String? = null

        override fun toString(): String {
            return "JackpotSum(hour=$hour, day=$day, week=$week, month=$month)"
        }

        /**
         * Amounts are compared as text, so "10.0" and "10" are unequal, while two nulls in the
         * same field count as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JackpotSum) return false

            if (hour != other.hour) return false
            if (day != other.day) return false
            if (week != other.week) return false
            if (month != other.month) return false

            return true
        }

        /**
         * Null fields count as 0; with only hour set to "a" (hash 97), the result is 97 * 31 * 31
         * * 31 = 2,889,727.
         */
        override fun hashCode(): Int {
            var result = hour?.hashCode() ?: 0
            result = 31 * result + (day?.hashCode() ?: 0)
            result = 31 * result + (week?.hashCode() ?: 0)
            result = 31 * result + (month?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Value that contains jackpot data.
     */
    class JackpotValue {

        /**
         * Currency ID
         */
        @SerializedName("C")
        var currencyId: Long? = null


        /**
         * Time before the next drawing of the hourly jackpot prize
         */
        @SerializedName("HT")
        var timeBeforeHourJackpot: Long? = null

        /**
         * Time before the next drawing of the daily jackpot prize
         */
        @SerializedName("DT")
        var timeBeforeDayJackpot: Long? = null

        /**
         * Time before the next drawing of the weekly jackpot prize
         */
        @SerializedName("WT")
        var timeBeforeWeekJackpot: Long? = null

        /**
         * Time before the next drawing of the monthly jackpot prize
         */
        @SerializedName("MT")
        var timeBeforeMonthJackpot: Long? = null

        /**
         * Jackpot prizes fund
         */
        @SerializedName("JS")
        var jackpotSum: JackpotSum? = null

        override fun toString(): String {
            return "Value(timeBeforeHourJackpot=$timeBeforeHourJackpot, timeBeforeDayJackpot=$timeBeforeDayJackpot, timeBeforeWeekJackpot=$timeBeforeWeekJackpot, timeBeforeMonthJackpot=$timeBeforeMonthJackpot, jackpotSum=$jackpotSum, currencyId=$currencyId)"
        }

        /**
         * The jackpotSum check calls JackpotSum.equals, so nested sums compare by content rather
         * than identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is JackpotValue) return false

            if (timeBeforeHourJackpot != other.timeBeforeHourJackpot) return false
            if (timeBeforeDayJackpot != other.timeBeforeDayJackpot) return false
            if (timeBeforeWeekJackpot != other.timeBeforeWeekJackpot) return false
            if (timeBeforeMonthJackpot != other.timeBeforeMonthJackpot) return false
            if (jackpotSum != other.jackpotSum) return false
            if (currencyId != other.currencyId) return false

            return true
        }

        /**
         * Folds the fields in the order equals checks them, with currencyId last. Any field added
         * to equals must be added here too, so that equal values still hash alike.
         */
        override fun hashCode(): Int {
            var result = timeBeforeHourJackpot?.hashCode() ?: 0
            result = 31 * result + (timeBeforeDayJackpot?.hashCode() ?: 0)
            result = 31 * result + (timeBeforeWeekJackpot?.hashCode() ?: 0)
            result = 31 * result + (timeBeforeMonthJackpot?.hashCode() ?: 0)
            result = 31 * result + (jackpotSum?.hashCode() ?: 0)
            result = 31 * result + (currencyId?.hashCode() ?: 0)
            return result
        }

    }
}
