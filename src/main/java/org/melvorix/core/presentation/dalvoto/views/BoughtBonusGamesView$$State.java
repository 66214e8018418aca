/*
 * Moxy view-state proxy for BonusView. Each method builds a command carrying its arguments and
 * records it with beforeApply. It then forwards the call to every attached view and calls
 * afterApply. All commands except SetProgressVisibleCommand use OneExecutionStateStrategy: they
 * are delivered once, either immediately or to the next view that attaches, and then removed.
 * SetProgressVisibleCommand uses AddToEndSingleStrategy, so its latest value is replayed on every
 * attach. Several command tags name something other than the view method their apply invokes.
 */
package org.melvorix.core.presentation.dalvoto.views;

import bonusview.BonusView;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import app.balance2.ZenviTraResult;

/**
 * MvpViewState provides views, the attached BonusView instances, and viewCommands, the queue used
 * for replay.
 */
public class BoughtBonusGamesView$$State extends MvpViewState<BonusView> implements BonusView {
  @Override
  public void showBonusInfo(ZenviTraResult game) {
    // The ZenviTraResult travels in a command tagged onGameFinished and reaches showBonusInfo
    // once.
    BoughtBonusGamesView$$State.OnGameFinishedCommand onGameFinishedCommand = new BoughtBonusGamesView$$State.OnGameFinishedCommand(game);
    viewCommands.beforeApply(onGameFinishedCommand);
    // With no view attached, afterApply is skipped, so this one-shot command stays queued until a
    // view attaches.
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.showBonusInfo(game);
    }
    // Under OneExecutionStateStrategy, afterApply removes the command, so views that attach later
    // do not see it again.
    viewCommands.afterApply(onGameFinishedCommand);
  }

  @Override
  public void showLoading() {
    BoughtBonusGamesView$$State.OnGameErrorCommand onGameErrorCommand = new BoughtBonusGamesView$$State.OnGameErrorCommand();
    viewCommands.beforeApply(onGameErrorCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.showLoading();
    }
    viewCommands.afterApply(onGameErrorCommand);
  }

  @Override
  public void showBalance(TorsaRiaType shopDialog) {
    // The TorsaRiaType argument is stored as shopDialog and reaches showBalance once.
    BoughtBonusGamesView$$State.ShowShopDialogCommand showShopDialogCommand = new BoughtBonusGamesView$$State.ShowShopDialogCommand(shopDialog);
    viewCommands.beforeApply(showShopDialogCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.showBalance(shopDialog);
    }
    viewCommands.afterApply(showShopDialogCommand);
  }

  @Override
  public void setButtonsEnabled(boolean shouldBeEnabled) {
    // The enabled flag is one-shot, so a view that attaches after delivery does not get it
    // replayed.
    BoughtBonusGamesView$$State.OnConnectionStatusChangedCommand onConnectionStatusChangedCommand = new BoughtBonusGamesView$$State.OnConnectionStatusChangedCommand(shouldBeEnabled);
    viewCommands.beforeApply(onConnectionStatusChangedCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.setButtonsEnabled(shouldBeEnabled);
    }
    viewCommands.afterApply(onConnectionStatusChangedCommand);
  }

  @Override
  public void showProgress(boolean showProgress) {
    // Unlike setProgressVisible, this progress flag is not replayed after delivery. A reattached
    // view gets the last setProgressVisible value, not the last showProgress value.
    BoughtBonusGamesView$$State.ShowProgressCommand showProgressCommand = new BoughtBonusGamesView$$State.ShowProgressCommand(showProgress);
    viewCommands.beforeApply(showProgressCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.showProgress(showProgress);
    }
    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    BoughtBonusGamesView$$State.OnErrorCommand onErrorCommand = new BoughtBonusGamesView$$State.OnErrorCommand(throwable);
    viewCommands.beforeApply(onErrorCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.showError(throwable);
    }
    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void onBackPressed() {
    // Back navigation is delivered once, so a recreated view does not repeat it.
    BoughtBonusGamesView$$State.OnBackPressedCommand onBackPressedCommand = new BoughtBonusGamesView$$State.OnBackPressedCommand();
    viewCommands.beforeApply(onBackPressedCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.onBackPressed();
    }
    viewCommands.afterApply(onBackPressedCommand);
  }

  @Override
  public void setStatus(int gamesCount, boolean isTournament) {
    // Both values share one command. For example, setStatus(3, false) queues gamesCount 3 and
    // isTournament false together and delivers them in a single call.
    BoughtBonusGamesView$$State.BoughtGamesCommand boughtGamesCommand = new BoughtBonusGamesView$$State.BoughtGamesCommand(gamesCount, isTournament);
    viewCommands.beforeApply(boughtGamesCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.setStatus(gamesCount, isTournament);
    }
    viewCommands.afterApply(boughtGamesCommand);
  }

  @Override
  public void close() {
    // close is wrapped in a command tagged showEmptyGamesCountPopup and is delivered once.
    BoughtBonusGamesView$$State.ShowEmptyGamesCountPopupCommand showEmptyGamesCountPopupCommand = new BoughtBonusGamesView$$State.ShowEmptyGamesCountPopupCommand();
    viewCommands.beforeApply(showEmptyGamesCountPopupCommand);
    if (hasNotView()) return;
    for (BonusView view : views) {
      view.close();
    }
    viewCommands.afterApply(showEmptyGamesCountPopupCommand);
  }

  public class OnGameFinishedCommand extends ViewCommand<BonusView> {
    public final ZenviTraResult game;

    OnGameFinishedCommand(ZenviTraResult game) {
      super("onGameFinished", OneExecutionStateStrategy.class);
      this.game = game;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.showBonusInfo(game);
    }
  }

  /**
   * Tagged onGameError, but apply calls showLoading.
   */
  public class OnGameErrorCommand extends ViewCommand<BonusView> {
    OnGameErrorCommand() {
      super("onGameError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.showLoading();
    }
  }

  public class ShowShopDialogCommand extends ViewCommand<BonusView> {
    public final TorsaRiaType shopDialog;

    ShowShopDialogCommand(TorsaRiaType shopDialog) {
      super("showShopDialog", OneExecutionStateStrategy.class);
      this.shopDialog = shopDialog;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.showBalance(shopDialog);
    }
  }

  public class OnConnectionStatusChangedCommand extends ViewCommand<BonusView> {
    public final boolean shouldBeEnabled;

    OnConnectionStatusChangedCommand(boolean shouldBeEnabled) {
      super("onConnectionStatusChanged", OneExecutionStateStrategy.class);
      this.shouldBeEnabled = shouldBeEnabled;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.setButtonsEnabled(shouldBeEnabled);
    }
  }

  public class ShowProgressCommand extends ViewCommand<BonusView> {
    public final boolean showProgress;

    ShowProgressCommand(boolean showProgress) {
      super("showProgress", OneExecutionStateStrategy.class);
      this.showProgress = showProgress;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.showProgress(showProgress);
    }
  }

  public class OnErrorCommand extends ViewCommand<BonusView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.showError(error);
    }
  }

  public class OnBackPressedCommand extends ViewCommand<BonusView> {
    OnBackPressedCommand() {
      super("onBackPressed", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.onBackPressed();
    }
  }

  /**
   * Carries the two setStatus arguments so they are applied together.
   */
  public class BoughtGamesCommand extends ViewCommand<BonusView> {
    public final int gamesCount;

    public final boolean isTournament;

    BoughtGamesCommand(int gamesCount, boolean isTournament) {
      super("boughtGames", OneExecutionStateStrategy.class);
      this.gamesCount = gamesCount;
      this.isTournament = isTournament;
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.setStatus(gamesCount, isTournament);
    }
  }

  /**
   * apply calls close; the tag names a popup.
   */
  public class ShowEmptyGamesCountPopupCommand extends ViewCommand<BonusView> {
    ShowEmptyGamesCountPopupCommand() {
      super("showEmptyGamesCountPopup", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(BonusView mvpView) {
      mvpView.close();
    }
  }

    /**
     * The strategy is written with its full package name because only OneExecutionStateStrategy is
     * imported here. This is the only command in this class that is kept for replay after
     * delivery.
     */
    public class SetProgressVisibleCommand extends ViewCommand<BonusView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(BonusView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Follows the same record, forward and finish order as the other methods. Calling with
        // true and then false leaves one queued false for the next attached view.
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        // Returning before afterApply leaves the command queued; under AddToEndSingleStrategy it
        // is kept either way.
        if (hasNotView()) return;

        for (BonusView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
