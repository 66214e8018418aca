/*
 * Sets a fragment's bradaRaPresenterFactory field to the given injector; because the field is
 * written directly, it must stay accessible from this package.
 */
package app.di.history;

import org.melvorix.slots.di.DiComponent.BradaRaPresenterInjector;

import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment;

public final class TransactionHistoryInjector {
    public static void injectPresenter(TransactionHistoryFragment fragment, BradaRaPresenterInjector presenterFactory) {
        fragment.bradaRaPresenterFactory = presenterFactory;
    }
}
