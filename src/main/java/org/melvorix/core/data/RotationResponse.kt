/*
 * Gson model of a rotation reply. Its Value adds user id, rotation price, bonus balance, rotation
 * count and a ban flag, read from the keys UI, PR, PT, RT and ZP, to the inherited account
 * balance. Equality, hashing and the string form use only these five fields.
 */
package org.melvorix.core.data

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.common.models.GamesBaseResponse as ResponseExtractor

class RotationResponse : ResponseExtractor<RotationResponse.Value>() {

    class Value : AccountBalance() {

        @SerializedName("UI")
        var userId = 0L

        @SerializedName("PR")
        var priceRotation = 0F

        @SerializedName("PT")
        var bonusBalance = 0

        @SerializedName("RT")
        var rotationCount = 0

        @SerializedName("ZP")
        var ban = false

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Value) return false

            if (userId != other.userId) return false
            // The prices are compared as primitive floats, so a NaN price makes two otherwise
            // identical values unequal.
            if (priceRotation != other.priceRotation) return false
            if (bonusBalance != other.bonusBalance) return false
            if (rotationCount != other.rotationCount) return false
            if (ban != other.ban) return false

            return true
        }

        override fun hashCode(): Int {
            var result = userId.hashCode()
            result = 31 * result + priceRotation.hashCode()
            result = 31 * result + bonusBalance
            result = 31 * result + rotationCount
            // The ban flag adds 1 or 0. For example, every field at zero with ban true hashes to
            // 1.
            result = 31 * result + if (ban) 1 else 0
            return result
        }

        override fun toString(): String {
            return "Value(userId=$userId, priceRotation=$priceRotation, bonusBalance=$bonusBalance, rotationCount=$rotationCount, ban=$ban)"
        }
    }
}
