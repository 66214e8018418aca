// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

import java.util.Locale;

/**
 * The payment pages that PaymentActivity loads (PaymentManager: /paysystems/{deposit|withdraw}?host, lng,
 * sub_id, type, whence, h_guid, X-TMSessionId, with the Authorization header). The payment system is not rebuilt:
 * the page names the token's user and the account sub_id (another user's account answers 404, which the app shows
 * as a load error) and links to the result page the app watches for (/onpay/success). Each page shown is kept in
 * {@link StubState#paymentPages}.
 */
final class PaymentApi {

    static void register(Router r) {
        r.get("/paysystems/{action}", c -> {
            String action = c.param("action").toLowerCase(Locale.ROOT);
            if (!action.equals("deposit") && !action.equals("withdraw")) return Reply.text(404, "No such payment page");
            StubState.User user = c.user();
            StubState.Account account;
            try {
                account = c.state.account(user, c.qLong("sub_id", -1));
            } catch (ApiError e) {
                return Reply.text(404, "No account " + c.q("sub_id") + " of this user");
            }
            String code;
            double money;
            synchronized (c.state) {
                Dictionaries.Currency cur = Dictionaries.currency(account.currencyId);
                code = cur == null ? "" : cur.code;
                money = account.money;
            }
            c.state.paymentPages.add(action + " " + account.id + " " + c.q("X-TMSessionId", ""));
            String title = action.equals("deposit") ? "Deposit" : "Withdrawal";
            String html = "<html><body><h1>" + title + "</h1><p>" + user.login + ", account " + account.id + ": "
                    + String.format(Locale.ROOT, "%.2f", money) + " " + code + "</p><a href=\"/onpay/success?sub_id="
                    + account.id + "\">Pay</a></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        r.get("/onpay/{result}", c -> Reply.text(200, "Payment " + c.param("result")));
    }

    private PaymentApi() {
    }
}
