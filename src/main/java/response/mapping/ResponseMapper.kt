package response.mapping

import com.melvorix.onexcore.BadDataResponseException
import model.language.SipLanguage
import sip.SipLanguageResponse

class ResponseMapper {

    fun map(response: SipLanguageResponse?): SipLanguage {
        // A null response throws BadDataResponseException; null fields inside become 0 or empty
        // strings.
        return response?.let {
            SipLanguage(
                id = response.languageId ?: 0,
                name = response.languageName.orEmpty(),
                webName = response.webLanguageName.orEmpty()
            )
        }
            ?: throw BadDataResponseException()
    }

}
