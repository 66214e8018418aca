/*
 * Moxy view-state proxy for SelectableBonusesView. It covers the same bonus-list calls as the
 * plain bonuses view, plus onBonusSelected. Each method records a command through beforeApply,
 * forwards the call to all attached views, and ends with afterApply. Commands left in the queue
 * are replayed to views that attach later. Eight of the ten commands use AddToEndSingleStrategy
 * and keep only their latest instance. The error and navigation commands use
 * OneExecutionStateStrategy and are delivered once.
 */
package org.melvorix.core.presentation.bonuses;

import app.casino.ui.CasinoItem;
import app.bet2.Bonus;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem;

/**
 * MvpViewState supplies views, the attached SelectableBonusesView instances, and viewCommands, the
 * replay queue shared by every method here.
 */
public class SymeMexBonusesView$$State extends MvpViewState<SelectableBonusesView> implements SelectableBonusesView {
  @Override
  public void onBonusSelected(Bonus bonus) {
    // The selected Bonus is kept under AddToEndSingleStrategy. For example, selecting bonus A and
    // then bonus B leaves only B queued, so a view that attaches later is told about B alone.
    SymeMexBonusesView$$State.SetGameBonusCommand setGameBonusCommand = new SymeMexBonusesView$$State.SetGameBonusCommand(bonus);
    viewCommands.beforeApply(setGameBonusCommand);
    // Returning here skips afterApply, but the command has already been queued, so a view that
    // attaches later still receives it.
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.onBonusSelected(bonus);
    }
    // afterApply runs only after every attached view has handled the call.
    viewCommands.afterApply(setGameBonusCommand);
  }

  @Override
  public void showEmptyState() {
    SymeMexBonusesView$$State.ShowBadResponseErrorCommand showBadResponseErrorCommand = new SymeMexBonusesView$$State.ShowBadResponseErrorCommand();
    viewCommands.beforeApply(showBadResponseErrorCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.showEmptyState();
    }
    viewCommands.afterApply(showBadResponseErrorCommand);
  }

  @Override
  public void showProgress() {
    SymeMexBonusesView$$State.DisableSwipeToRefreshCommand disableSwipeToRefreshCommand = new SymeMexBonusesView$$State.DisableSwipeToRefreshCommand();
    viewCommands.beforeApply(disableSwipeToRefreshCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(disableSwipeToRefreshCommand);
  }

  @Override
  public void showBonuses(List<? extends CasinoItem> bonus) {
    // The command stores the caller's list reference, so later changes to that list show up when
    // it is replayed.
    SymeMexBonusesView$$State.ShowBonusesCommand showBonusesCommand = new SymeMexBonusesView$$State.ShowBonusesCommand(bonus);
    viewCommands.beforeApply(showBonusesCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.showBonuses(bonus);
    }
    viewCommands.afterApply(showBonusesCommand);
  }

  @Override
  public void setPlayEnabled(boolean playEnabled) {
    // The flag travels in a command field named loading and reaches setPlayEnabled unchanged.
    SymeMexBonusesView$$State.ShowLoadingCommand showLoadingCommand = new SymeMexBonusesView$$State.ShowLoadingCommand(playEnabled);
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.setPlayEnabled(playEnabled);
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    // With OneExecutionStateStrategy, afterApply removes the error once views have shown it. If
    // none were attached, it waits in the queue for one delivery.
    SymeMexBonusesView$$State.OnErrorCommand onErrorCommand = new SymeMexBonusesView$$State.OnErrorCommand(throwable);
    viewCommands.beforeApply(onErrorCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.showError(throwable);
    }
    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void sendSelectedGameType(TorsaRiaPromoItem gameType) {
    // Delivered once: a view that reattaches after delivery is not sent to the game again.
    SymeMexBonusesView$$State.NavigateToGameCommand navigateToGameCommand = new SymeMexBonusesView$$State.NavigateToGameCommand(gameType);
    viewCommands.beforeApply(navigateToGameCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.sendSelectedGameType(gameType);
    }
    viewCommands.afterApply(navigateToGameCommand);
  }

  @Override
  public void hideBonuses() {
    SymeMexBonusesView$$State.ShowDisableNetworkCommand showDisableNetworkCommand = new SymeMexBonusesView$$State.ShowDisableNetworkCommand();
    viewCommands.beforeApply(showDisableNetworkCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.hideBonuses();
    }
    viewCommands.afterApply(showDisableNetworkCommand);
  }

  @Override
  public void showError() {
    // Tagged hideError but invokes the no-argument showError. It is kept for replay, unlike the
    // Throwable variant.
    SymeMexBonusesView$$State.HideErrorCommand hideErrorCommand = new SymeMexBonusesView$$State.HideErrorCommand();
    viewCommands.beforeApply(hideErrorCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.showError();
    }
    viewCommands.afterApply(hideErrorCommand);
  }

  /**
   * Tagged setGameBonus. apply forwards the stored Bonus to onBonusSelected.
   */
  public class SetGameBonusCommand extends ViewCommand<SelectableBonusesView> {
    public final Bonus bonus;

    SetGameBonusCommand(Bonus bonus) {
      super("setGameBonus", AddToEndSingleStrategy.class);
      this.bonus = bonus;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.onBonusSelected(bonus);
    }
  }

  /**
   * apply calls showEmptyState; only the newest instance remains queued.
   */
  public class ShowBadResponseErrorCommand extends ViewCommand<SelectableBonusesView> {
    ShowBadResponseErrorCommand() {
      super("showBadResponseError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.showEmptyState();
    }
  }

  public class DisableSwipeToRefreshCommand extends ViewCommand<SelectableBonusesView> {
    DisableSwipeToRefreshCommand() {
      super("disableSwipeToRefresh", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.showProgress();
    }
  }

  /**
   * Holds the list passed to showBonuses; a newer showBonuses call replaces it in the queue.
   */
  public class ShowBonusesCommand extends ViewCommand<SelectableBonusesView> {
    public final List<? extends CasinoItem> bonuses;

    ShowBonusesCommand(List<? extends CasinoItem> bonuses) {
      super("showBonuses", AddToEndSingleStrategy.class);
      this.bonuses = bonuses;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.showBonuses(bonuses);
    }
  }

  public class ShowLoadingCommand extends ViewCommand<SelectableBonusesView> {
    public final boolean loading;

    ShowLoadingCommand(boolean loading) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.setPlayEnabled(loading);
    }
  }

  /**
   * One-shot error: it is removed from the queue after it is applied.
   */
  public class OnErrorCommand extends ViewCommand<SelectableBonusesView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.showError(error);
    }
  }

  /**
   * One-shot navigation carrying the chosen TorsaRiaPromoItem.
   */
  public class NavigateToGameCommand extends ViewCommand<SelectableBonusesView> {
    public final TorsaRiaPromoItem gameType;

    NavigateToGameCommand(TorsaRiaPromoItem gameType) {
      super("navigateToGame", OneExecutionStateStrategy.class);
      this.gameType = gameType;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.sendSelectedGameType(gameType);
    }
  }

  /**
   * Replays hideBonuses under the tag showDisableNetwork.
   */
  public class ShowDisableNetworkCommand extends ViewCommand<SelectableBonusesView> {
    ShowDisableNetworkCommand() {
      super("showDisableNetwork", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.hideBonuses();
    }
  }

  public class HideErrorCommand extends ViewCommand<SelectableBonusesView> {
    HideErrorCommand() {
      super("hideError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.showError();
    }
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Records the visibility before forwarding it. Calling with true and then false leaves one
    // queued false for the next view.
    SymeMexBonusesView$$State.SetProgressVisibleCommand setProgressVisibleCommand = new SymeMexBonusesView$$State.SetProgressVisibleCommand(visible);
    viewCommands.beforeApply(setProgressVisibleCommand);
    if (hasNotView()) return;
    for (SelectableBonusesView view : views) {
      view.setProgressVisible(visible);
    }
    viewCommands.afterApply(setProgressVisibleCommand);
  }

  public class SetProgressVisibleCommand extends ViewCommand<SelectableBonusesView> {
    public final boolean visible;

    SetProgressVisibleCommand(boolean visible) {
      super("setProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(SelectableBonusesView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }
}
