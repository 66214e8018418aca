/*
 * Builds a push-token registration request from device settings and the user's news-push
 * preference, then sends it through PushService as an Rx Single.
 */
package org.melvorix.slots.util.notification.service

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.base.BaseServiceRequest
import com.melvorix.rx.applySchedulers
import io.reactivex.Single
import okhttp3.ResponseBody
import org.melvorix.slots.settings.prefs.SettingsPrefsRepository
import org.melvorix.slots.util.LanguageHelper

class PushRepository(
    private val appSettings: AppSettingsManager,
    private val settingsPrefs: SettingsPrefsRepository,
    serviceGenerator: ServiceGenerator,
) {

    /**
     * Kept as a lambda so the service is requested from the generator on each call instead of once
     * at construction.
     */
    private val serviceProvider = { serviceGenerator.getService(PushService::class) }

    fun registerFcm(token: String, userId: Long): Single<ResponseBody> {
        // The params are read by position, so their order matters; userBonusId is filled with the
        // same userId.
        val request = BaseServiceRequest(
            userId = userId,
            userBonusId = userId,
            appGUID = appSettings.getDeviceId(),
            language = appSettings.getLanguageCode(),
            params = listOf(
                userId,
                token,
                settingsPrefs.isPushNewsEnabled,
                false,
                if (LanguageHelper.currentLanguage == "ru") 3 else 1
            )
        )
        // The service is fetched when this method runs, but registerFCM runs only once the Single
        // is subscribed.
        return Single.just(request)
            .flatMap(serviceProvider()::registerFCM)
            .applySchedulers()
    }
}
