/*
 * Builds a RequestService as a new PaymentRequestService constructed from the given GameInfo,
 * passed through the non-null check.
 */
package org.melvorix.slots.di;

import common.model.GameInfo;
import app.payment.state.PaymentActionStore;
import service.RequestService;

public final class RequestServiceFactory {
    public static RequestService create(GameInfo gameInfo, PaymentActionStore paymentActionStore) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(new service.PaymentRequestService(gameInfo));
    }
}
