package org.melvorix.slots.profile.main.bonuses.repository

import com.melvorix.onexcore.data.network.ServiceGenerator
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexuser.data.models.profile.PartnerBonusInfo
import com.melvorix.onexuser.data.network.services.ProfileSettingsService
import io.reactivex.Observable

/**
 * Bonuses of the older screen set (registration bonus choice). The register bonuses come from
 * Account/v1/Bonus/GetRegisterBonuses through ProfileSettingsService, which sends no token.
 */
class BonusesRepository(
    private val appSettingsManager: AppSettingsManager,
    serviceGenerator: ServiceGenerator
) {

    /** Fetched from the generator on every request, like the other repositories. */
    private val service: () -> ProfileSettingsService =
        { serviceGenerator.getService(ProfileSettingsService::class) }

    /** The partner's register bonuses, in the server's order. */
    fun getRegisterBonusesList(
        partnerId: Int,
        countryId: Int,
        currencyId: Long,
        language: String
    ): Observable<List<PartnerBonusInfo>> =
        service().getRegisterBonuses(partnerId, countryId, currencyId, language)
            .map { it.unwrap() }
            .map { bonuses -> bonuses.map { PartnerBonusInfo(it) } }
            .toObservable()
}
