package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import org.melvorix.slots.authentication.security.restore.password.activation.restore.models.FilledAccountsResult
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationFragment
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsFragment
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The older code check's next steps, as the newer twin ActivationRestorePresenter opens
 * navigation.AppScreens SetNewPasswordScreen, AdditionalInfoScreen and EmptyAccountsScreen with
 * the token the check returned: one account goes on to the new password (no chosen account, -1).
 */
class RestoreSuccessScreen(
    private val data: TemporaryToken,
    private val restoreType: RestoreType
) : OneXScreen() {

    override fun getFragment(): Fragment =
        SetNewPasswordFragment(data.token, data.guid, restoreType, -1)

    override fun requiresAuth() = false
}

/** Accounts found with data to confirm: the additional information form of those fields. */
class FilledAccountsScreen(
    private val data: TemporaryToken,
    private val restoreType: RestoreType,
    private val filledAccountsResults: List<FilledAccountsResult.FieldResult>
) : OneXScreen() {

    override fun getFragment(): Fragment =
        AdditionalInformationFragment.newInstance(data.token, data.guid, restoreType, filledAccountsResults)

    override fun requiresAuth() = false
}

/** Only accounts without data: the empty accounts step with their ids. */
class ActivationErrorScreen(
    private val data: TemporaryToken,
    private val restoreType: RestoreType,
    private val activationErrorResults: List<Long>
) : OneXScreen() {

    override fun getFragment(): Fragment =
        EmptyAccountsFragment(data.token, data.guid, restoreType, activationErrorResults.toLongArray())

    override fun requiresAuth() = false
}
