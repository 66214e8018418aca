/*
 * A serializable language entry. The secondary constructor builds it from a server response, turns
 * null names into empty strings and leaves current false.
 */
package org.melvorix.client1.sip.data

import java.io.Serializable

data class SipLanguage(
    val languageId: Int,
    val languageName: String,
    val webLanguageName: String,
    val current: Boolean = false
) : Serializable {
    constructor(
        data: SipLanguageResponse
    ) : this(
        data.languageId,
        data.languageName.orEmpty(),
        data.webLanguageName.orEmpty()
    )
}
