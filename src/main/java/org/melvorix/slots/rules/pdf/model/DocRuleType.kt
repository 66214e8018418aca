/*
 * Rule document kinds: id is sent in the download request, and Gson reads "0" and "1" as these
 * constants.
 */
package org.melvorix.slots.rules.pdf.model

import com.google.gson.annotations.SerializedName

enum class DocRuleType(val id:Int) {
    @SerializedName("0")
    FULL_DOC_RULES(0),

    @SerializedName("1")
    PRIVACY_POLICY_DOC_RULES(1);
}
