/*
 * Records each call on the SlotsBririZa view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later can have the kept commands replayed. Each interface method
 * builds a command object and passes it to the shared viewCommands queue through beforeApply. If
 * no view is attached it stops there; otherwise it calls the same method on each view in views and
 * then reports the command through afterApply. The strategy class given to each command's
 * constructor decides whether that command stays queued for replay and for how long.
 */
package org.melvorix.slots.feature.cashback.slots.presentation;

import java.util.List;

import cashback.SlotsBririZa;
import cashback2.ExperienceInfo;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.melvorix.slots.feature.cashback.slots.data.models.Level;
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog.StatusImage;

/**
 * The views set and the viewCommands queue come from MvpViewState and are shared by all six
 * methods, so their commands are kept in one queue.
 */
public class SlotsBririZa$$State extends MvpViewState<SlotsBririZa> implements SlotsBririZa {

  @Override
  public void setupAuthViews(boolean z) {
    SetupAuthViewsCommand setupAuthViewsCommand = new SetupAuthViewsCommand(z);
    // The command is queued before the view check so that, even with no view attached, its
    // strategy decides whether it waits for the next view to attach.
    this.viewCommands.beforeApply(setupAuthViewsCommand);
    // Returning here skips afterApply, so a one-time command queued just above stays in the queue
    // until a view attaches and receives it.
    if (hasNotView()) {
      return;
    }
    // Attached views get the call directly; the queued command matters only for views that attach
    // later.
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.setupAuthViews(z);
    }
    // afterApply runs only after every attached view has received the call; for OneExecutionState
    // commands this is the step that removes them from the queue, so they are not replayed when a
    // view attaches again.
    this.viewCommands.afterApply(setupAuthViewsCommand);
  }

  @Override
  public void showMessageDialog(String str, StatusImage statusImage) {
    ShowMessageDialogCommand showMessageDialogCommand = new ShowMessageDialogCommand(str, statusImage);
    this.viewCommands.beforeApply(showMessageDialogCommand);
    if (hasNotView()) {
      return;
    }
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.showMessageDialog(str, statusImage);
    }
    this.viewCommands.afterApply(showMessageDialogCommand);
  }

  @Override
  public void setExperience(ExperienceInfo experienceInfo, Level level) {
    SetExperienceCommand setExperienceCommand = new SetExperienceCommand(experienceInfo, level);
    this.viewCommands.beforeApply(setExperienceCommand);
    if (hasNotView()) {
      return;
    }
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.setExperience(experienceInfo, level);
    }
    this.viewCommands.afterApply(setExperienceCommand);
  }

  @Override
  public void onError(Throwable th) {
    OnErrorCommand onErrorCommand = new OnErrorCommand(th);
    this.viewCommands.beforeApply(onErrorCommand);
    if (hasNotView()) {
      return;
    }
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.onError(th);
    }
    this.viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void setCashback(String str) {
    SetCashbackCommand setCashbackCommand = new SetCashbackCommand(str);
    this.viewCommands.beforeApply(setCashbackCommand);
    if (hasNotView()) {
      return;
    }
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.setCashback(str);
    }
    this.viewCommands.afterApply(setCashbackCommand);
  }

  @Override
  public void setLevelInfoList(List<Level> list, int i2) {
    SetLevelInfoListCommand setLevelInfoListCommand = new SetLevelInfoListCommand(list, i2);
    this.viewCommands.beforeApply(setLevelInfoListCommand);
    if (hasNotView()) {
      return;
    }
    for (SlotsBririZa slotsBririZa : this.views) {
      slotsBririZa.setLevelInfoList(list, i2);
    }
    this.viewCommands.afterApply(setLevelInfoListCommand);
  }

  public class SetupAuthViewsCommand extends ViewCommand<SlotsBririZa> {
    public final boolean authVisible;

    SetupAuthViewsCommand(boolean z) {
      // AddToEndSingle drops any earlier queued command of this class before adding the new one,
      // so only the newest flag is replayed; calls with true and then false replay only false.
      super("setupAuthViews", AddToEndSingleStrategy.class);
      this.authVisible = z;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.setupAuthViews(this.authVisible);
    }
  }

  public class ShowMessageDialogCommand extends ViewCommand<SlotsBririZa> {
    public final StatusImage listener;
    public final String message;

    ShowMessageDialogCommand(String str, StatusImage statusImage) {
      // OneExecutionState keeps this command only until it has been delivered once, so a message
      // dialog is not shown a second time when a view reattaches.
      super("showMessageDialog", OneExecutionStateStrategy.class);
      this.message = str;
      this.listener = statusImage;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.showMessageDialog(this.message, this.listener);
    }
  }

  public class SetExperienceCommand extends ViewCommand<SlotsBririZa> {
    public final ExperienceInfo experience;
    public final Level level;

    SetExperienceCommand(ExperienceInfo experienceInfo, Level level2) {
      // Experience info and level are held in one command, so a replay always restores the pair
      // from the same call rather than values from two different calls.
      super("setExperience", AddToEndSingleStrategy.class);
      this.experience = experienceInfo;
      this.level = level2;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.setExperience(this.experience, this.level);
    }
  }

  public class OnErrorCommand extends ViewCommand<SlotsBririZa> {
    public final Throwable error;

    OnErrorCommand(Throwable th) {
      // An error raised while no view is attached stays queued and is delivered once to the next
      // view that attaches, then removed.
      super("onError", OneExecutionStateStrategy.class);
      this.error = th;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.onError(this.error);
    }
  }

  public class SetLevelInfoListCommand extends ViewCommand<SlotsBririZa> {
    public final List<Level> levels;
    public final int position;

    SetLevelInfoListCommand(List<Level> list, int i2) {
      // The list and position are stored together under AddToEndSingle, so a later view receives
      // only the newest list with the position passed alongside it.
      super("setLevelInfoList", AddToEndSingleStrategy.class);
      this.levels = list;
      this.position = i2;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.setLevelInfoList(this.levels, this.position);
    }
  }

  public class SetCashbackCommand extends ViewCommand<SlotsBririZa> {
    public final String cashback;

    SetCashbackCommand(String str) {
      // Only the latest cashback string is kept for replay, because each new call replaces the
      // earlier command of this class.
      super("setCashback", AddToEndSingleStrategy.class);
      this.cashback = str;
    }

    @Override
    public void apply(SlotsBririZa slotsBririZa) {
      slotsBririZa.setCashback(this.cashback);
    }
  }
}
