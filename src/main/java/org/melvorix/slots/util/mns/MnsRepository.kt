/*
 * Builds request bodies from the caller's values and the app settings, and sends them through an
 * MnsApiService taken from the service generator. Each request is built when its method is called,
 * so settings are read at that moment. The network call itself runs only when the returned stream
 * is subscribed.
 */
package org.melvorix.slots.util.mns

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Completable
import io.reactivex.Single
import org.melvorix.slots.util.notification.models.ReactionType

class MnsRepository(
    private val settingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    /**
     * A function, not a value, so each repository call asks the generator for the service again.
     */
    private val service = { serviceGenerator.getService(MnsApiService::class) }

    fun saveUserReaction(userId: Long, taskId: String, reaction: ReactionType): Completable {
        val request = MnsSaveUserReactionRequest(
            userId = userId,
            appGuid = settingsManager.getCountryCode(),
            applicationName = "org.melvorix.games",
            taskId = taskId,
            reaction = reaction
        )
        // service() runs here, when the method reference is bound, not when the Completable is
        // subscribed.
        return Single.just(request).flatMapCompletable(service()::saveUserReaction)
    }

    fun syncUserData(
        userId: Long,
        idCountry: String,
        pushToken: String,
        pushState: Boolean
    ): Single<Boolean> {
        // The bundle name and appVersion are fixed literals; pushState becomes getNotifications,
        // and the other fields come from the arguments and the settings manager.
        val request = MnsSyncUserDataRequest(
            userId = userId,
            appGuid = settingsManager.getCountryCode(),
            pushToken = pushToken,
            applicationName = "org.melvorix.games",
            getNotifications = pushState,
            language = settingsManager.getUserAgent(),
            subscriberType = settingsManager.getServerType(),
            countryId = idCountry,
            refId = settingsManager.getPartnerId(),
            appVersion = "1xGames-prod-14(263)"
        )
        // Emits the server's Boolean once subscribed.
        return Single.just(request).flatMap(service()::syncUserData)
    }
}
