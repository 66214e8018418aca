/*
 * Declares the Dagger subcomponent for password restore: the email and phone restore steps,
 * activation restore, setting a new password, additional information and the empty-accounts
 * screen. Its RestoreModule supplies a TemporaryToken built from the TokenRestoreData passed in,
 * and under RestoreScope every screen injected through the same component gets that one token.
 */
package org.melvorix.slots.di.restore

import dagger.Subcomponent
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFinishFragment
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFragment
import org.melvorix.slots.authentication.security.restore.password.activation.restore.ActivationRestoreFragment
import org.melvorix.slots.authentication.security.restore.password.additional.AdditionalInformationFragment
import org.melvorix.slots.authentication.security.restore.password.empty.EmptyAccountsFragment
import org.melvorix.slots.authentication.security.restore.password.newpass.SetNewPasswordFragment
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhoneChildFragment

@RestoreScope
@Subcomponent(modules = [RestoreModule::class])
interface RestoreComponent {

    /**
     * These are members-injection calls, and each must run before its fragment reads injected
     * fields.
     */
    fun injectRestoreByEmailChild(restoreByEmailChildFragment: RestoreByEmailChildFragment)
    fun injectRestoreByPhoneChild(restoreByPhoneChildFragment: RestoreByPhoneChildFragment)
    fun injectRestoreByEmailChildFinish(restoreByEmailChildFinishFragment: RestoreByEmailChildFinishFragment)

    fun injectActivationRestore(activationRestoreFragment: ActivationRestoreFragment)

    fun injectSetNewPassword(setNewPasswordFragment: SetNewPasswordFragment)
    fun injectAdditionalInformation(additionalInformationFragment: AdditionalInformationFragment)
    fun injectEmptyAccounts(emptyAccountsFragment: EmptyAccountsFragment)
}
