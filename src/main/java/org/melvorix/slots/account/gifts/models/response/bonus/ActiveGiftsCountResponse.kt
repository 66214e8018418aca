/*
 * Wraps one count read from the Count key, with equality, hash and text built from that count
 * alone.
 */
package org.melvorix.slots.account.gifts.models.response.bonus

import com.google.gson.annotations.SerializedName
import org.melvorix.slots.account.cashback.slots.models.response.BaseResponse

class ActiveGiftsCountResponse : BaseResponse() {
    @SerializedName("Count")
    var count: Int = 0
        /**
         * It stays 0 when the key is absent, since the no-argument constructor runs the
         * initializer.
         */
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveGiftsCountResponse) return false

        // Fields inherited from BaseResponse play no part in equality.
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // The count itself is the hash, which keeps it consistent with equals.
        return count
    }

    override fun toString(): String {
        return "ActiveGiftsCountResponse(count=$count)"
    }
}
