/*
 * Wraps a numeric user or owner id as a Parcelable value whose equality, hash code and text all
 * come from the Long inside. Parceling writes and reads that single long, and CREATOR rebuilds
 * instances from a Parcel. GsonSerializer turns ids into JSON numbers and back. It can optionally
 * shift them away from zero by Int.MAX_VALUE, which deserialize reverses.
 */
package com.vk.dto.common.id

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import kotlin.math.abs

class UserId(val value: Long) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readLong())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserId) return false

        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "$value"
    }

    companion object {
        val ZERO = UserId(0L)

        @JvmField
        val CREATOR: Parcelable.Creator<UserId> = object : Parcelable.Creator<UserId> {
            override fun createFromParcel(source: Parcel): UserId {
                return UserId(source)
            }

            override fun newArray(size: Int): Array<UserId?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GsonSerializer(
        private val convertOwnerIds: Boolean = false,
    ) : JsonSerializer<UserId>, JsonDeserializer<UserId> {

        /**
         * Without conversion the raw value is written. With conversion, the magnitude grows by
         * Int.MAX_VALUE and keeps its sign, in Long arithmetic: 5 becomes 2147483652, -5 becomes
         * -2147483652 and 0 becomes 2147483647. A null id is written as -1.
         */
        override fun serialize(src: UserId?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            val serializedValue = when {
                src == null -> -1L
                !convertOwnerIds -> src.value
                src.value < 0L -> src.value - Int.MAX_VALUE
                else -> src.value + Int.MAX_VALUE
            }

            return JsonPrimitive(serializedValue)
        }

        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): UserId? {
            // A missing element or JSON null gives a null id, not ZERO.
            if (json == null || json.isJsonNull) {
                return null
            }

            val rawValue = json.asLong
            if (!convertOwnerIds) {
                return UserId(rawValue)
            }

            val isNegative = rawValue < 0L
            val absValue = abs(rawValue)
            // This reverses serialize, so 2147483652 gives 5 and -2147483652 gives -5. A converted
            // value smaller in magnitude than Int.MAX_VALUE, such as 100, fails the check and
            // throws IllegalStateException.
            check(absValue >= Int.MAX_VALUE.toLong()) { "abs of owner id should be >= MAX_INT" }
            val groupId = absValue - Int.MAX_VALUE
            return UserId(
                if (isNegative) -groupId else groupId
            )
        }
    }
}
