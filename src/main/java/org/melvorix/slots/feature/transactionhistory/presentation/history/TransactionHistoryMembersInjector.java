package org.melvorix.slots.feature.transactionhistory.presentation.history;

import org.melvorix.slots.di.SlotsComponent;

public final class TransactionHistoryMembersInjector {
    public static void injectPresenterFactory(TransactionHistoryFragment fragment,
                                              SlotsComponent.BradaRaPresenterInjector presenterFactory) {
        fragment.bradaRaPresenterFactory = presenterFactory;
    }
}
