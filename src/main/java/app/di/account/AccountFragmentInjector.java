/*
 * Stores the given AccountBuilder in the fragment's accountPresenterFactory field, replacing any
 * earlier value, with no null check.
 */
package app.di.account;

import app.di.generated.AppComponent;

import org.melvorix.slots.feature.accountGames.main.AccountFragment;

public final class AccountFragmentInjector {
  public static void injectAccountState(AccountFragment instance, AppComponent.AccountBuilder accountState) {
    instance.accountPresenterFactory = accountState;
  }
}
