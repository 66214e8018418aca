/*
 * Acts as a ProphylaxisView for the presenter and records each view call as a Moxy ViewCommand, so
 * the call can be replayed to views that attach later. Each interface method wraps its arguments
 * in a command and passes it to viewCommands.beforeApply, which updates the queue under the
 * command's strategy. It then forwards the call to every attached view and finally calls
 * afterApply. When no view is attached, the method returns right after queueing, and the command
 * waits for the next attach. High-load, starter and loaded commands use AddToEndSingleStrategy,
 * while errors use OneExecutionStateStrategy.
 */
package org.melvorix.slots.feature.prophylaxis.presentation;

import maintenance.ProphylaxisView;

import prophylaxis.ProphylaxisResult;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ProphylaxisView$$State extends MvpViewState<ProphylaxisView> implements ProphylaxisView {
  @Override
  public void onHighLoad(ProphylaxisResult state) {
    ProphylaxisView$$State.HighLoadCommand highLoadCommand = new ProphylaxisView$$State.HighLoadCommand(state);
    // beforeApply runs ahead of the attached-view check, so the state is recorded even while no
    // view is present.
    viewCommands.beforeApply(highLoadCommand);

    // Returning here skips afterApply, and the queued command is delivered once a view attaches.
    if (hasNotView()) {
      return;
    }

    for (ProphylaxisView view : views) {
      view.onHighLoad(state);
    }

    viewCommands.afterApply(highLoadCommand);
  }

  @Override
  public void goToStarter() {
    ProphylaxisView$$State.GoToStarterCommand goToStarterCommand = new ProphylaxisView$$State.GoToStarterCommand();
    viewCommands.beforeApply(goToStarterCommand);

    if (hasNotView()) {
      return;
    }

    for (ProphylaxisView view : views) {
      view.goToStarter();
    }

    viewCommands.afterApply(goToStarterCommand);
  }

  @Override
  public void onProphylaxisLoaded(ProphylaxisResult state) {
    ProphylaxisView$$State.ProphylaxisLoadedCommand prophylaxisLoadedCommand = new ProphylaxisView$$State.ProphylaxisLoadedCommand(state);
    viewCommands.beforeApply(prophylaxisLoadedCommand);

    if (hasNotView()) {
      return;
    }

    for (ProphylaxisView view : views) {
      view.onProphylaxisLoaded(state);
    }

    viewCommands.afterApply(prophylaxisLoadedCommand);
  }

  @Override
  public void onError(Throwable error) {
    ProphylaxisView$$State.ErrorCommand errorCommand = new ProphylaxisView$$State.ErrorCommand(error);
    viewCommands.beforeApply(errorCommand);

    if (hasNotView()) {
      return;
    }

    for (ProphylaxisView view : views) {
      view.onError(error);
    }

    viewCommands.afterApply(errorCommand);
  }

  public class HighLoadCommand extends ViewCommand<ProphylaxisView> {
    public final ProphylaxisResult state;

    HighLoadCommand(ProphylaxisResult state) {
      // AddToEndSingleStrategy keeps only the newest onHighLoad command in the queue, so a
      // reattached view receives the latest state rather than every earlier one.
      super("onHighLoad", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(ProphylaxisView mvpView) {
      mvpView.onHighLoad(state);
    }
  }

  public class GoToStarterCommand extends ViewCommand<ProphylaxisView> {
    GoToStarterCommand() {
      // Takes no arguments, and only the most recent goToStarter stays queued for replay.
      super("goToStarter", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(ProphylaxisView mvpView) {
      mvpView.goToStarter();
    }
  }

  public class ProphylaxisLoadedCommand extends ViewCommand<ProphylaxisView> {
    public final ProphylaxisResult state;

    ProphylaxisLoadedCommand(ProphylaxisResult state) {
      super("onProphylaxisLoaded", AddToEndSingleStrategy.class);
      this.state = state;
    }

    @Override
    public void apply(ProphylaxisView mvpView) {
      mvpView.onProphylaxisLoaded(state);
    }
  }

  public class ErrorCommand extends ViewCommand<ProphylaxisView> {
    public final Throwable error;

    ErrorCommand(Throwable error) {
      // OneExecutionStateStrategy delivers an error only once: afterApply drops it, so a view
      // attaching later does not see the same error again.
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(ProphylaxisView mvpView) {
      mvpView.onError(error);
    }
  }
}
