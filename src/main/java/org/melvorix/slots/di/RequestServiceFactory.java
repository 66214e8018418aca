package org.melvorix.slots.di;

import common.model.GameInfo;
import app.payment.state.PaymentActionStore;
import service.RequestService;

public final class RequestServiceFactory implements ku.c_2<RequestService> {
    /**
     * Only a static builder; no get() or held instance is declared here.
     */
    public static RequestService create(GameInfo gameInfo, PaymentActionStore paymentActionStore) {
        return ku.f_2.f(AppBindingsModule.providers.provideRequestService(gameInfo, paymentActionStore));
    }
}
