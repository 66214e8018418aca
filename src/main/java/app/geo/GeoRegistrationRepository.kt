package app.geo

import app.country.choice.CalsaRoInteractor
import game_config.RegistrationChoiceMapper
import geo.GeoInteractorProvider
import io.reactivex.Single
import geoip.GeoIp

class GeoRegistrationRepository(
    private val geoInteractor: CalsaRoInteractor,
    private val registrationChoiceMapper: RegistrationChoiceMapper
) : GeoInteractorProvider {
    /**
     * Both calls pass straight through to CalsaRoInteractor, with no mapping or caching
     * here.
     */
    override fun getGeoIp(): Single<GeoIp> {
        return geoInteractor.getGeoIp()
    }

    override fun getCurrencyId(countryId: Long): Single<Long> {
        return geoInteractor.getCurrencyIdByCountry(countryId)
    }
}
