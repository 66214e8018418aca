// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The transaction history (BradaRaService: MobileSecureX/MobileUserBetTransactHistory; ServerInfoRequest, account
 * envelope). Params are [accountId, page] (pages count from 1), DbServer the period (0 the last two weeks, else all
 * time). The answer lists the account's money moves of {@link StubState#transactions}, newest first, {@link #PAGE}
 * a page: dt (epoch seconds), id, idMove (2 money in, 1 money out), idUser, Message, Summa (the amount). Another
 * user's account is refused.
 */
final class HistoryApi {
    static final int PAGE = 10;
    static final long TWO_WEEKS = 14L * 24 * 3600;

    static void register(Router r) {
        r.post("/MobileSecureX/MobileUserBetTransactHistory", c -> {
            StubState.User user = c.user();
            JsonObject body = c.json();
            JsonArray params = body.has("Params") && body.get("Params").isJsonArray() ? body.getAsJsonArray("Params") : new JsonArray();
            long accountId = params.size() > 0 ? params.get(0).getAsLong() : 0;
            int page = params.size() > 1 ? Math.max(1, params.get(1).getAsInt()) : 1;
            boolean twoWeeks = Json.num(body, "DbServer", 1) == 0;
            long since = twoWeeks ? System.currentTimeMillis() / 1000 - TWO_WEEKS : Long.MIN_VALUE;
            List<JsonObject> rows = new ArrayList<>();
            synchronized (c.state) {
                StubState.Account account = c.state.account(user, accountId);
                List<StubState.Transaction> all = new ArrayList<>();
                for (StubState.Transaction t : c.state.transactions) {
                    if (t.accountId == account.id && t.time >= since) all.add(0, t);
                }
                for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
                    StubState.Transaction t = all.get(i);
                    rows.add(Json.obj("dt", t.time, "id", t.id, "idMove", t.sum >= 0 ? 2 : 1, "idTempl", 0,
                            "idUser", user.id, "Message", t.message, "Params", "", "Summa", Math.abs(t.sum)));
                }
            }
            return Json.value(rows);
        });
    }

    private HistoryApi() {
    }
}
