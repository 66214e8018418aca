/*
 * Describes the cashback level table returned by the server as a list of Value entries. Each entry
 * carries an experience amount, a level id, a coefficient and three display strings. The list
 * defaults to empty when the class is built without arguments. Value supplies field-by-field
 * equality, a matching hash and a readable toString, while the inherited error and message stay
 * outside them.
 */
package org.melvorix.slots.account.cashback.slots.models.response

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.account.cashback.slots.models.CashbackLevel

class CashbackGetLevelInfoResponse(
    @SerializedName("Levels") val levels: List<Value> = listOf()
) : BaseResponse() {

    class Value {
        @SerializedName("Experience")
        val experience: Long = 0

        @SerializedName("Id")
        val id: CashbackLevel? = null

        @SerializedName("Koeff")
        val coefficient: Int = 0

        @SerializedName("Name")
        val name: String? = null

        @SerializedName("PercentStr")
        val percentStr: String? = null

        @SerializedName("Interval")
        val interval: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // All six fields take part, so two levels that differ only in name are unequal.
            return other is Value &&
                experience == other.experience &&
                id == other.id &&
                coefficient == other.coefficient &&
                name == other.name &&
                percentStr == other.percentStr &&
                interval == other.interval
        }

        override fun hashCode(): Int {
            // Each step multiplies by 31 and adds the next field's hash, with null fields counting
            // as 0, so equal Values always hash equally.
            var result = experience.hashCode()
            result = 31 * result + (id?.hashCode() ?: 0)
            result = 31 * result + coefficient
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (percentStr?.hashCode() ?: 0)
            result = 31 * result + (interval?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Value(experience=$experience, id=$id, coefficient=$coefficient, name=$name, " +
                "percentStr=$percentStr, interval=$interval)"
    }
}
