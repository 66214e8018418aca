package geo;

import geoip.GeoIp;
import io.reactivex.Single;

/**
 * Where the client is (by IP) and the currency its country registers with. A Java interface, so
 * Kotlin callers may read getGeoIp() as the property geoIp too.
 */
public interface GeoInteractorProvider {
    Single<GeoIp> getGeoIp();

    Single<Long> getCurrencyId(long countryId);
}
