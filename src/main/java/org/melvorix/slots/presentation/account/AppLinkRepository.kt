/*
 * Fetches the app link from the account service, sending the sport id, group id and extra info
 * from GameInfo, and maps the response to an AppLink with the injected mapper.
 */
package org.melvorix.slots.presentation.account

import app.applink.AppLinkMapper
import io.reactivex.Single
import app.network2.ServiceGenerator
import profile.AppLink
import common.model.GameInfo

class AppLinkRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: GameInfo,
    private val appLinkModelMapper: AppLinkMapper,
) {
    /**
     * This is a function rather than a stored instance, so getService is called again on every
     * request.
     */
    private val service: () -> AccountService = { serviceGenerator.getService(AccountService::class) }

    fun getAppLink2(): Single<AppLink> {
        return service().getAppLink(
            appSettingsManager.getSportId(),
            appSettingsManager.groupId,
            appSettingsManager.getExtraInfo()
        ).map(appLinkModelMapper::invoke)
    }
}
