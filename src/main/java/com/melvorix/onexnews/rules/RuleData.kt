/*
 * Carries a rule id, a string map of extra parameters and a URL between screens as a Parcelable,
 * so the value can sit in a fragment's argument bundle.
 */
package com.melvorix.onexnews.rules

import android.os.Parcel
import android.os.Parcelable

class RuleData(
    val ruleId: String,
    val map: Map<String, String> = emptyMap(),
    val url: String = ""
) : Parcelable {

    /**
     * The field order here (id, entry count, key-value pairs, url) must match createFromParcel
     * exactly, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ruleId)
        dest.writeInt(map.size)
        for ((key, value) in map) {
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RuleData> {
        override fun createFromParcel(source: Parcel): RuleData {
            val ruleId = source.readString()

            val mapSize = source.readInt()
            // LinkedHashMap keeps the entries in the order they were written.
            val mapEntries = LinkedHashMap<String, String>(mapSize)
            for (i in 0 until mapSize) {
                mapEntries[source.readString()] = source.readString()
            }

            val url = source.readString()

            return RuleData(ruleId, mapEntries, url)
        }

        override fun newArray(size: Int): Array<RuleData?> = arrayOfNulls(size)
    }
}
