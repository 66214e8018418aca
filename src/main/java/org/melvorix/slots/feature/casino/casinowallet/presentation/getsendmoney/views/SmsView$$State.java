/*
 * Relays the SMS flow's three events (SMS sent, code confirmed, and error) to every attached
 * SmsView through Moxy's shared command queue. Each method queues its command, returns early when
 * no view is attached, and otherwise calls each view before letting the strategy update the queue.
 * The two success events use a strategy that never keeps them, while errors are held until
 * delivered once.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.views;

import moneyviews.SmsView;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class SmsView$$State extends MvpViewState<SmsView> implements SmsView {

  @Override
  public void onSmsSent() {
    SmsOnSmsSentCommand smsOnSmsSentCommand = new SmsOnSmsSentCommand();
    // SkipStrategy leaves the queue unchanged here, so this command is never stored.
    this.viewCommands.beforeApply(smsOnSmsSentCommand);
    if (hasNotView()) {
      return;
    }
    for (SmsView smsView : this.views) {
      smsView.onSmsSent();
    }
    this.viewCommands.afterApply(smsOnSmsSentCommand);
  }

  @Override
  public void onCodeConfirmed() {
    SmsOnCodeConfirmedCommand smsOnCodeConfirmedCommand = new SmsOnCodeConfirmedCommand();
    this.viewCommands.beforeApply(smsOnCodeConfirmedCommand);
    if (hasNotView()) {
      return;
    }
    for (SmsView smsView : this.views) {
      smsView.onCodeConfirmed();
    }
    this.viewCommands.afterApply(smsOnCodeConfirmedCommand);
  }

  @Override
  public void onError(Throwable th) {
    SmsOnErrorCommand smsOnErrorCommand = new SmsOnErrorCommand(th);
    this.viewCommands.beforeApply(smsOnErrorCommand);
    if (hasNotView()) {
      return;
    }
    for (SmsView smsView : this.views) {
      smsView.onError(th);
    }
    this.viewCommands.afterApply(smsOnErrorCommand);
  }

  public class SmsOnCodeConfirmedCommand extends ViewCommand<SmsView> {
    SmsOnCodeConfirmedCommand() {
      // SkipStrategy never queues this command, so if no view is attached when the code is
      // confirmed, the event is lost and is not replayed later.
      super("onCodeConfirmed", SkipStrategy.class);
    }

    @Override
    public void apply(SmsView smsView) {
      smsView.onCodeConfirmed();
    }
  }

  public class SmsOnErrorCommand extends ViewCommand<SmsView> {
    public final Throwable error;

    SmsOnErrorCommand(Throwable th) {
      // Unlike the two skip commands, an error waits in the queue while no view is attached and is
      // removed after its first delivery.
      super("onError", OneExecutionStateStrategy.class);
      this.error = th;
    }

    @Override
    public void apply(SmsView smsView) {
      smsView.onError(this.error);
    }
  }

  public class SmsOnSmsSentCommand extends ViewCommand<SmsView> {
    SmsOnSmsSentCommand() {
      super("onSmsSent", SkipStrategy.class);
    }

    @Override
    public void apply(SmsView smsView) {
      smsView.onSmsSent();
    }
  }
}
