/*
 * Moxy view state for RegistrationChoiceItemView covering four view methods: search results,
 * errors, refresh and the empty-results flag. Each method builds a command holding its arguments
 * and records it. It returns early if no view is attached; otherwise it calls the same method on
 * every attached view and then reports the command as applied. All four commands use
 * OneExecutionStateStrategy, so each is delivered to a view only once.
 */
package org.melvorix.slots.feature.authentication.registrationChoice.presentation;

import java.util.List;

import game_config.RegistrationChoiceSlots;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import registrationchoice.RegistrationChoiceItemView;

public class RegistrationChoiceItemView$$State extends MvpViewState<RegistrationChoiceItemView> implements RegistrationChoiceItemView {
  @Override
  public void updateAdapterAfterSearch(List<RegistrationChoiceSlots> items) {
    UpdateAdapterAfterSearchCommand command = new UpdateAdapterAfterSearchCommand(items);
    // Recording first means a call made while no view is attached stays queued and is delivered
    // when a view attaches.
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationChoiceItemView v : this.views) {
      v.updateAdapterAfterSearch(items);
    }

    // afterApply lets the strategy remove the command once it has reached the views; otherwise it
    // would be replayed on the next attach.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable error) {
    OnErrorCommand command = new OnErrorCommand(error);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationChoiceItemView v : this.views) {
      v.onError(error);
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void refresh() {
    RefreshCommand command = new RefreshCommand();
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationChoiceItemView v : this.views) {
      v.refresh();
    }

    this.viewCommands.afterApply(command);
  }

  @Override
  public void setEmptyResults(boolean empty) {
    SetEmptyResultsCommand command = new SetEmptyResultsCommand(empty);
    this.viewCommands.beforeApply(command);

    if (this.hasNotView()) {
      return;
    }

    for(RegistrationChoiceItemView v : this.views) {
      v.setEmptyResults(empty);
    }

    this.viewCommands.afterApply(command);
  }

  public class OnErrorCommand extends ViewCommand<RegistrationChoiceItemView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);

      this.error = error;
    }

    @Override
    public void apply(RegistrationChoiceItemView mvpView) {
      mvpView.onError(this.error);
    }
  }

  public class SetEmptyResultsCommand extends ViewCommand<RegistrationChoiceItemView> {
    public final boolean empty;

    SetEmptyResultsCommand(boolean empty) {
      // Repeated calls are not collapsed. For example, setEmptyResults(true) then
      // setEmptyResults(false) while detached queues two commands, which replay in that order on
      // attach and end with false.
      super("setEmptyResults", OneExecutionStateStrategy.class);

      this.empty = empty;
    }

    @Override
    public void apply(RegistrationChoiceItemView mvpView) {
      mvpView.setEmptyResults(this.empty);
    }
  }

  public class RefreshCommand extends ViewCommand<RegistrationChoiceItemView> {
    /**
     * Carries no data and only calls refresh again on replay.
     */
    RefreshCommand() {
      super("refresh", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(RegistrationChoiceItemView mvpView) {
      mvpView.refresh();
    }
  }

  public class UpdateAdapterAfterSearchCommand extends ViewCommand<RegistrationChoiceItemView> {
    public final List<RegistrationChoiceSlots> items;

    UpdateAdapterAfterSearchCommand(List<RegistrationChoiceSlots> items) {
      super("updateAdapterAfterSearch", OneExecutionStateStrategy.class);

      this.items = items;
    }

    @Override
    public void apply(RegistrationChoiceItemView mvpView) {
      mvpView.updateAdapterAfterSearch(this.items);
    }
  }
}
