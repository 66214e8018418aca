/*
 * Saves notification and bonus choices to the profile, exposing only completion or failure.
 */
package org.melvorix.slots.account.settings.interactor

import com.melvorix.onexcore.utils.ext.toInt
import com.melvorix.onexuser.domain.repositories.ChangeProfileRepository
import io.reactivex.Completable
import org.melvorix.slots.main.update.repository.AppUpdaterRepository

class SettingsInteractor(
    private val changeProfileRepository: ChangeProfileRepository,
    appUpdaterRepository: AppUpdaterRepository
) {

    fun updateSettings(
        notificationsEnabled: Boolean,
        bonusEnabled: Boolean
    ): Completable {
        // The first and third flags come from the arguments, and the second and fourth are always
        // false; ignoreElement discards the returned value.
        return changeProfileRepository.editNotifications(
            notificationsEnabled.toInt(),
            false.toInt(),
            bonusEnabled.toInt(),
            false.toInt()
        ).ignoreElement()
    }
}
