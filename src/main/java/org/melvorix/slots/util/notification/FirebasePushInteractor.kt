/*
 * Registers a new Firebase token for the signed-in user, then syncs push settings with the MNS
 * service. The MnsManager is built once for each interactor from the injected settings and service
 * generator.
 */
package org.melvorix.slots.util.notification

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.domain.managers.UserManager
import io.reactivex.Single
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import org.melvorix.slots.util.mns.MnsManager
import org.melvorix.slots.util.mns.MnsRepository
import org.melvorix.slots.util.notification.service.PushRepository

class FirebasePushInteractor
constructor(
    private val userManager: UserManager,
    val pushRepository: PushRepository,
    appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator,
    val settingsPrefsRepository: SettingsPrefsRepository
) {

    private val mnsManager: MnsManager = MnsManager(
        MnsRepository(appSettingsManager, serviceGenerator),
        userManager
    )

    fun sendNewToken(token: String): Single<Boolean> {
        // A userId of -1 is filtered out, so toSingle fails the Single with NoSuchElementException
        // and neither registration nor sync runs. The emitted Boolean comes from the sync, not
        // from registerFcm.
        return userManager.getUser()
            .filter { userInfo -> userInfo.userId != -1L }
            .toSingle()
            .flatMap { pushRepository.registerFcm(token, it.userId) }
            .flatMap { mnsManager.syncUserData(settingsPrefsRepository.isPushTrackingEnabled) }
    }

}
