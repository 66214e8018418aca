/*
 * Holds one day's number, status, time value and current-day flag, with value equality and hashing
 * over all four fields.
 */
package day.info

class DayInfoModel(
    val number: Int,
    val status: DayStatus,
    val milliseconds: Long,
    val currentDay: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DayInfoModel) return false

        if (number != other.number) return false
        if (status != other.status) return false
        if (milliseconds != other.milliseconds) return false
        if (currentDay != other.currentDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = number
        result = 31 * result + status.hashCode()
        result = 31 * result + milliseconds.hashCode()
        // currentDay contributes 1 or 0, so two models that differ only in that flag hash
        // differently.
        result = 31 * result + if (currentDay) 1 else 0
        return result
    }

    override fun toString(): String {
        return "DayInfoModel(number=$number, status=$status, milliseconds=$milliseconds, currentDay=$currentDay)"
    }
}
