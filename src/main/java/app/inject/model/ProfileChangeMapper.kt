/*
 * Converts a profile-change response into ChangeProfileInfo, replacing a null message with an
 * empty string and wrapping the form errors in one ErrorListException.
 */
package app.inject.model

import com.melvorix.onexuser.data.models.profile.change.ProfileChangeResponse
import com.melvorix.onexuser.domain.entity.ChangeProfileInfo
import com.melvorix.onexuser.domain.entity.ErrorListException
import com.melvorix.onexuser.domain.entity.KeyedErrorException

class ProfileChangeMapper {
    fun map(changeProfileResponse: ProfileChangeResponse): ChangeProfileInfo {
        val message = changeProfileResponse.message ?: ""
        val messageId = changeProfileResponse.messageId
        // A null form or error list gives an empty list, and a null key or message becomes empty
        // text.
        val localErrorList = changeProfileResponse.formResponse?.errorResponseList
            ?.map { KeyedErrorException(it.message ?: "", it.key ?: "") }
            .orEmpty()
        val errors = ErrorListException(localErrorList)
        return ChangeProfileInfo(message, messageId, errors)
    }
}
