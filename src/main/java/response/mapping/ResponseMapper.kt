/*
 * Maps a SIP language response into SipLanguage and copies languageId unchanged.
 */
package response.mapping

import com.melvorix.onexcore.BadDataResponseException
import model.language.SipLanguage
import org.melvorix.client1.sip.data.SipLanguageResponse

class ResponseMapper {

    fun map(response: SipLanguageResponse?): SipLanguage {
        // A null response throws BadDataResponseException; null names inside become empty
        // strings.
        return response?.let {
            // Fields are read from response rather than it; this is fine because the let block
            // only runs when response is non-null.
            SipLanguage(
                languageId = response.languageId,
                languageName = response.languageName.orEmpty(),
                webLanguageName = response.webLanguageName.orEmpty()
            )
        }
            ?: throw BadDataResponseException()
    }

}
