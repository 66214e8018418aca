/*
 * Declares the injection contract for the account-restore flow. The outer interface has one inject
 * method for each of eight restore fragments: additional information, password restore,
 * activation, empty accounts, email child, phone child, email finish and new password. Each nested
 * interface is a PresenterFactory that pairs one restore presenter with a NavigationRouter. There
 * are seven such factories for the eight fragments. The interface itself does not link an inject
 * method to a factory, so that pairing is made wherever the component is implemented.
 */
package app.restore

import mvp.PresenterFactory
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFinishFragment
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFragment
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailPresenter
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestoreFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.activation.ActivationRestorePresenter
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.additional.AdditionalInformationPresenter
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.empty.EmptyAccountsPresenter
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass.SetNewPasswordPresenter
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestoreFragment
import org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore.PasswordRestorePresenter
import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhoneChildFragment
import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhonePresenter
import org.melvorix.ui_common.router.NavigationRouter

interface RestoreComponent2 {
    fun injectAdditionalInformation(fragment: AdditionalInformationFragment)
    fun injectPasswordRestore(fragment: PasswordRestoreFragment)
    fun injectActivationRestore(fragment: ActivationRestoreFragment)
    fun injectEmptyAccounts(fragment: EmptyAccountsFragment)
    /**
     * The email path has two targets, a child step and the finish step injected below, but only
     * RestoreByEmailPresenter has a nested factory here.
     */
    fun injectRestoreByEmail(fragment: RestoreByEmailChildFragment)
    fun injectRestoreByPhone(fragment: RestoreByPhoneChildFragment)
    /**
     * RestoreByEmailChildFinishFragment is the only fragment here with no presenter factory of its
     * own among the nested interfaces.
     */
    fun injectRestoreByEmailFinish(fragment: RestoreByEmailChildFinishFragment)
    fun injectSetNewPassword(fragment: SetNewPasswordFragment)

    /**
     * Each nested factory below fixes its router type to NavigationRouter. A new restore screen
     * needs both a new inject method above and a matching factory here.
     */
    interface RestoreByPhoneComponent :
        PresenterFactory<RestoreByPhonePresenter, NavigationRouter>

    interface RestoreByEmailComponent :
        PresenterFactory<RestoreByEmailPresenter, NavigationRouter>

    interface ActivationRestoreComponent :
        PresenterFactory<ActivationRestorePresenter, NavigationRouter>

    interface AdditionalInformationComponent :
        PresenterFactory<AdditionalInformationPresenter, NavigationRouter>

    interface EmptyAccountsComponent :
        PresenterFactory<EmptyAccountsPresenter, NavigationRouter>

    interface SetNewPasswordComponent :
        PresenterFactory<SetNewPasswordPresenter, NavigationRouter>

    /**
     * This is the last of the seven factories. Its presenter serves PasswordRestoreFragment, which
     * is injected through injectPasswordRestore.
     */
    interface PasswordRestoreComponent :
        PresenterFactory<PasswordRestorePresenter, NavigationRouter>
}
