/*
 * Records each RulesView call as a command object and forwards the call to every attached view, so
 * a view that attaches later can be brought up to date by replaying the queued commands. Every
 * overriding method runs the same sequence: build the command, let viewCommands.beforeApply apply
 * its strategy to the queue, return early if no view is attached, call the method on each view,
 * then call afterApply. Five of the six commands use AddToEndSingleStrategy and keep only the
 * latest call of their class. OnErrorCommand uses OneExecutionStateStrategy, so an error is
 * delivered once and then dropped.
 */
package org.melvorix.games_section.feature.cashback.presentation.views;

import java.util.List;

import games.Game;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import veldetor.RulesView;

/**
 * The views collection and the viewCommands queue come from MvpViewState; this class adds one
 * command class per RulesView method.
 */
public class CashBackChoosingView$$State extends MvpViewState<RulesView> implements RulesView {
  @Override
  public void showRules(List<Game> games, List<TorsaRiaType> cashbacks) {
    CashBackChoosingView$$State.UpdateGamesCommand updateGamesCommand = new CashBackChoosingView$$State.UpdateGamesCommand(games, cashbacks);
    // beforeApply runs before the attached-view check, so the call is queued even when no view is
    // present and can be replayed when one attaches.
    viewCommands.beforeApply(updateGamesCommand);

    // Returning here also skips afterApply, so a command that its strategy removes in afterApply
    // stays queued until a view actually receives it.
    if (hasNotView()) return;

    for(RulesView view : views) {
      view.showRules(games, cashbacks);
    }

    // afterApply runs only after every attached view got the call. Under AddToEndSingleStrategy it
    // leaves the queue as beforeApply set it.
    viewCommands.afterApply(updateGamesCommand);
  }

  @Override
  public void showContent() {
    // This command's tag string is finishFragment, but replaying it calls showContent.
    CashBackChoosingView$$State.FinishFragmentCommand finishFragmentCommand = new CashBackChoosingView$$State.FinishFragmentCommand();
    viewCommands.beforeApply(finishFragmentCommand);

    if (hasNotView()) return;

    for(RulesView view : views) {
      view.showContent();
    }

    viewCommands.afterApply(finishFragmentCommand);
  }

  @Override
  public void setLoading(boolean visibility) {
    // The flag is captured by value. Because AddToEndSingleStrategy keeps one command per class,
    // setLoading(true) followed by setLoading(false) leaves only the false command, so a view
    // attaching later sees loading off.
    CashBackChoosingView$$State.SetVisibilityErrorConnectionCommand setVisibilityErrorConnectionCommand = new CashBackChoosingView$$State.SetVisibilityErrorConnectionCommand(visibility);
    viewCommands.beforeApply(setVisibilityErrorConnectionCommand);

    if (hasNotView()) return;

    for(RulesView view : views) {
      view.setLoading(visibility);
    }

    viewCommands.afterApply(setVisibilityErrorConnectionCommand);
  }

  @Override
  public void showError() {
    // The no-argument showError uses SetInVisibleGamesCommand, a different class from the
    // OnErrorCommand of the overload below, so neither call displaces the other in the queue.
    CashBackChoosingView$$State.SetInVisibleGamesCommand setInVisibleGamesCommand = new CashBackChoosingView$$State.SetInVisibleGamesCommand();
    viewCommands.beforeApply(setInVisibleGamesCommand);

    if (hasNotView()) return;

    for(RulesView view : views) {
      view.showError();
    }

    viewCommands.afterApply(setInVisibleGamesCommand);
  }

  @Override
  public void showError(Throwable throwable) {
    // OnErrorCommand is added in beforeApply and removed in afterApply. An error raised while no
    // view is attached is shown once to the next view and is not replayed after that.
    CashBackChoosingView$$State.OnErrorCommand onErrorCommand = new CashBackChoosingView$$State.OnErrorCommand(throwable);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) return;

    for(RulesView view : views) {
      view.showError(throwable);
    }

    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void showEmpty() {
    // showEmpty stays queued after it runs, so every later attach calls showEmpty again until a
    // newer SetVisibleGamesCommand replaces it.
    CashBackChoosingView$$State.SetVisibleGamesCommand setVisibleGamesCommand = new CashBackChoosingView$$State.SetVisibleGamesCommand();
    viewCommands.beforeApply(setVisibleGamesCommand);

    if (hasNotView()) return;

    for(RulesView view : views) {
      view.showEmpty();
    }

    viewCommands.afterApply(setVisibleGamesCommand);
  }

  /**
   * Stores the two lists as passed, without copying, so changes made to them after the call are
   * visible when the command is replayed.
   */
  public class UpdateGamesCommand extends ViewCommand<RulesView> {
    public final List<Game> games;

    public final List<TorsaRiaType> cashbacks;

    UpdateGamesCommand(List<Game> games, List<TorsaRiaType> cashbacks) {
      // The tag passed to super only labels the command; replacement under AddToEndSingleStrategy
      // goes by command class, not by this string.
      super("updateGames", AddToEndSingleStrategy.class);
      this.games = games;
      this.cashbacks = cashbacks;
    }

    @Override
    public void apply(RulesView mvpView) {
      // Called by the view state when it replays the queue into a newly attached view, with the
      // arguments recorded at call time.
      mvpView.showRules(games, cashbacks);
    }
  }

  public class FinishFragmentCommand extends ViewCommand<RulesView> {
    FinishFragmentCommand() {
      super("finishFragment", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.showContent();
    }
  }

  public class SetVisibilityErrorConnectionCommand extends ViewCommand<RulesView> {
    public final boolean visibility;

    SetVisibilityErrorConnectionCommand(boolean visibility) {
      super("setVisibilityErrorConnection", AddToEndSingleStrategy.class);
      this.visibility = visibility;
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.setLoading(visibility);
    }
  }

  public class SetInVisibleGamesCommand extends ViewCommand<RulesView> {
    SetInVisibleGamesCommand() {
      super("setInVisibleGames", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.showError();
    }
  }

  public class OnErrorCommand extends ViewCommand<RulesView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      // OneExecutionStateStrategy is the only strategy in this class that removes its command once
      // it has been applied.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.showError(error);
    }
  }

  public class SetVisibleGamesCommand extends ViewCommand<RulesView> {
    SetVisibleGamesCommand() {
      super("setVisibleGames", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(RulesView mvpView) {
      mvpView.showEmpty();
    }
  }
}
