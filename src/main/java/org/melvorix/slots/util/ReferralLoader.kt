/*
 * Reads the JSON asset "referal" once, parses it with Gson into a ReferralObject holding tag and
 * pb, and caches the result in memory for later calls.
 */
package org.melvorix.slots.util

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.BufferedReader
import java.io.InputStreamReader
import org.melvorix.slots.presentation.application.ApplicationLoader

object ReferralLoader {

    data class ReferralObject(
            @SerializedName("tag")
            val tag: String? = null,
            @SerializedName("pb")
            val pb: String? = null
    )

    private var cachedReferral: ReferralObject? = null

    fun getReferral(): ReferralObject {
        cachedReferral?.let { return it }

        try {
            val reader = BufferedReader(
                    InputStreamReader(ApplicationLoader.instance.resources.assets.open("referal"))
            )
            val stringBuilder = StringBuilder()
            reader.use {
                var line = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line)
                    // readLine strips line endings, so each line gets a newline back; JSON parsing
                    // ignores this whitespace.
                    stringBuilder.append('\n')
                    line = reader.readLine()
                }
            }
            cachedReferral = parseReferral(stringBuilder.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any read or parse failure caches an empty object, so the asset is not read again on
            // later calls.
            cachedReferral = ReferralObject()
        }

        // Gson returns null for an empty document, which leaves the cache null, so the caller gets
        // a fresh empty object and the next call reads the asset again.
        return cachedReferral ?: ReferralObject()
    }

    private fun parseReferral(data: String): ReferralObject =
        Gson().fromJson(data, ReferralObject::class.java)
}
