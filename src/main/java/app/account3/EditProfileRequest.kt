package app.account3

import com.melvorix.onexuser.data.models.profile.EditProfileSimpleRequest

/**
 * The ChangeUser edit request as the email and login changes build it: the edited data, the solved
 * captcha (found hash and task id) and the settings fields, in the order of
 * EditProfileSimpleRequest (imageText, captchaCryptId, language, partner, group, whence).
 */
class EditProfileRequest(
    editData: EditAccountData,
    powHash: String,
    task: String,
    lang: String,
    sdk: Int,
    groupId: Int,
    country: Int
) : EditProfileSimpleRequest(editData, powHash, task, lang, sdk, groupId, country)
