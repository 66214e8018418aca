package walletinjection;

import app.factory.addwallet.AddWalletInjector;
import org.melvorix.slots.feature.wallet.presentation.fragments.AddWalletFragment;

/**
 * Members injector of AddWalletFragment: hands the fragment the factory its providePresenter reads.
 */
public final class AddWalletMembersInjector {
  private AddWalletMembersInjector() {
  }

  public static void injectPresenterLazy(AddWalletFragment instance,
      AddWalletInjector.AddWalletFactory addWalletPresenterFactory) {
    instance.addWalletPresenterFactory = addWalletPresenterFactory;
  }
}
