package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.profile.main.activation.email.ActivationByEmailFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The e-mail activation step of the older registration screens (e-mail and social), opened
 * through OneXRouter as the newer set opens navigation.AppScreens.ActivationByEmailScreen: the
 * temporary token of the registration, the address the code went to and the registration type.
 * Registration activates before sign-in, so no sign-in is needed.
 */
class ActivationByEmailScreen(
    private val token: TemporaryToken,
    private val email: String,
    private val regType: RegistrationType
) : OneXScreen() {

    override fun getFragment(): Fragment =
        ActivationByEmailFragment.newInstance(token.token, token.guid, email, regType)

    override fun requiresAuth() = false
}
