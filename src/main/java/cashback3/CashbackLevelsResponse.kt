/*
 * Gson model of the cashback level table, read from the JSON "Levels" array; built in code without
 * arguments, the list is empty. Each CashbackLevel exposes its fields read-only, because the
 * private setters leave outside code able only to read them. Each level has value equality over
 * all six fields, while the outer response keeps the reference equality of its base class.
 */
package cashback3

import com.google.gson.annotations.SerializedName
import vip.cashback.VipLevel

class CashbackLevelsResponse(@SerializedName("Levels") val levels: List<CashbackLevel> = emptyList()): CashbackResponse() {

    /**
     * A key missing from the JSON leaves its field at zero or null.
     */
    class CashbackLevel {
        @SerializedName("Experience")
        var experience = 0L
            private set
        @SerializedName("Id")
        var id: VipLevel? = null
            private set
        @SerializedName("Koeff")
        var coefficient: Int = 0
            private set
        @SerializedName("Name")
        var name: String? = null
            private set
        @SerializedName("PercentStr")
        var percentStr: String? = null
            private set
        @SerializedName("Interval")
        var interval: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CashbackLevel) return false

            if (experience != other.experience) return false
            if (id != other.id) return false
            if (coefficient != other.coefficient) return false
            if (name != other.name) return false
            if (percentStr != other.percentStr) return false
            if (interval != other.interval) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the six fields in declaration order with the usual 31 multiplier. A null id,
            // name, percentStr or interval contributes 0, which keeps the hash consistent with
            // equals.
            var result = experience.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + coefficient
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (percentStr?.hashCode() ?: 0)
            result = 31 * result + (interval?.hashCode() ?: 0)
            return result
        }

        /**
         * The text starts with "Value(" rather than the class name, which matters when searching
         * logs.
         */
        override fun toString(): String {
            return "Value(experience=$experience, id=$id, coefficient=$coefficient, name=$name, percentStr=$percentStr, interval=$interval)"
        }


    }
}
