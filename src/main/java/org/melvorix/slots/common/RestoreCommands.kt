package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment
import org.melvorix.slots.di.restore.TokenRestoreData
import org.melvorix.ui_common.router.OneXScreen

/**
 * The way back of the older password restore steps (empty accounts, new password, code check,
 * additional information): the restore start, as their newer twins replace the screen with
 * navigation.AppScreens.PasswordRestoreScreen.
 */
typealias GoBackCommand = RestorePasswordFragmentScreen
typealias BackCommand = RestorePasswordFragmentScreen
typealias BackScreen = RestorePasswordFragmentScreen

/**
 * The new password step of the older restore, for the account the user picked: the restore token
 * ([request] token and guid), the restore type and the account id, as the newer twin opens
 * navigation.AppScreens.SetNewPasswordScreen. Guests restore, so no sign-in.
 */
class ProceedRestoreCommand(
    private val request: TokenRestoreData,
    private val type: RestoreType,
    private val accountId: Long
) : OneXScreen() {

    override fun getFragment(): Fragment =
        SetNewPasswordFragment(request.token, request.guid, type, accountId)

    override fun requiresAuth() = false
}
