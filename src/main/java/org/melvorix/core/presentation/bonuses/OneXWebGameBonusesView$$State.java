/*
 * Moxy view-state proxy for BonusesView. Each view method wraps its arguments in a ViewCommand and
 * records it through beforeApply. It then forwards the call to every attached view and finishes
 * with afterApply. The queue replays recorded commands to views that attach later, so each
 * command's strategy decides what is kept. Most commands use AddToEndSingleStrategy, which keeps
 * only the latest command of their type. OnErrorCommand and NavigateToGameCommand use
 * OneExecutionStateStrategy, which delivers them once and then drops them. Several command names
 * and tags differ from the view method they invoke; the apply body is what determines the call.
 */
package org.melvorix.core.presentation.bonuses;

import app.casino.ui.CasinoItem;
import java.util.List;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import com.drarorix.gamesui.features.configs.TorsaRiaPromoItem;

/**
 * The views and viewCommands fields come from MvpViewState: views holds the attached BonusesView
 * instances, and viewCommands is the replay queue.
 */
public class OneXWebGameBonusesView$$State extends MvpViewState<BonusesView> implements BonusesView {
  @Override
  public void showEmptyState() {
    OneXWebGameBonusesView$$State.ShowBadResponseErrorCommand showBadResponseErrorCommand = new OneXWebGameBonusesView$$State.ShowBadResponseErrorCommand();
    viewCommands.beforeApply(showBadResponseErrorCommand);
    // With no view attached, the method returns before afterApply, so the recorded command stays
    // queued and reaches the next view that attaches.
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.showEmptyState();
    }
    // afterApply lets the strategy adjust the queue after delivery; under AddToEndSingleStrategy
    // the command stays in place for replay.
    viewCommands.afterApply(showBadResponseErrorCommand);
  }

  @Override
  public void showProgress() {
    OneXWebGameBonusesView$$State.DisableSwipeToRefreshCommand disableSwipeToRefreshCommand = new OneXWebGameBonusesView$$State.DisableSwipeToRefreshCommand();
    viewCommands.beforeApply(disableSwipeToRefreshCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.showProgress();
    }
    viewCommands.afterApply(disableSwipeToRefreshCommand);
  }

  @Override
  public void showBonuses(List<? extends CasinoItem> bonus) {
    // The command keeps this same list reference, not a copy, so a view that attaches later sees
    // whatever the list holds at replay time.
    OneXWebGameBonusesView$$State.ShowBonusesCommand showBonusesCommand = new OneXWebGameBonusesView$$State.ShowBonusesCommand(bonus);
    viewCommands.beforeApply(showBonusesCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.showBonuses(bonus);
    }
    viewCommands.afterApply(showBonusesCommand);
  }

  @Override
  public void setPlayEnabled(boolean playEnabled) {
    // The playEnabled flag is stored in a command field named loading and passed back to
    // setPlayEnabled unchanged.
    OneXWebGameBonusesView$$State.ShowLoadingCommand showLoadingCommand = new OneXWebGameBonusesView$$State.ShowLoadingCommand(playEnabled);
    viewCommands.beforeApply(showLoadingCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.setPlayEnabled(playEnabled);
    }
    viewCommands.afterApply(showLoadingCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    OneXWebGameBonusesView$$State.OnErrorCommand onErrorCommand = new OneXWebGameBonusesView$$State.OnErrorCommand(throwable);
    viewCommands.beforeApply(onErrorCommand);
    // If no view is attached, afterApply is skipped and this one-shot error stays queued until a
    // view attaches, where it is applied once and then removed.
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.showError(throwable);
    }
    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void sendSelectedGameType(TorsaRiaPromoItem gameType) {
    // Navigation is one-shot: after delivery, OneExecutionStateStrategy removes it, so a
    // reattached view does not navigate a second time.
    OneXWebGameBonusesView$$State.NavigateToGameCommand navigateToGameCommand = new OneXWebGameBonusesView$$State.NavigateToGameCommand(gameType);
    viewCommands.beforeApply(navigateToGameCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.sendSelectedGameType(gameType);
    }
    viewCommands.afterApply(navigateToGameCommand);
  }

  @Override
  public void hideBonuses() {
    OneXWebGameBonusesView$$State.ShowDisableNetworkCommand showDisableNetworkCommand = new OneXWebGameBonusesView$$State.ShowDisableNetworkCommand();
    viewCommands.beforeApply(showDisableNetworkCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.hideBonuses();
    }
    viewCommands.afterApply(showDisableNetworkCommand);
  }

  @Override
  public void showError() {
    // The no-argument showError goes through a command tagged hideError under
    // AddToEndSingleStrategy. Unlike showError(Throwable), its latest call is replayed to views
    // that attach later.
    OneXWebGameBonusesView$$State.HideErrorCommand hideErrorCommand = new OneXWebGameBonusesView$$State.HideErrorCommand();
    viewCommands.beforeApply(hideErrorCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.showError();
    }
    viewCommands.afterApply(hideErrorCommand);
  }

  /**
   * Tagged showBadResponseError, but apply calls showEmptyState. Only the most recent command of
   * this type is kept for replay.
   */
  public class ShowBadResponseErrorCommand extends ViewCommand<BonusesView> {
    ShowBadResponseErrorCommand() {
      super("showBadResponseError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.showEmptyState();
    }
  }

  /**
   * Replays showProgress. A repeated call replaces the queued instance rather than adding another.
   */
  public class DisableSwipeToRefreshCommand extends ViewCommand<BonusesView> {
    DisableSwipeToRefreshCommand() {
      super("disableSwipeToRefresh", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowBonusesCommand extends ViewCommand<BonusesView> {
    public final List<? extends CasinoItem> bonuses;

    ShowBonusesCommand(List<? extends CasinoItem> bonuses) {
      super("showBonuses", AddToEndSingleStrategy.class);
      this.bonuses = bonuses;
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.showBonuses(bonuses);
    }
  }

  /**
   * Holds the playEnabled value. A newer call replaces any earlier queued command of this type, so
   * replay restores only the last flag.
   */
  public class ShowLoadingCommand extends ViewCommand<BonusesView> {
    public final boolean loading;

    ShowLoadingCommand(boolean loading) {
      super("showLoading", AddToEndSingleStrategy.class);
      this.loading = loading;
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.setPlayEnabled(loading);
    }
  }

  /**
   * One-shot: if no view was attached when the error arrived, it is replayed at most once.
   */
  public class OnErrorCommand extends ViewCommand<BonusesView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.showError(error);
    }
  }

  public class NavigateToGameCommand extends ViewCommand<BonusesView> {
    public final TorsaRiaPromoItem gameType;

    NavigateToGameCommand(TorsaRiaPromoItem gameType) {
      super("navigateToGame", OneExecutionStateStrategy.class);
      this.gameType = gameType;
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.sendSelectedGameType(gameType);
    }
  }

  /**
   * Replays hideBonuses under the tag showDisableNetwork.
   */
  public class ShowDisableNetworkCommand extends ViewCommand<BonusesView> {
    ShowDisableNetworkCommand() {
      super("showDisableNetwork", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.hideBonuses();
    }
  }

  public class HideErrorCommand extends ViewCommand<BonusesView> {
    HideErrorCommand() {
      super("hideError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.showError();
    }
  }

  @Override
  public void setProgressVisible(boolean visible) {
    // Uses the same record-then-forward order as the other methods. Only the latest visibility is
    // kept for replay: calling with true and then false leaves a single queued false.
    OneXWebGameBonusesView$$State.SetProgressVisibleCommand setProgressVisibleCommand = new OneXWebGameBonusesView$$State.SetProgressVisibleCommand(visible);
    viewCommands.beforeApply(setProgressVisibleCommand);
    if (hasNotView()) return;
    for (BonusesView view : views) {
      view.setProgressVisible(visible);
    }
    viewCommands.afterApply(setProgressVisibleCommand);
  }

  public class SetProgressVisibleCommand extends ViewCommand<BonusesView> {
    public final boolean visible;

    SetProgressVisibleCommand(boolean visible) {
      super("setProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(BonusesView mvpView) {
      mvpView.setProgressVisible(visible);
    }
  }
}
