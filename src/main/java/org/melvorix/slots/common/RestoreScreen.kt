package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The new password step after the older additional information check: the token the check
 * returned and the restore type the restore started with, for no chosen account (-1), as the
 * newer twin opens navigation.AppScreens.SetNewPasswordScreen(token, type).
 */
class RestoreScreen(
    private val data: TemporaryToken,
    private val source: RestoreType
) : OneXScreen() {

    override fun getFragment(): Fragment =
        SetNewPasswordFragment(data.token, data.guid, source, -1)

    override fun requiresAuth() = false
}
