// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Provably Fair dice (BranoDexApiService: DiceIKCAuth/*; games envelope; UserInfoResponse, DiceBetResponse,
 * StatisticResponse). Each user has a dice account of its own ({@link StubState#diceAccounts}): MoneyIn moves
 * Summa from the primary account onto it, MoneyOut back. The next roll is drawn ahead and only its md5 is
 * shown (NextResultMd5); DiceBet plays that roll (0.00 to 100.00) and then reveals it (ResultString, whose md5
 * is ResultMd5). The bet wins when the roll lies in [From, To] and pays the stake times the odds that the
 * app's settings view shows for that span: floor(990 / (To - From + 0.01) × 100.01) / 1000.
 * GetLastNewBets, GetLastNewUserBets and GetLastNewBestBets list the rolls: everyone's, the caller's, the
 * biggest wins.
 */
final class ProvablyFairApi {
    static final double MIN_BET = 1, MAX_BET = 500;

    static void register(Router r) {
        r.post("/DiceIKCAuth/GetUserInfo", c -> userInfo(c, c.user()));
        r.post("/DiceIKCAuth/MoneyIn", c -> move(c, true));
        r.post("/DiceIKCAuth/MoneyOut", c -> move(c, false));
        r.post("/DiceIKCAuth/DiceBet", ProvablyFairApi::bet);
        r.post("/DiceIKCAuth/GetLastNewBets", c -> bets(c, b -> true, false));
        r.post("/DiceIKCAuth/GetLastNewUserBets", c -> {
            long id = c.user().id;
            return bets(c, b -> b.get("UserId").getAsLong() == id, false);
        });
        r.post("/DiceIKCAuth/GetLastNewBestBets", c -> bets(c, b -> b.get("Win").getAsBoolean(), true));
    }

    private static StubState.DiceAccount account(Call c, StubState.User user) {
        synchronized (c.state) {
            StubState.DiceAccount account = c.state.diceAccounts.computeIfAbsent(user.id, id -> new StubState.DiceAccount());
            if (account.nextResult == null) account.nextResult = draw(c);
            return account;
        }
    }

    /** The next roll, as the plain text that its md5 announces: the roll and a salt. */
    private static String draw(Call c) {
        double roll = GameBets.draw(c, 10001) / 100.0;
        return String.format(Locale.US, "%.2f %s", roll, Long.toHexString(c.state.random.nextLong()));
    }

    private static JsonObject info(Call c, StubState.User user) {
        StubState.DiceAccount account = account(c, user);
        synchronized (c.state) {
            return Json.obj("BonusBalance", 0, "BonusWorked", 0, "CurrencyId", user.primary().currencyId,
                    "MaxBetSum", MAX_BET, "MinBetSum", MIN_BET, "MoneyBalance", account.money,
                    "NextResultMd5", md5(account.nextResult));
        }
    }

    private static Object userInfo(Call c, StubState.User user) {
        return Json.value(info(c, user));
    }

    private static Object move(Call c, boolean in) {
        StubState.User user = c.user();
        double sum = GameBets.round(Json.dbl(c.json(), "Summa", 0));
        StubState.DiceAccount account = account(c, user);
        synchronized (c.state) {
            StubState.Account primary = user.primary();
            if (sum <= 0 || sum > (in ? primary.money : account.money) + 1e-9) {
                throw ApiError.envelope("Insufficient funds", GameBets.INSUFFICIENT_FUNDS);
            }
            primary.money = GameBets.round(primary.money + (in ? -sum : sum));
            account.money = GameBets.round(account.money + (in ? sum : -sum));
        }
        return userInfo(c, user);
    }

    private static Object bet(Call c) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        JsonObject condition = body.has("BetCondition") && body.get("BetCondition").isJsonObject()
                ? body.getAsJsonObject("BetCondition") : new JsonObject();
        double from = Json.dbl(condition, "From", 0), to = Json.dbl(condition, "To", 0);
        double sum = GameBets.round(Json.dbl(body, "Summa", 0));
        if (!(from >= 0 && to <= 100 && to - from >= 1 && to - from <= 98)) throw GameBets.fail("Bad range " + from + "-" + to);
        StubState.DiceAccount account = account(c, user);
        JsonObject bet;
        String result;
        synchronized (c.state) {
            if (sum < MIN_BET || sum > MAX_BET) throw GameBets.fail("The bet is out of the limits");
            if (sum > account.money + 1e-9) throw ApiError.envelope("Insufficient funds", GameBets.INSUFFICIENT_FUNDS);
            String announced = Json.str(body, "CurMd5Result", null);
            if (announced != null && !announced.equals(md5(account.nextResult))) throw GameBets.fail("The announced result has changed");
            result = account.nextResult;
            double roll = Double.parseDouble(result.substring(0, result.indexOf(' ')));
            double odds = Math.floor(990 / (to - from + 0.01) * 100.01) / 1000;
            boolean won = roll >= from && roll <= to;
            double win = won ? GameBets.round(sum * odds) : 0.0;
            account.money = GameBets.round(account.money - sum + win);
            account.nextResult = draw(c);
            bet = Json.obj("Id", c.state.diceBets.size() + 1, "UserId", user.id, "NickName", user.login,
                    "Date", System.currentTimeMillis() / 1000, "Coefficient", odds, "MinRange", from, "MaxRange", to,
                    "Roll", roll, "Result", win, "BetSum", sum, "Win", won);
            c.state.diceBets.add(bet);
        }
        return Json.value(Json.obj("Message", "", "MoneyChange", bet.get("Result").getAsDouble() - sum,
                "Random", bet.get("Roll"), "ResultMd5", md5(result), "ResultString", result, "Status", 1, "Summa", sum,
                "UserInfo", info(c, user), "Win", bet.get("Win").getAsBoolean() ? 1 : 0));
    }

    private static Object bets(Call c, Predicate<JsonObject> keep, boolean best) {
        int count = (int) Json.num(c.json(), "MaxBetCount", 50);
        List<JsonObject> found = new ArrayList<>();
        synchronized (c.state) {
            for (int i = c.state.diceBets.size() - 1; i >= 0; i--) {
                if (keep.test(c.state.diceBets.get(i))) found.add(c.state.diceBets.get(i));
            }
        }
        if (best) found.sort(Comparator.comparingDouble((JsonObject b) -> b.get("Result").getAsDouble()).reversed());
        return Json.value(Json.obj("Bets", found.subList(0, Math.min(count <= 0 ? 50 : count, found.size()))));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private ProvablyFairApi() {
    }
}
