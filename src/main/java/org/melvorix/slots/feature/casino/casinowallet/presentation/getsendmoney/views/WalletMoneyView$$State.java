/*
 * Forwards wallet money results (a success string, an error and a loaded balance) to every
 * attached WalletMoneyView and records them in Moxy's shared command queue. Each method queues its
 * command through beforeApply, returns early when no view is attached, and otherwise calls each
 * view and then afterApply. The three commands use three different strategies. The success result
 * is kept for replay, the error is held only until it is delivered once, and the balance is never
 * kept.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.views;

import moneyviews.WalletMoneyView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class WalletMoneyView$$State extends MvpViewState<WalletMoneyView> implements WalletMoneyView {

  @Override
  public void onSuccessMoney(String str) {
    OnSuccessMoneyCommand onSuccessMoneyCommand = new OnSuccessMoneyCommand(str);
    this.viewCommands.beforeApply(onSuccessMoneyCommand);
    if (hasNotView()) {
      return;
    }
    for (WalletMoneyView walletMoneyView : this.views) {
      walletMoneyView.onSuccessMoney(str);
    }
    this.viewCommands.afterApply(onSuccessMoneyCommand);
  }

  @Override
  public void onError(Throwable th) {
    WalletMoneyOnErrorCommand walletMoneyOnErrorCommand = new WalletMoneyOnErrorCommand(th);
    this.viewCommands.beforeApply(walletMoneyOnErrorCommand);
    if (hasNotView()) {
      return;
    }
    for (WalletMoneyView walletMoneyView : this.views) {
      walletMoneyView.onError(th);
    }
    this.viewCommands.afterApply(walletMoneyOnErrorCommand);
  }

  @Override
  public void balanceLoaded(double d, String str) {
    BalanceLoadedCommand balanceLoadedCommand = new BalanceLoadedCommand(d, str);
    this.viewCommands.beforeApply(balanceLoadedCommand);
    if (hasNotView()) {
      return;
    }
    for (WalletMoneyView walletMoneyView : this.views) {
      walletMoneyView.balanceLoaded(d, str);
    }
    this.viewCommands.afterApply(balanceLoadedCommand);
  }

  public class OnSuccessMoneyCommand extends ViewCommand<WalletMoneyView> {
    public final String money;

    OnSuccessMoneyCommand(String str) {
      // AddToEndSingle keeps only the newest success command, so a view attaching later still
      // receives onSuccessMoney; after two calls with different strings, only the second string is
      // replayed.
      super("onSuccessMoney", AddToEndSingleStrategy.class);
      this.money = str;
    }

    @Override
    public void apply(WalletMoneyView walletMoneyView) {
      walletMoneyView.onSuccessMoney(this.money);
    }
  }

  public class WalletMoneyOnErrorCommand extends ViewCommand<WalletMoneyView> {
    public final Throwable error;

    WalletMoneyOnErrorCommand(Throwable th) {
      // Held only until it has been delivered to a view once, then removed by afterApply.
      super("onError", OneExecutionStateStrategy.class);
      this.error = th;
    }

    @Override
    public void apply(WalletMoneyView walletMoneyView) {
      walletMoneyView.onError(this.error);
    }
  }

  public class BalanceLoadedCommand extends ViewCommand<WalletMoneyView> {
    public final double amount;
    public final String currency;

    BalanceLoadedCommand(double d, String str) {
      // SkipStrategy means the balance reaches only the views attached at the moment of the call;
      // a view that attaches afterwards gets no balanceLoaded replay.
      super("balanceLoaded", SkipStrategy.class);
      this.amount = d;
      this.currency = str;
    }

    @Override
    public void apply(WalletMoneyView walletMoneyView) {
      walletMoneyView.balanceLoaded(this.amount, this.currency);
    }
  }
}
