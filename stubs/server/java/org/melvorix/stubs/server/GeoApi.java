// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Geo and referral block check. The caller's country is {@link StubState#clientCountryId}; a country
 * or partner id in {@link StubState#blockedCountries} / {@link StubState#blockedPartners} is not allowed.
 * Each country has two regions (id = country*100 + n) of two cities each (id = region*100 + n).
 */
final class GeoApi {

    static void register(Router r) {
        // GeoService.checkBlock (AccessStatus / CheckBlockResponse).
        r.get("/LongCache/CheckBlock", c -> {
            long country = c.qLong("country", 0);
            if (country <= 0) country = c.state.clientCountryId;
            boolean countryOk = !c.state.blockedCountries.contains((int) country);
            boolean partnerOk = !c.state.blockedPartners.contains((int) c.qLong("partner", 0));
            return Json.value(Json.obj("Allowed", countryOk && partnerOk, "AllowedCountry", countryOk,
                    "AllowedPartner", partnerOk));
        });
        // GeoService.getAllowedCountries (CountryEntry: Id, Top).
        r.get("/MobileOpen/MbAllowedCountries", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (Dictionaries.Country k : Dictionaries.COUNTRIES) {
                if (!c.state.blockedCountries.contains(k.id)) items.add(Json.obj("Id", k.id, "Top", k.id <= 3));
            }
            return Json.value(items);
        });
        // GeoService.getFullGeoIpInfo: where the caller is.
        r.get("/Account/v1/GetGeoIp", c -> {
            Dictionaries.Country k = Dictionaries.country(c.state.clientCountryId);
            if (k == null) throw ApiError.envelope("Unknown location", -1);
            int region = k.id * 100 + 1;
            return Json.value(Json.obj("CountryId", k.id, "CountryCode", k.alpha2, "CountryName", k.name,
                    "RegionId", region, "RegionName", regionName(k, region), "CityId", region * 100 + 1,
                    "CityName", cityName(region * 100 + 1), "Ip", c.remoteIp));
        });
        // GeoService.loadGeoDataFull (CountryList).
        r.get("/MobileOpen/Mobile_geocityFull", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (Dictionaries.Country k : Dictionaries.COUNTRIES) {
                items.add(Json.obj("id", k.id, "name", k.name, "TelCode", String.valueOf(k.phoneCode),
                        "lastUpdateDT", c.state.dictionaryVersion, "Alpha2", k.alpha2, "default_currency", k.currencyId,
                        "phoneExample", k.phoneMask.replace('#', '0'), "CountryImage", ""));
            }
            return Json.value(items);
        });
        // GeoService.getRegionFullInfo / getCityFullInfo (GeoRegionCityResponse: id, name).
        r.get("/RestCoreService/v1/mb/GetGeoRegionFullInfo", c -> {
            Dictionaries.Country k = Dictionaries.country(c.qLong("countryId", 0));
            List<JsonObject> items = new ArrayList<>();
            for (int n = 1; k != null && n <= 2; n++) {
                items.add(Json.obj("id", k.id * 100 + n, "name", regionName(k, k.id * 100 + n)));
            }
            return Json.dictionary(items, c.state.dictionaryVersion);
        });
        r.get("/RestCoreService/v1/mb/GetGeoCityFullInfo", c -> {
            long region = c.qLong("regionId", 0);
            boolean known = Dictionaries.country(region / 100) != null && region % 100 >= 1 && region % 100 <= 2;
            List<JsonObject> items = new ArrayList<>();
            for (int n = 1; known && n <= 2; n++) items.add(Json.obj("id", region * 100 + n, "name", cityName(region * 100 + n)));
            return Json.dictionary(items, c.state.dictionaryVersion);
        });
        // GeoService.getPhoneMask (PhoneMaskResponse: CountryId, Mask, Min, Max); a mask shows each digit's
        // place as a digit ("999 99999999"), as the phone fields read it.
        r.get("/Account/v1/GetPhoneMasks", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (Dictionaries.Country k : Dictionaries.COUNTRIES) {
                int digits = k.phoneMask.replaceAll("[^#]", "").length();
                items.add(Json.obj("CountryId", k.id, "Mask", k.phoneMask.replace('#', '9'), "Min", digits, "Max", digits));
            }
            return Json.value(items);
        });
    }

    private static String regionName(Dictionaries.Country k, long region) {
        return k.name + " region " + region % 100;
    }

    /** A region's name by its id alone (its country is id / 100); an unknown one has none. */
    static String regionName(long region) {
        Dictionaries.Country k = Dictionaries.country(region / 100);
        return k == null ? "" : regionName(k, region);
    }

    static String cityName(long city) {
        return "City " + city % 100 + " of region " + (city / 100) % 100;
    }

    private GeoApi() {
    }
}
