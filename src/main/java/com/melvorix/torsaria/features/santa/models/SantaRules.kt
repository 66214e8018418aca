/*
 * Holds a prize name and two integer lists, built either by Gson through the SerializedName keys
 * or by parse2 reading a JSON string by hand. equals, hashCode and toString cover all three
 * properties, and the lists are compared by content.
 */
package com.melvorix.torsaria.features.santa.models

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.melvorix.onexcore.data.network.gson.listInt

class SantaRules(
        @SerializedName("prize_name")
        val prizeName: String = "",
        @SerializedName("img_type_1")
        val imgTypeBet: List<Int> = listOf(),
        @SerializedName("img_type_2")
        val imgTypeRefill: List<Int> = listOf()
) {
    companion object {
        /**
         * Parses the text into a JSON object and reads the same three keys. If prize_name is
         * missing, get returns null and the asString call throws; input that is not an object
         * fails at asJsonObject.
         */
        fun parse2(it: String): SantaRules {
            val json = JsonParser().parse(it).asJsonObject
            // asString returns the element's string value, not its JSON text.
            val prizeName = json.get("prize_name").asString
            val imgTypeBet = json.listInt("img_type_1")
            val imgTypeRefill = json.listInt("img_type_2")
            return SantaRules(prizeName, imgTypeBet, imgTypeRefill)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SantaRules) return false

        if (prizeName != other.prizeName) return false
        if (imgTypeBet != other.imgTypeBet) return false
        if (imgTypeRefill != other.imgTypeRefill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prizeName.hashCode()
        result = 31 * result + imgTypeBet.hashCode()
        result = 31 * result + imgTypeRefill.hashCode()
        return result
    }

    override fun toString(): String {
        return "SantaRules(prizeName=$prizeName, imgTypeBet=$imgTypeBet, imgTypeRefill=$imgTypeRefill)"
    }
}
