/*
 * Sets the fragment's bradaRaPresenterFactory field to the given injector by plain assignment, so
 * the field must be reachable from this package.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.history;

import org.melvorix.slots.di.DiComponent;

public final class TransactionHistoryMembersInjector {
    public static void injectPresenterFactory(TransactionHistoryFragment fragment,
                                              DiComponent.BradaRaPresenterInjector presenterFactory) {
        fragment.bradaRaPresenterFactory = presenterFactory;
    }
}
