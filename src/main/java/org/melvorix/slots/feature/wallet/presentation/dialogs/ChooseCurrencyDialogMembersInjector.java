package org.melvorix.slots.feature.wallet.presentation.dialogs;

import lazy.PresenterProvider;

import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter;

public final class ChooseCurrencyDialogMembersInjector
    {
  public static void injectPresenter(ChooseCurrencyDialog chooseCurrencyDialog,
      PresenterProvider<ChooseCurrencyPresenter> presenterProvider) {
    // Stores the provider itself, not a built presenter.
    chooseCurrencyDialog.presenterLazy = presenterProvider;
  }
}
