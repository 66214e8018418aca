/*
 * Loads the JSON in the bundled "referal" asset into a ReferralObject once and keeps it in memory.
 * getReferral reads the asset line by line, passes the text to parseReferral and stores the result
 * in referralCache. Any exception while opening, reading or parsing yields a ReferralObject with
 * both fields null, which is cached too, so a failed read is never retried.
 */
package org.melvorix.slots.util

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.BufferedReader
import java.io.InputStreamReader
import org.melvorix.slots.presentation.application.ApplicationLoader

object ReferalUtils {

    /**
     * Null until the first getReferral call; after that getReferral returns it without opening the
     * asset again.
     */
    private var referralCache: ReferralObject? = null

    /**
     * Both fields default to null, so the no-argument constructor gives the fallback used on
     * failure, and keys missing from the JSON stay null.
     */
    data class ReferralObject(@SerializedName("tag") val tag: String? = null,
                              @SerializedName("pb") val pb: String? = null)

    private fun parseReferral(json: String): ReferralObject =
            Gson().fromJson(json, ReferralObject::class.java)

    fun getReferral(): ReferralObject = referralCache ?: let {
        val referral = try {
            val app = ApplicationLoader.instance
            val buffer = StringBuilder()
            // use closes the reader even when reading or parsing throws.
            BufferedReader(InputStreamReader(app.resources.assets.open("referal"))).use { br ->
                var line: String? = br.readLine()
                while (line != null) {
                    buffer.append(line)
                    buffer.append('\n')
                    line = br.readLine()
                }

                val gsonStr = buffer.toString()
                parseReferral(gsonStr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ReferralObject()
        }
        referralCache = referral
        referral
    }
}
