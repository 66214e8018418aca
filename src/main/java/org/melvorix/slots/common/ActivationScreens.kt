package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.melvorix.onexuser.data.models.temporary.TemporaryToken
import org.melvorix.slots.authentication.security.restore.password.PasswordRestoreFragment
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreFragment
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.profile.main.activation.sms.ActivationBySmsFragment
import org.melvorix.slots.profile.main.activation.sms.NeutralState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.router.OneXScreen

/**
 * The SMS activation screen of the older screen set, opened through [OneXRouter] by phone binding,
 * phone and password change, registration and two-factor flows, as the newer set opens
 * navigation.AppScreens.ActivationBySmsScreen. Every argument has a default, so callers set only
 * what their flow needs; [time] is the resend countdown and [twoFaHashCode] the two-factor reset
 * key. Guests may open it (registration activates before sign-in).
 */
class PhoneActivationData(
    private val token: TemporaryToken = TemporaryToken.createEmpty(),
    private val neutralState: NeutralState = NeutralState.NONE,
    private val phone: String = "",
    private val type: Int = 0,
    private val time: Int = 0,
    private val twoFaHashCode: String = "",
    private val newPhone: String = ""
) : OneXScreen() {

    /**
     * The spelling of the old phone activation presenter (profile.main.activation.sms): the phone
     * under phoneNumber, the type under activationType and the resend wait under type, as the newer
     * presenter passes them to ActivationBySmsScreen (phone, type, resendCount).
     */
    constructor(token: TemporaryToken, phoneNumber: String, activationType: Int, type: Int) :
        this(token = token, phone = phoneNumber, type = activationType, time = type)

    // The fragment takes type before phone.
    override fun getFragment(): Fragment =
        ActivationBySmsFragment.create(
            token.token,
            token.guid,
            neutralState,
            type,
            phone,
            time,
            twoFaHashCode,
            newPhone
        )

    override fun requiresAuth() = false
}

/**
 * The code confirmation step of the older password restore (by phone or e-mail), as the newer set
 * opens navigation.AppScreens.ActivationRestoreScreen: the temporary token of the restore request,
 * the restore type and the phone or e-mail the code went to. Guests restore, so no sign-in.
 */
class ConfirmRestoreScreen(
    private val token: TemporaryToken,
    private val type: RestoreType,
    private val value: String
) : OneXScreen() {

    override fun getFragment(): Fragment =
        ActivationRestoreFragment(token.token, token.guid, type, value)

    override fun requiresAuth() = false
}

/** The password restore (by phone or e-mail); its data store says where it was opened from. */
class RestorePasswordFragmentScreen : OneXScreen() {
    override fun getFragment(): Fragment = PasswordRestoreFragment()

    override fun requiresAuth() = false
}
