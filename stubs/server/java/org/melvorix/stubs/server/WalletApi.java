// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;

/**
 * Multi-currency accounts (WalletApiService, account envelope). AddCurrency {"Data": {CurrencyId, Alias,
 * CountryId}} opens an empty account of type 9 (multi-currency) in that currency, refused when multi-currency
 * accounts are off ({@link StubState#multiCurrency}), the currency is unknown or the user already has an account
 * in it; the answer's UserId is the new account's id. DeleteCurrency {"Data": {CurrencyUserId}} closes such an
 * account; the primary and bonus accounts, and an account that still holds money, stay. MobileOpen/MbCurrency lists
 * the currencies open in a country (every currency of the dictionary; the country's own one marked top, T).
 */
final class WalletApi {
    static final int MULTI_CURRENCY = 9;

    static void register(Router r) {
        r.get("/MobileOpen/MbCurrency", c -> {
            Dictionaries.Country country = Dictionaries.country(c.qLong("country", 0));
            java.util.List<JsonObject> list = new java.util.ArrayList<>();
            for (Dictionaries.Currency cur : Dictionaries.CURRENCIES) {
                list.add(Json.obj("CI", cur.id, "T", country != null && country.currencyId == cur.id));
            }
            return Json.value(list);
        });
        r.post("/Account/v1/Mb/AddCurrency", c -> {
            StubState.User user = c.user();
            JsonObject data = data(c);
            long currencyId = Json.num(data, "CurrencyId", 0);
            String alias = Json.str(data, "Alias", "");
            Dictionaries.Currency currency = Dictionaries.currency(currencyId);
            if (!c.state.multiCurrency) throw ApiError.envelope("Multi-currency accounts are not available", 1);
            if (currency == null) throw ApiError.envelope("Unknown currency " + currencyId, 2);
            synchronized (c.state) {
                for (StubState.Account a : user.accounts) {
                    if (a.currencyId == currencyId && a.type != 4) throw ApiError.envelope("An account in " + currency.code + " is already open", 3);
                }
                StubState.Account account = c.state.addAccount(user, MULTI_CURRENCY, (int) currencyId,
                        alias.isEmpty() ? currency.code + " account" : alias, 0.0);
                return Json.value(Json.obj("Message", "Account " + account.id + " opened in " + currency.code,
                        "MessageId", account.id, "UserId", account.id));
            }
        });
        r.post("/Account/v1/Mb/DeleteCurrency", c -> {
            StubState.User user = c.user();
            long id = Json.num(data(c), "CurrencyUserId", 0);
            synchronized (c.state) {
                StubState.Account account = c.state.account(user, id);
                if (id == 0 || account.type != MULTI_CURRENCY) throw ApiError.envelope("Only an added currency account can be closed", 4);
                if (account.money > 0) throw ApiError.envelope("The account still holds " + account.money, 5);
                user.accounts.remove(account);
                return Json.value(Json.obj("Message", "Account " + id + " closed", "MessageId", id));
            }
        });
    }

    private static JsonObject data(Call c) {
        JsonObject body = c.json();
        return body.has("Data") && body.get("Data").isJsonObject() ? body.getAsJsonObject("Data") : body;
    }

    private WalletApi() {
    }
}
