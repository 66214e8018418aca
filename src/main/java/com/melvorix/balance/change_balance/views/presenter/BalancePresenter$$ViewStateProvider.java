/*
 * Moxy view-state provider that returns a new IBalanceViewState on every call, so no instance is
 * shared between callers.
 */
package com.melvorix.balance.change_balance.views.presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class BalancePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IBalanceViewState();
  }
}
