/*
 * Implements MainView as a Moxy view state. Each method wraps its arguments in a ViewCommand and
 * lets the command's strategy update the inherited viewCommands queue in beforeApply. It then
 * returns if no view is attached; otherwise it calls the same method on every attached view, then
 * afterApply. A view that attaches later is replayed whatever stays queued: SkipStrategy commands
 * are never queued, AddToEndSingleStrategy keeps the newest per tag, and OneExecutionStateStrategy
 * keeps a command until delivered once. Each command's apply shows which view method it calls, and
 * strategies match on the tag string.
 */
package org.melvorix.slots.presentation.main;

import base.DialogSize;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import app.access.restriction.BlockReason;

import org.melvorix.slots.feature.authentication.twofactor.presentation.ScreenType;
import org.melvorix.slots.navigation.NavBarCommandState;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

  public MainView$$State() {
  }

  /**
   * Tag showAccountAccessActivationDialog with SkipStrategy, driving showTwoFactorScreen: the
   * command is never queued, so a call made while no view is attached is lost.
   */
  public class ShowAccountAccessDialogCommand extends ViewCommand<MainView> {
    public final ScreenType screenType;

    ShowAccountAccessDialogCommand(ScreenType screenType) {
      super("showAccountAccessActivationDialog", SkipStrategy.class);
      this.screenType = screenType;
    }

    @Override
    public void apply(MainView view) {
      view.showTwoFactorScreen(this.screenType);
    }
  }

  /**
   * Tag scheduleAlertTimer with AddToEndSingleStrategy: only the newest setDialogSize value stays
   * queued for replay.
   */
  public class ScheduleAlertTimerCommand extends ViewCommand<MainView> {
    public final DialogSize alertTimer;

    ScheduleAlertTimerCommand(DialogSize alertTimer) {
      super("scheduleAlertTimer", AddToEndSingleStrategy.class);
      this.alertTimer = alertTimer;
    }

    @Override
    public void apply(MainView view) {
      view.setDialogSize(this.alertTimer);
    }
  }

  /**
   * Tag checkBundle with SkipStrategy, driving showProgress: the command is never queued, so a
   * view attaching later does not see it.
   */
  public class CheckBundleCommand extends ViewCommand<MainView> {
    CheckBundleCommand() {
      super("checkBundle", SkipStrategy.class);
    }

    @Override
    public void apply(MainView view) {
      view.showProgress();
    }
  }

  /**
   * Tag check with AddToEndSingleStrategy, driving setButtonsState: after calls with (true, false)
   * and then (false, true), only the (false, true) command remains to replay.
   */
  public class CheckCommand extends ViewCommand<MainView> {
    public final boolean isFirstCheck;
    public final boolean isSecondCheck;

    CheckCommand(boolean isFirstCheck, boolean isSecondCheck) {
      super("check", AddToEndSingleStrategy.class);
      this.isFirstCheck = isFirstCheck;
      this.isSecondCheck = isSecondCheck;
    }

    @Override
    public void apply(MainView view) {
      view.setButtonsState(this.isFirstCheck, this.isSecondCheck);
    }
  }

  /**
   * Tag setStateForSplashScreen with OneExecutionStateStrategy, driving setMenuState: each state
   * is delivered once, and several calls made while detached are all queued and replayed in order.
   */
  public class SetSplashStateCommand extends ViewCommand<MainView> {
    public final MainStateType splashState;

    SetSplashStateCommand(MainStateType splashState) {
      super("setStateForSplashScreen", OneExecutionStateStrategy.class);
      this.splashState = splashState;
    }

    @Override
    public void apply(MainView view) {
      view.setMenuState(this.splashState);
    }
  }

  /**
   * Tag setCurrentTab with AddToEndSingleStrategy, driving navigateTo: a newer tab replaces the
   * queued one, so a reattached view is sent only to the last tab requested.
   */
  public class SetCurrentTabCommand extends ViewCommand<MainView> {
    public final NavBarCommandState tab;

    SetCurrentTabCommand(NavBarCommandState tab) {
      super("setCurrentTab", AddToEndSingleStrategy.class);
      this.tab = tab;
    }

    @Override
    public void apply(MainView view) {
      view.navigateTo(this.tab);
    }
  }

  /**
   * Tag showBlockDialog with OneExecutionStateStrategy, driving showGameBanner with the
   * BlockReason and the int blockType; each call reaches a view once.
   */
  public class ShowBlockDialogCommand extends ViewCommand<MainView> {
    public final BlockReason blockDialogInfo;
    public final int blockType;

    ShowBlockDialogCommand(BlockReason blockDialogInfo, int blockType) {
      super("showBlockDialog", OneExecutionStateStrategy.class);
      this.blockDialogInfo = blockDialogInfo;
      this.blockType = blockType;
    }

    @Override
    public void apply(MainView view) {
      view.showGameBanner(this.blockDialogInfo, this.blockType);
    }
  }

  /**
   * Tag scheduleUpdateIcon with AddToEndSingleStrategy, driving showContent; at most one such
   * command stays queued.
   */
  public class ScheduleUpdateIconCommand extends ViewCommand<MainView> {
    ScheduleUpdateIconCommand() {
      super("scheduleUpdateIcon", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MainView view) {
      view.showContent();
    }
  }

  /**
   * Tag onAppUpdaterLoaded with AddToEndSingleStrategy, driving the three-argument showError; its
   * tag differs from OnErrorCommand's, so queuing one never removes the other.
   */
  public class OnAppUpdaterLoadedCommand extends ViewCommand<MainView> {
    public final String updaterUrl;
    public final boolean isMandatory;
    public final int updaterVersion;

    OnAppUpdaterLoadedCommand(String updaterUrl, boolean isMandatory, int updaterVersion) {
      super("onAppUpdaterLoaded", AddToEndSingleStrategy.class);
      this.updaterUrl = updaterUrl;
      this.isMandatory = isMandatory;
      this.updaterVersion = updaterVersion;
    }

    @Override
    public void apply(MainView view) {
      view.showError(this.updaterUrl, this.isMandatory, this.updaterVersion);
    }
  }

  /**
   * Tag checkTabBackStackForReset with OneExecutionStateStrategy, driving showLogoutDialog; it is
   * removed from the queue after its one delivery.
   */
  public class CheckTabBackStackCommand extends ViewCommand<MainView> {
    CheckTabBackStackCommand() {
      super("checkTabBackStackForReset", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView view) {
      view.showLogoutDialog();
    }
  }

  /**
   * Tag onError with OneExecutionStateStrategy, driving showError(Throwable): once delivered, the
   * error is removed and not shown again to a view that attaches later.
   */
  public class OnErrorCommand extends ViewCommand<MainView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(MainView view) {
      view.showError(this.error);
    }
  }

  /**
   * Tag onConnectionError with AddToEndSingleStrategy, driving showTabs; repeated calls leave one
   * queued command.
   */
  public class OnConnectionErrorCommand extends ViewCommand<MainView> {
    OnConnectionErrorCommand() {
      super("onConnectionError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(MainView view) {
      view.showTabs();
    }
  }

  /**
   * Only the latest progress state stays queued and is replayed to a view that attaches later.
   */
  public class SetProgressVisibleCommand extends ViewCommand<MainView> {
    public final boolean visible;

    SetProgressVisibleCommand(boolean visible) {
      super("setProgressVisible", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(MainView view) {
      view.setProgressVisible(this.visible);
    }
  }

  /**
   * Tag createMainFragment with OneExecutionStateStrategy, driving showBalanceUpdate; it is
   * delivered once and then removed.
   */
  public class CreateMainFragmentCommand extends ViewCommand<MainView> {
    CreateMainFragmentCommand() {
      super("createMainFragment", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(MainView view) {
      view.showBalanceUpdate();
    }
  }


  @Override
  public void showTwoFactorScreen(ScreenType screenType) {
    MainView$$State.ShowAccountAccessDialogCommand command = new MainView$$State.ShowAccountAccessDialogCommand(screenType);
    // Under SkipStrategy beforeApply leaves the queue as it is, so with no view attached the
    // return below drops this call entirely.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showTwoFactorScreen(screenType);
    }
    // afterApply under SkipStrategy changes nothing, so the call reaches only the views attached
    // right now.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void setDialogSize(DialogSize alertTimer) {
    MainView$$State.ScheduleAlertTimerCommand command = new MainView$$State.ScheduleAlertTimerCommand(alertTimer);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.setDialogSize(alertTimer);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    MainView$$State.CheckBundleCommand command = new MainView$$State.CheckBundleCommand();
    // SkipStrategy again: if no view is attached, this showProgress call is dropped rather than
    // deferred.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showProgress();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void setButtonsState(boolean isFirstCheck, boolean isSecondCheck) {
    MainView$$State.CheckCommand command = new MainView$$State.CheckCommand(isFirstCheck, isSecondCheck);
    // AddToEndSingleStrategy removes the earlier check command before appending this one.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.setButtonsState(isFirstCheck, isSecondCheck);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void setMenuState(MainStateType splashState) {
    MainView$$State.SetSplashStateCommand command = new MainView$$State.SetSplashStateCommand(splashState);
    // OneExecutionStateStrategy appends without removing earlier setStateForSplashScreen commands,
    // so queued states pile up until a view attaches.
    this.viewCommands.beforeApply(command);
    // Leaving before afterApply keeps the command queued; it is removed only after a view has
    // received it.
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.setMenuState(splashState);
    }
    // Here afterApply removes the delivered command, so a view attaching later does not get this
    // state again.
    this.viewCommands.afterApply(command);
  }

  @Override
  public void navigateTo(NavBarCommandState tab) {
    MainView$$State.SetCurrentTabCommand command = new MainView$$State.SetCurrentTabCommand(tab);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.navigateTo(tab);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showGameBanner(BlockReason blockDialogInfo, int blockType) {
    MainView$$State.ShowBlockDialogCommand command = new MainView$$State.ShowBlockDialogCommand(blockDialogInfo, blockType);
    // Queued with OneExecutionStateStrategy: every call made while detached is kept and shown once
    // when a view attaches.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showGameBanner(blockDialogInfo, blockType);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showContent() {
    MainView$$State.ScheduleUpdateIconCommand command = new MainView$$State.ScheduleUpdateIconCommand();
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showContent();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showError(String updaterUrl, boolean isMandatory, int updaterVersion) {
    // The two showError overloads use different commands and tags; this one keeps only its latest
    // onAppUpdaterLoaded entry.
    MainView$$State.OnAppUpdaterLoadedCommand command = new MainView$$State.OnAppUpdaterLoadedCommand(updaterUrl, isMandatory, updaterVersion);
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showError(updaterUrl, isMandatory, updaterVersion);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showLogoutDialog() {
    MainView$$State.CheckTabBackStackCommand command = new MainView$$State.CheckTabBackStackCommand();
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showLogoutDialog();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showError(Throwable error) {
    MainView$$State.OnErrorCommand command = new MainView$$State.OnErrorCommand(error);
    // The Throwable is held in the queue until a view receives it.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showError(error);
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showTabs() {
    MainView$$State.OnConnectionErrorCommand command = new MainView$$State.OnConnectionErrorCommand();
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showTabs();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void showBalanceUpdate() {
    MainView$$State.CreateMainFragmentCommand command = new MainView$$State.CreateMainFragmentCommand();
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.showBalanceUpdate();
    }
    this.viewCommands.afterApply(command);
  }

  @Override
  public void setProgressVisible(boolean visible) {
    MainView$$State.SetProgressVisibleCommand command = new MainView$$State.SetProgressVisibleCommand(visible);
    // While detached, calls with true and then false replay just false.
    this.viewCommands.beforeApply(command);
    if (this.hasNotView()) {
      return;
    }

    Iterator<MainView> iterator = this.views.iterator();
    while (iterator.hasNext()) {
      MainView view = iterator.next();
      view.setProgressVisible(visible);
    }
    this.viewCommands.afterApply(command);
  }
}
