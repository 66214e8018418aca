/*
 * Two document rule kinds whose Gson names equal their numeric ids.
 */
package app.torbetro

import com.google.gson.annotations.SerializedName

enum class DocRuleType(val id: Int) {
    @SerializedName("0")
    FULL_DOC_RULES(0),

    @SerializedName("1")
    PRIVACY_POLICY_DOC_RULES(1)
}
