/*
 * Gson response model for a language. @Keep protects it from shrinking for reflection, and a
 * missing id stays 0 while missing names stay null.
 */
package org.melvorix.client1.sip.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SipLanguageResponse {

    @SerializedName("id")
    val languageId: Int = 0

    @SerializedName("name")
    val languageName: String? = null

    @SerializedName("webName")
    val webLanguageName: String? = null
}
