// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Dictionaries and translations (countries, currencies, app strings), sent in full or not at all by lastUpdate. */
final class DictionaryApi {

    static void register(Router r) {
        // feature/dictionary DictionariesService.getCountryFullInfo → GeoRepository.parseCountries (GeoCountryResponse).
        r.get("/RestCoreService/v1/mb/GetGeoCountryFullInfo", c -> {
            List<JsonObject> items = new ArrayList<>();
            if (isStale(c, "lastUpdate")) {
                for (Dictionaries.Country k : Dictionaries.COUNTRIES) {
                    items.add(Json.obj("id", k.id, "name", k.name, "alpha2", k.alpha2, "phoneCode", k.phoneCode,
                            "defaultCurrency", k.currencyId, "countryImage", ""));
                }
            }
            return Json.dictionary(items, c.state.dictionaryVersion);
        });
        // onexuser CurrencyService.getCurrencies (currency.model.Currency items).
        r.get("/RestCoreService/v1/mb/getStaticCurrency", c -> {
            List<JsonObject> items = new ArrayList<>();
            if (isStale(c, "lastUpdate")) {
                for (Dictionaries.Currency k : Dictionaries.CURRENCIES) {
                    items.add(Json.obj("id", k.id, "code", k.code, "currencyName", k.name, "top", k.id <= 3,
                            "baseRate", k.baseRate, "symbol", k.symbol, "minOutDeposit", 10, "minOutElectronDeposit", 10,
                            "minSumBets", 0.1, "round", 2, "hide", false, "crypto", false));
                }
            }
            return Json.dictionary(items, c.state.dictionaryVersion);
        });
        // DictionariesService.getAppStrings: {data: {lastUpdate, items: [{K, LT: [{L, T}]}]}} in the asked language,
        // items in the key/language-text form the app's bundled ApplicationTranslations.json uses.
        r.get("/translate/v1/mobile/GetTranslates", c -> {
            String lang = Dictionaries.languageId(c.q("lng"));
            List<JsonObject> items = new ArrayList<>();
            if (isStale(c, "lastUpd")) {
                for (Map.Entry<String, Map<String, String>> e : Dictionaries.STRINGS.entrySet()) {
                    String text = e.getValue().getOrDefault(lang, e.getValue().get("1"));
                    items.add(Json.obj("K", e.getKey(), "LT", List.of(Json.obj("L", lang, "T", text))));
                }
            }
            return Json.data(Json.obj("lastUpdate", c.state.dictionaryVersion, "items", items));
        });
    }

    /** True when the caller's copy (its lastUpdate) is older than the dictionaries. */
    private static boolean isStale(Call c, String name) {
        return c.qLong(name, 0) < c.state.dictionaryVersion;
    }

    private DictionaryApi() {
    }
}
