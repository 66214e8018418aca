// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

/**
 * Money moved between a user's account and a casino provider's wallet (WalletMoneyApiService), after the
 * SMS code of the pay-out check (SmsService's MobileSendSmsCheckCodeOutMoney and MobileSmsCodeCheck; the code is
 * kept in {@link StubState#sentCodes} under the user's phone). A transfer's body names the account (PlayerId),
 * the provider (ProductId) and the Amount; the provider wallets are {@link StubState#providerWallets}, empty at
 * first. An amount that is not above zero, or more than the side it leaves holds, is refused with ErrorId 1.
 */
final class CasinoWalletApi {

    static void register(Router r) {
        r.post("/MobileSecureX/MobileSendSmsCheckCodeOutMoney", c -> {
            StubState.User user = c.user();
            AccountApi.sendCode(c.state, user.phone);
            return Json.value(java.util.List.of(Json.obj("res", 0)));
        });
        // The app reads res as "the code is wrong".
        r.post("/MobileSecureX/MobileSmsCodeCheck", c -> {
            StubState.User user = c.user();
            JsonArray params = c.json().getAsJsonArray("Params");
            String code = params != null && params.size() > 1 ? params.get(1).getAsString() : "";
            boolean right;
            synchronized (c.state) {
                right = code.equals(c.state.sentCodes.get(user.phone));
                if (right) c.state.sentCodes.remove(user.phone);
            }
            return Json.value(java.util.List.of(Json.obj("res", !right)));
        });
        r.post("/Aggregator/TransferMoneyToParnter_v2", c -> transfer(c, true));
        r.post("/Aggregator/TransferMoneyFromParnter_v2", c -> transfer(c, false));
    }

    private static JsonObject transfer(Call c, boolean toProvider) {
        StubState.User user = c.user();
        JsonObject body = c.json();
        long productId = Json.num(body, "ProductId", -1);
        double amount;
        try {
            amount = Double.parseDouble(Json.str(body, "Amount", "").replace(',', '.'));
        } catch (NumberFormatException e) {
            return Json.obj("ErrorId", 1, "Message", "The amount is not a number");
        }
        synchronized (c.state) {
            StubState.Account account = c.state.account(user, Json.num(body, "PlayerId", 0));
            Map<Long, Double> wallets = c.state.providerWallets.computeIfAbsent(user.id, id -> new HashMap<>());
            double wallet = wallets.getOrDefault(productId, 0.0);
            double from = toProvider ? account.money : wallet;
            if (amount <= 0) return Json.obj("ErrorId", 1, "Message", "The amount must be above zero");
            if (amount > from + 1e-9) return Json.obj("ErrorId", 1, "Message", "Not enough money for " + amount);
            double sum = toProvider ? -amount : amount;
            account.money = Math.round((account.money + sum) * 100) / 100.0;
            wallets.put(productId, Math.round((wallet - sum) * 100) / 100.0);
            c.state.record(account, sum, (toProvider ? "To" : "From") + " the wallet of provider " + productId);
            return Json.obj("ErrorId", 0, "Message", (toProvider ? "Moved " : "Taken ") + amount
                    + (toProvider ? " to" : " from") + " the provider's wallet; it holds " + wallets.get(productId));
        }
    }

    private CasinoWalletApi() {
    }
}
