package app.geo

import app.country.choice.CalsaRoInteractor
import game_config.RegistrationChoiceMapper
import registration.GeoInteractorProvider
import io.reactivex.Single
import geoinfo.GeoIp

class GeoRegistrationRepository(
    private val geoInteractor: CalsaRoInteractor,
    private val registrationChoiceMapper: RegistrationChoiceMapper
) : GeoInteractorProvider {
    /**
     * Both calls pass straight through to CalsaRoInteractor, with no mapping or caching
     * here.
     */
    override fun loadGeoIp(): Single<GeoIp> {
        return geoInteractor.getGeoIpInfo()
    }

    override fun loadCurrencyId(countryId: Long): Single<Long> {
        return geoInteractor.getCurrencyIdForCountry(countryId)
    }
}
