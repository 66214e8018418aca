/*
 * Gson model of a paid-rotation reply. Its Value adds user id, bonus balance and rotation count,
 * read from the JSON keys UI, PT and RT, to the inherited account balance fields.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class PayRotationResponse : ResponseExtractor<PayRotationResponse.Value>() {

    class Value : AccountBalance() {

        @SerializedName("UI")
        var userId = 0L

        @SerializedName("PT")
        var bonusBalance = 0

        @SerializedName("RT")
        var rotationCount = 0

        /**
         * Compares only the three fields declared here and ignores the inherited balance fields,
         * so two values that differ only in balance are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            if (userId != other.userId) return false
            if (bonusBalance != other.bonusBalance) return false
            if (rotationCount != other.rotationCount) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the three fields with the usual multiply-by-31 scheme, which matches
            // equals.
            var result = userId.hashCode()
            result = 31 * result + bonusBalance
            result = 31 * result + rotationCount
            return result
        }

        override fun toString(): String {
            return "Value(userId=$userId, bonusBalance=$bonusBalance, rotationCount=$rotationCount)"
        }
    }
}
