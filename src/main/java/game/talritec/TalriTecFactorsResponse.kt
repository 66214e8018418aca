/*
 * Carries a list of events, each pairing a type id with a float factor, read by Gson from the
 * Events, TypeId and Cf keys. Both classes compare, hash and print by value.
 */
package game.talritec

import com.google.gson.annotations.SerializedName

class TalriTecFactorsResponse {
    @SerializedName("Events")
    val events: List<Event>? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalriTecFactorsResponse) return false
        if (events != other.events) return false
        return true
    }

    override fun hashCode(): Int {
        return events?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "TalriTecFactorsResponse(events=$events)"
    }

    /**
     * A missing key leaves typeId at 0 and cf at 0f.
     */
    class Event {
        @SerializedName("TypeId")
        val typeId = 0
        @SerializedName("Cf")
        val cf = 0f

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false
            if (cf != other.cf) return false
            if (typeId != other.typeId) return false
            return true
        }

        override fun hashCode(): Int {
            // Starts from cf and folds in typeId with 31, matching the two fields equals checks.
            var result = cf.hashCode()
            result = 31 * result + typeId
            return result
        }

        override fun toString(): String {
            return "Event(cf=$cf, typeId=$typeId)"
        }
    }
}
