/*
 * Moxy view state for the live-chat screen. Each of its view methods wraps the call in a command,
 * queues it according to that command's strategy, forwards it to every attached view, and then
 * lets the strategy keep or drop it. Add-to-end-single commands act as lasting screen state and
 * keep only the newest of each kind. One-execution commands, such as opening contacts or files,
 * ban changes and errors, run at most once. A view that attaches later is rebuilt by running the
 * queued commands' apply methods in queue order.
 */
package org.melvorix.slots.feature.support.chat.privelio.presentation;

import android.net.Uri;

import app.chat.message.ChatMessageItem;
import app.chat.message.MessageOnlyItem;
import app.chat.message.TextMessageItem;

import com.ralverex.testsupplib.data.models.storage.result.File;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PriveLioChatView$$State extends MvpViewState<PriveLioChatView> implements PriveLioChatView {
  @Override
  public void hideClock() {
    HideClockCommand command = new HideClockCommand();
    // The command is queued first, so the call survives while no view is attached. A one-execution
    // command then stays queued until a view attaches and consumes it.
    viewCommands.beforeApply(command);

    // With no view attached, afterApply is never reached. This is what leaves a one-execution
    // command pending for the next attach.
    if (hasNotView()) return;

    // Views receive calls in the order the presenter issues them, and each call reaches the views
    // before afterApply runs for it.
    for(PriveLioChatView view : views) {
      view.hideClock();
    }

    // For a one-execution command this removes it again, so it is not replayed to the same or a
    // recreated view. Add-to-end-single commands remain queued.
    viewCommands.afterApply(command);
  }

  @Override
  public void openContacts(int param0) {
    // The contact type is passed through unchanged. Its meaning is decided by the view's
    // openContacts.
    OpenContactsCommand command = new OpenContactsCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.openContacts(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void startUploadFile(File param0) {
    StartUploadFileCommand command = new StartUploadFileCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.startUploadFile(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideBan() {
    HideBanCommand command = new HideBanCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.hideBan();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showConsultantMessages(ChatMessageItem param0) {
    ShowConsultantMessagesCommand command = new ShowConsultantMessagesCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showConsultantMessages(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showConsultant(String param0) {
    ShowConsultantCommand command = new ShowConsultantCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showConsultant(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showExitDialog() {
    ShowExitDialogCommand command = new ShowExitDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showExitDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showRatingMenu(boolean param0) {
    ShowRatingMenuCommand command = new ShowRatingMenuCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showRatingMenu(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void connectError() {
    ConnectErrorCommand command = new ConnectErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.connectError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void connectSuccessful() {
    ConnectSuccessfulCommand command = new ConnectSuccessfulCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.connectSuccessful();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showBan(String param0) {
    ShowBanCommand command = new ShowBanCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showBan(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onHelloForEmptyDialog(TextMessageItem param0, MessageOnlyItem param1) {
    OnHelloForEmptyDialogCommand command = new OnHelloForEmptyDialogCommand(param0, param1);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.onHelloForEmptyDialog(param0, param1);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessages(List<? extends ChatMessageItem> param0) {
    // The list is stored by reference and replayed as is, so later changes to that list are what a
    // re-attaching view receives.
    ShowMessagesCommand command = new ShowMessagesCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showMessages(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showErrorIcon() {
    ShowErrorIconCommand command = new ShowErrorIconCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showErrorIcon();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void changeTimeText() {
    ChangeTimeTextCommand command = new ChangeTimeTextCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.changeTimeText();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideTime() {
    HideTimeCommand command = new HideTimeCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.hideTime();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setDialogData(String param0, Short param1) {
    // dialogType is a boxed Short, so a null value passes through to the view unchanged.
    SetDialogDataCommand command = new SetDialogDataCommand(param0, param1);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.setDialogData(param0, param1);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showDownloadImage(File param0, java.io.File param1) {
    ShowDownloadImageCommand command = new ShowDownloadImageCommand(param0, param1);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showDownloadImage(param0, param1);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideEmptyMessages() {
    HideEmptyMessagesCommand command = new HideEmptyMessagesCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.hideEmptyMessages();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showClock() {
    ShowClockCommand command = new ShowClockCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showClock();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showServerError() {
    ShowServerErrorCommand command = new ShowServerErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showServerError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void onError(Throwable param0) {
    OnErrorCommand command = new OnErrorCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.onError(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void addMessage(ChatMessageItem param0) {
    // addMessage and showMessages are separate add-to-end-single kinds. A re-attaching view gets
    // the last full list, and then only the single most recent added message, in the order they
    // were queued.
    AddMessageCommand command = new AddMessageCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.addMessage(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void sendImageByUri(Uri param0) {
    SendImageByUriCommand command = new SendImageByUriCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.sendImageByUri(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void clearJobs() {
    ClearJobsCommand command = new ClearJobsCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.clearJobs();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showFile() {
    ShowFileCommand command = new ShowFileCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showFile();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showError(boolean param0) {
    ShowErrorCommand command = new ShowErrorCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showError(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyMessages() {
    ShowEmptyMessagesCommand command = new ShowEmptyMessagesCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showEmptyMessages();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showTime(String param0) {
    ShowTimeCommand command = new ShowTimeCommand(param0);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showTime(param0);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPermissionViews() {
    ShowPermissionViewsCommand command = new ShowPermissionViewsCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showPermissionViews();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSnackbarError() {
    ShowSnackbarErrorCommand command = new ShowSnackbarErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.showSnackbarError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void hideServerError() {
    HideServerErrorCommand command = new HideServerErrorCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.hideServerError();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void openFile(java.io.File param0, String param1) {
    OpenFileCommand command = new OpenFileCommand(param0, param1);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for(PriveLioChatView view : views) {
      view.openFile(param0, param1);
    }

    viewCommands.afterApply(command);
  }


  /**
   * Showing and hiding the clock are both one-execution, so neither becomes replayed state. After
   * recreation the clock is left as the view starts it until the presenter calls again.
   */
  public class HideClockCommand extends ViewCommand<PriveLioChatView> {
    HideClockCommand() {
      super("hideClock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.hideClock();
    }
  }

  /**
   * One-execution, because opening contacts is an action. It is delivered once, and if the screen
   * is detached it is delivered to the next view that attaches.
   */
  public class OpenContactsCommand extends ViewCommand<PriveLioChatView> {
    public final int contactType;

    OpenContactsCommand(int contactType) {
      super("openContacts", OneExecutionStateStrategy.class);
      this.contactType = contactType;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.openContacts(contactType);
    }
  }

  /**
   * Only the latest upload request is kept. A view attaching later gets startUploadFile again with
   * that last file, so the view must handle a repeated call for the same file.
   */
  public class StartUploadFileCommand extends ViewCommand<PriveLioChatView> {
    public final File file;

    StartUploadFileCommand(File file) {
      super("startUploadFile", AddToEndSingleStrategy.class);
      this.file = file;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.startUploadFile(file);
    }
  }

  /**
   * hideBan and showBan are both one-execution, so ban state is not rebuilt on re-attach. Each
   * call reaches views once and is then dropped.
   */
  public class HideBanCommand extends ViewCommand<PriveLioChatView> {
    HideBanCommand() {
      super("hideBan", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.hideBan();
    }
  }

  /**
   * Only the latest consultant message item is kept for replay. Earlier ones are discarded as soon
   * as a newer one is queued.
   */
  public class ShowConsultantMessagesCommand extends ViewCommand<PriveLioChatView> {
    public final ChatMessageItem message;

    ShowConsultantMessagesCommand(ChatMessageItem message) {
      super("showConsultantMessages", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showConsultantMessages(message);
    }
  }

  /**
   * The consultant string is kept as the most recent value, so a recreated screen shows the last
   * consultant reported.
   */
  public class ShowConsultantCommand extends ViewCommand<PriveLioChatView> {
    public final String consultant;

    ShowConsultantCommand(String consultant) {
      super("showConsultant", AddToEndSingleStrategy.class);
      this.consultant = consultant;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showConsultant(consultant);
    }
  }

  /**
   * Add-to-end-single keeps this command after it runs, and only another showExitDialog call
   * replaces it. As a result, every later attach calls showExitDialog again.
   */
  public class ShowExitDialogCommand extends ViewCommand<PriveLioChatView> {
    ShowExitDialogCommand() {
      super("showExitDialog", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showExitDialog();
    }
  }

  public class ShowRatingMenuCommand extends ViewCommand<PriveLioChatView> {
    public final boolean visible;

    ShowRatingMenuCommand(boolean visible) {
      super("showRatingMenu", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showRatingMenu(visible);
    }
  }

  /**
   * connectError and connectSuccessful are separate kinds, so each keeps its own newest entry and
   * both can be queued. For example, error then success replays error then success. Error,
   * success, error drops the first error and replays success then error, so the view ends in the
   * error state.
   */
  public class ConnectErrorCommand extends ViewCommand<PriveLioChatView> {
    ConnectErrorCommand() {
      super("connectError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.connectError();
    }
  }

  public class ConnectSuccessfulCommand extends ViewCommand<PriveLioChatView> {
    ConnectSuccessfulCommand() {
      super("connectSuccessful", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.connectSuccessful();
    }
  }

  public class ShowBanCommand extends ViewCommand<PriveLioChatView> {
    public final String reason;

    ShowBanCommand(String reason) {
      super("showBan", OneExecutionStateStrategy.class);
      this.reason = reason;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showBan(reason);
    }
  }

  public class OnHelloForEmptyDialogCommand extends ViewCommand<PriveLioChatView> {
    public final TextMessageItem hello;

    public final MessageOnlyItem details;

    OnHelloForEmptyDialogCommand(TextMessageItem hello, MessageOnlyItem details) {
      super("onHelloForEmptyDialog", OneExecutionStateStrategy.class);
      this.hello = hello;
      this.details = details;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.onHelloForEmptyDialog(hello, details);
    }
  }

  /**
   * The latest full message list replaces any earlier list command in the queue. Add-message
   * commands queued before it still sit ahead of it and replay first.
   */
  public class ShowMessagesCommand extends ViewCommand<PriveLioChatView> {
    public final List<? extends ChatMessageItem> messages;

    ShowMessagesCommand(List<? extends ChatMessageItem> messages) {
      super("showMessages", AddToEndSingleStrategy.class);
      this.messages = messages;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showMessages(messages);
    }
  }

  /**
   * The error icon is lasting state, unlike showError below, which runs once. A re-attaching view
   * therefore shows the icon again but not the one-off error.
   */
  public class ShowErrorIconCommand extends ViewCommand<PriveLioChatView> {
    ShowErrorIconCommand() {
      super("showErrorIcon", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showErrorIcon();
    }
  }

  /**
   * changeTimeText, hideTime and showTime are three separate kinds, each keeping its newest entry.
   * Replay runs them in the order of their latest calls. For example, showTime, hideTime, showTime
   * leaves hideTime then showTime, ending with the time visible.
   */
  public class ChangeTimeTextCommand extends ViewCommand<PriveLioChatView> {
    ChangeTimeTextCommand() {
      super("changeTimeText", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.changeTimeText();
    }
  }

  public class HideTimeCommand extends ViewCommand<PriveLioChatView> {
    HideTimeCommand() {
      super("hideTime", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.hideTime();
    }
  }

  /**
   * The title and type are stored together, so a replay always restores a matching pair from one
   * call.
   */
  public class SetDialogDataCommand extends ViewCommand<PriveLioChatView> {
    public final String dialogTitle;

    public final Short dialogType;

    SetDialogDataCommand(String dialogTitle, Short dialogType) {
      super("setDialogData", AddToEndSingleStrategy.class);
      this.dialogTitle = dialogTitle;
      this.dialogType = dialogType;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.setDialogData(dialogTitle, dialogType);
    }
  }

  /**
   * Two different File types are used: the first is the storage result model and the second is a
   * java.io.File on the device. Both are replayed together from the latest call.
   */
  public class ShowDownloadImageCommand extends ViewCommand<PriveLioChatView> {
    public final File file;

    public final java.io.File imageFile;

    ShowDownloadImageCommand(File file, java.io.File imageFile) {
      super("showDownloadImage", AddToEndSingleStrategy.class);
      this.file = file;
      this.imageFile = imageFile;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showDownloadImage(file, imageFile);
    }
  }

  /**
   * Hiding and showing the empty-messages placeholder are separate kinds. For example, show, hide,
   * show drops the first show and replays hide then show, so the placeholder ends up visible.
   */
  public class HideEmptyMessagesCommand extends ViewCommand<PriveLioChatView> {
    HideEmptyMessagesCommand() {
      super("hideEmptyMessages", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.hideEmptyMessages();
    }
  }

  public class ShowClockCommand extends ViewCommand<PriveLioChatView> {
    ShowClockCommand() {
      super("showClock", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showClock();
    }
  }

  /**
   * Like the empty-messages pair, showServerError and hideServerError keep one entry each, and the
   * later of the two in the queue decides the final state on replay.
   */
  public class ShowServerErrorCommand extends ViewCommand<PriveLioChatView> {
    ShowServerErrorCommand() {
      super("showServerError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showServerError();
    }
  }

  /**
   * The error is delivered once and then dropped, so rotation or re-attach does not show the same
   * Throwable again.
   */
  public class OnErrorCommand extends ViewCommand<PriveLioChatView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.onError(error);
    }
  }

  public class AddMessageCommand extends ViewCommand<PriveLioChatView> {
    public final ChatMessageItem message;

    AddMessageCommand(ChatMessageItem message) {
      super("addMessage", AddToEndSingleStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.addMessage(message);
    }
  }

  /**
   * One-execution, so a picked image URI is sent to the view only once and is not re-sent when the
   * screen is recreated.
   */
  public class SendImageByUriCommand extends ViewCommand<PriveLioChatView> {
    public final Uri uri;

    SendImageByUriCommand(Uri uri) {
      super("sendImageByUri", OneExecutionStateStrategy.class);
      this.uri = uri;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.sendImageByUri(uri);
    }
  }

  /**
   * Kept as state, so any view attaching after a clearJobs call gets clearJobs again during
   * replay.
   */
  public class ClearJobsCommand extends ViewCommand<PriveLioChatView> {
    ClearJobsCommand() {
      super("clearJobs", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.clearJobs();
    }
  }

  public class ShowFileCommand extends ViewCommand<PriveLioChatView> {
    ShowFileCommand() {
      super("showFile", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showFile();
    }
  }

  /**
   * The visible flag is not kept. For example, showError(true) reaches the current view once, and
   * a recreated view does not get it again unless the presenter calls showError again.
   */
  public class ShowErrorCommand extends ViewCommand<PriveLioChatView> {
    public final boolean visible;

    ShowErrorCommand(boolean visible) {
      super("showError", OneExecutionStateStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showError(visible);
    }
  }

  /**
   * Only the newest time text is kept, so replay shows the last string passed to showTime.
   */
  public class ShowTimeCommand extends ViewCommand<PriveLioChatView> {
    public final String time;

    ShowTimeCommand(String time) {
      super("showTime", AddToEndSingleStrategy.class);
      this.time = time;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showTime(time);
    }
  }

  /**
   * The permission views stay queued after they are shown, so each later attach calls
   * showPermissionViews again.
   */
  public class ShowPermissionViewsCommand extends ViewCommand<PriveLioChatView> {
    ShowPermissionViewsCommand() {
      super("showPermissionViews", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showPermissionViews();
    }
  }

  public class ShowEmptyMessagesCommand extends ViewCommand<PriveLioChatView> {
    ShowEmptyMessagesCommand() {
      super("showEmptyMessages", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showEmptyMessages();
    }
  }

  /**
   * A one-off message, so it is shown once and never replayed to a later view.
   */
  public class ShowSnackbarErrorCommand extends ViewCommand<PriveLioChatView> {
    ShowSnackbarErrorCommand() {
      super("showSnackbarError", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.showSnackbarError();
    }
  }

  public class HideServerErrorCommand extends ViewCommand<PriveLioChatView> {
    HideServerErrorCommand() {
      super("hideServerError", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.hideServerError();
    }
  }

  /**
   * Opening a file is an action, so it is delivered once. Both the local file and its display name
   * come from that single call.
   */
  public class OpenFileCommand extends ViewCommand<PriveLioChatView> {
    public final java.io.File file;

    public final String fileName;

    OpenFileCommand(java.io.File file, String fileName) {
      super("openFile", OneExecutionStateStrategy.class);
      this.file = file;
      this.fileName = fileName;
    }

    @Override
    public void apply(PriveLioChatView mvpView) {
      mvpView.openFile(file, fileName);
    }
  }
}
