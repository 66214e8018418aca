/*
 * Holds four private jackpot amounts, each defaulting to 0.0; since they are private, only equals,
 * hashCode and toString expose them.
 */
package app.games.burninghot

class JackpotResult(private val day: Double = 0.0, private val hour: Double = 0.0,
                    private val month: Double = 0.0, private val week: Double = 0.0) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotResult) return false

        // Compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0, consistent with
        // hashCode below.
        if (day.compareTo(other.day) != 0) return false
        if (hour.compareTo(other.hour) != 0) return false
        if (month.compareTo(other.month) != 0) return false
        if (week.compareTo(other.week) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + week.hashCode()
        return result
    }

    override fun toString(): String {
        return "JackpotResult(day=$day, hour=$hour, month=$month, week=$week)"
    }

}
