/*
 * Holds the jackpot values for hour, day, week and month as strings, with value-based equality,
 * hashing and a readable string form.
 */
package jackpot

class JackpotModel(
    val hour: String,
    val day: String,
    val week: String,
    val month: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JackpotModel) return false

        // Compares all four fields, the same ones hashed below, so models that are equal also hash
        // alike.
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (week != other.week) return false
        return month == other.month
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding the next field's hash, and
        // any overflow wraps.
        var result = hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + week.hashCode()
        result = 31 * result + month.hashCode()
        return result
    }

    override fun toString(): String {
        return "JackpotModel(hour=$hour, day=$day, week=$week, month=$month)"
    }
}
