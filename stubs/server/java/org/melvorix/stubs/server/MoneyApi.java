// Stand-in: part of the plain local casino-API server in stubs/server (not the real service).
package org.melvorix.stubs.server;

/** The money jobs' endpoints, each area in its own class. */
final class MoneyApi {

    static void register(Router r) {
        PaymentApi.register(r);
        WalletApi.register(r);
        HistoryApi.register(r);
        CashbackApi.register(r);
        CasinoWalletApi.register(r);
        BonusAgreementApi.register(r);
    }

    private MoneyApi() {
    }
}
