package app.di.history;

import app.di.generated.AppComponent.BradaRaBuilder;

import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment;

public final class TransactionHistoryInjector {
    public static void injectPresenter(TransactionHistoryFragment fragment, BradaRaBuilder presenterFactory) {
        // This is a write from another package, so presenterFactory must stay a public field on
        // the fragment.
        fragment.presenterFactory = presenterFactory;
    }
}
