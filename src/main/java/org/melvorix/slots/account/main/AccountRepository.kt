/*
 * Fetches the app link from the account service using the partner, group and user-agent settings,
 * then maps the network response into an AppLinkModel.
 */
package org.melvorix.slots.account.main

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import io.reactivex.Single
import org.melvorix.slots.account.main.mappers.AppLinkModelMapper
import org.melvorix.slots.account.main.models.AppLinkModel

class AccountRepository(
    serviceGenerator: ServiceGenerator,
    private val appSettingsManager: AppSettingsManager,
    private val appLinkModelMapper: AppLinkModelMapper
) {

    /**
     * Because this is a lambda, the service is requested from the generator on every call, not
     * once when the repository is built.
     */
    private val service = { serviceGenerator.getService(AccountService::class) }

    fun getAppLink(): Single<AppLinkModel> {
        return service()
            .getAppLink(
                partnerId = appSettingsManager.getPartnerId(),
                groupId = appSettingsManager.groupId,
                userAgent = appSettingsManager.getUserAgent(),
            )
            .map(appLinkModelMapper::map)
    }
}
