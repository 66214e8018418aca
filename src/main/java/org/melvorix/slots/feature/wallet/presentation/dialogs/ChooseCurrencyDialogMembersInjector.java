/*
 * Puts the dagger Lazy for ChooseCurrencyPresenter into the dialog's presenterLazy field, where
 * the presenter is created on its first get.
 */
package org.melvorix.slots.feature.wallet.presentation.dialogs;

import dagger.Lazy;

import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter;

public final class ChooseCurrencyDialogMembersInjector
    {
  public static void injectPresenter(ChooseCurrencyDialog chooseCurrencyDialog,
      Lazy<ChooseCurrencyPresenter> presenterProvider) {
    chooseCurrencyDialog.presenterLazy = presenterProvider;
  }
}
