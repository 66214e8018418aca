package transactionhistory;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.transactionhistory.presentation.history.TransactionHistoryFragment;

public final class TransactionHistoryFragmentInjector {
  /**
   * The fragment's field is typed with the app graph's DiComponent.BradaRaPresenterInjector; both
   * interfaces build the same BradaRaPresenter from a NavigationRouter, so the builder is handed
   * on through its createPresenter.
   */
  public static void injectPresenterFactory(TransactionHistoryFragment fragment,
      AppComponent.BradaRaBuilder presenterFactory) {
    fragment.bradaRaPresenterFactory = presenterFactory::createPresenter;
  }
}
