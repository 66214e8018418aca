// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/** The logged-in user's data for the main screen: balances (BalanceInfo), profile (ProfileInfoResponse), profit group, device registration. */
final class UserApi {

    static void register(Router r) {
        // BalanceNetworkApi.getBalance (AccountInfo keys) and UserService.getBalance.
        r.get("/Account/v1/Mb/GetUserBalance", c -> Json.value(accounts(c.state, c.user())));
        r.post("/MobileSecureX/MobileUserBallance", c -> Json.value(balances(c.state, checkedUser(c))));
        // ProfileNetworkApi.getProfile and UserService.getProfile.
        r.get("/Account/v1/Mb/UserData", c -> Json.value(profile(c.state, c.user(), (int) c.qLong("partner", 0))));
        // ProfitRepository.loadProfit (after a log-in and on a signed-in start): one ProfitValue for the token's user.
        r.post("/MobileSecureX/MobileProfitByUser2", c -> {
            StubState.User user = checkedUser(c);
            synchronized (c.state) {
                boolean multiCurrency = user.accounts.stream().map(a -> a.currencyId).distinct().count() > 1;
                return Json.value(List.of(Json.obj("UserProfit", 0.0, "activate", 1, "CouponSize", 0, "show_video", 0,
                        "someInfo", null, "MultiCurrency", multiCurrency)));
            }
        });
        // UserService.registerDevice (BaseServiceRequest; Params hold the device data); the value is the device's id.
        r.post("/MobileSecureX/MobileRegisterDevice", c -> {
            StubState.User user = checkedUser(c);
            JsonObject body = c.json();
            body.addProperty("registeredFor", user.id);
            c.state.devices.add(body);
            return Json.value(user.id + "-" + c.state.devices.size());
        });
    }

    /** The token's user; a BaseServiceRequest body naming another UserId is refused. */
    static StubState.User checkedUser(Call c) {
        StubState.User user = c.user();
        long claimed = Json.num(c.json(), "UserId", 0);
        if (claimed != 0 && claimed != user.id) throw ApiError.envelope("The token belongs to another user", -1);
        return user;
    }

    /** The user's accounts as AccountInfo (Id, Money, CurrencyId, Type, Name, Alias, ...). */
    static List<JsonObject> accounts(StubState state, StubState.User user) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (StubState.Account a : user.accounts) {
                list.add(Json.obj("Id", a.id, "Money", a.money, "CurrencyId", a.currencyId, "Type", a.type,
                        "Name", a.name, "Alias", "", "Points", 0, "HasLineRestrict", false, "HasLiveRestrict", false,
                        "OpenBonusExists", false));
            }
        }
        return list;
    }

    static List<JsonObject> balances(StubState state, StubState.User user) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            for (StubState.Account a : user.accounts) {
                Dictionaries.Currency cur = Dictionaries.currency(a.currencyId);
                list.add(Json.obj("id", a.id, "money", a.money, "lineRestrict", false, "liveRestrict", false,
                        "BetVivaloBalance", 0, "fantasy_virt_balance", 0, "idCurrecy", a.currencyId,
                        "kode", cur == null ? "" : cur.code, "HasPromoStavka", 0, "firstdep", 0, "firstdepbonus", 0,
                        "hasbonus", a.type == 4 ? 1 : 0, "refID", 0, "PointsBalance", 0, "idException", 0,
                        "typ", a.type, "line_type", 0, "AccountName", a.name, "alias", ""));
            }
        }
        return list;
    }

    static JsonObject profile(StubState state, StubState.User user, int partner) {
        Dictionaries.Country k = Dictionaries.country(user.countryId);
        synchronized (state) {
            StubState.AccountData d = state.data(user);
            JsonObject profile = Json.obj("Id", user.id, "Login", user.login, "Name", user.name, "Surname", user.surname,
                    "Middlename", "", "Email", user.email, "PhoneClient", user.phone,
                    "CountryId", String.valueOf(user.countryId), "Country", k == null ? "" : k.name,
                    "CountryCode", k == null ? "" : k.alpha2, "RegionId", d.regionId, "Region", GeoApi.regionName(d.regionId),
                    "CityId", d.cityId, "City", d.cityId > 0 ? GeoApi.cityName(d.cityId) : "", "Money", user.primary().money,
                    "Partner", partner, "IsVip", false, "HasTwoFactor", d.twoFactorKey != null, "IsMultiCurrency", state.multiCurrency,
                    "LockEmailAuthorization", d.lockEmailAuth,
                    "Profit", 0.0, "PointsAccumulated", 0, "AgreeBonus", false, "HasBets", false, "CouponSize", 0);
            SupportApi.settings(state, user, profile);
            AccountApi.personal(state, user, profile);
            return profile;
        }
    }

    private UserApi() {
    }
}
