/*
 * Buffers chat-screen view calls so a presenter can make them whether or not a view is attached.
 * Each interface method wraps its arguments in a nested ViewCommand and records it in the
 * inherited viewCommands queue through beforeApply. Only when a view is attached does the method
 * then forward the call to every view and call afterApply. The command's strategy decides what the
 * queue keeps: OneExecutionStateStrategy commands stay until they have run once, while
 * AddToEndSingleStrategy commands replace any earlier command of the same class and remain for
 * later views. When the queue is replayed to a newly attached view, each command's apply
 * re-invokes one interface method with its stored arguments.
 */
package com.garretia.privelio.presentation;

import android.net.Uri;

import app.chat.message.ChatMessageItem;
import app.chat.message.MessageOnlyItem;
import app.chat.message.TextMessageItem;

import com.ralverex.testsupplib.data.models.storage.result.File;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Stands in for the real view on the presenter side; views holds the attached SupportChatView
 * instances and viewCommands holds the replay queue, both inherited from MvpViewState.
 */
public class PriveLioChatView$$State extends MvpViewState<SupportChatView> implements SupportChatView {
    /**
     * Records a one-shot HideClockCommand and calls onShowLoading on the attached views; a view
     * attaching while the command is still pending runs it once on replay.
     */
    @Override
    public void onShowLoading() {
        ViewCommand<SupportChatView> viewCommand = new HideClockCommand();
        // beforeApply comes before the view check so the command is recorded even with no view
        // attached; a view that attaches later receives it from the queue.
        this.viewCommands.beforeApply(viewCommand);
        // hasNotView is true when the views set is empty; then neither the direct call nor
        // afterApply happens, so a one-shot command stays pending.
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowLoading();
            }

            // afterApply lets the strategy react to a delivered command; for
            // OneExecutionStateStrategy it removes the command, so a view attached afterwards does
            // not run it again.
            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * Queues OpenContactsCommand with requestCode as a one-shot command, so a later view receives
     * that int once and the queue then drops it.
     */
    @Override
    public void onResultCode(int requestCode) {
        ViewCommand<SupportChatView> viewCommand = new OpenContactsCommand(requestCode);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onResultCode(requestCode);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * The three arguments travel in RateOperatorDialogCommand, whose field cancelable receives the
     * closed flag; replay passes them back to onShowStatus in the same order.
     */
    @Override
    public void onShowStatus(short dialogId, boolean closed, String message_text) {
        ViewCommand<SupportChatView> viewCommand = new RateOperatorDialogCommand(dialogId, closed, message_text);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowStatus(dialogId, closed, message_text);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * StartUploadFileCommand uses AddToEndSingleStrategy, so calling onFileLoaded(a) then
     * onFileLoaded(b) while detached leaves only b to replay.
     */
    @Override
    public void onFileLoaded(File file) {
        ViewCommand<SupportChatView> viewCommand = new StartUploadFileCommand(file);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onFileLoaded(file);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * HideBanCommand is one-shot, so a view attached while it is pending runs onHideContent once
     * and the queue then forgets it.
     */
    @Override
    public void onHideContent() {
        ViewCommand<SupportChatView> viewCommand = new HideBanCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideContent();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * The item is stored in ShowConsultantMessagesCommand; selecting x and then y while detached
     * replays y alone, because the newer command removes the older one of the same class.
     */
    @Override
    public void onItemSelected(ChatMessageItem item) {
        ViewCommand<SupportChatView> viewCommand = new ShowConsultantMessagesCommand(item);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onItemSelected(item);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowRatingDataCommand stays in the queue after delivery, so every view attached later also
     * runs onShowEmpty.
     */
    @Override
    public void onShowEmpty() {
        ViewCommand<SupportChatView> viewCommand = new ShowRatingDataCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowEmpty();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * onShowEmpty and onHideEmpty use different command classes, so neither removes the other;
     * with show, hide, show the queue ends as hide then show, and replay runs them in that order.
     */
    @Override
    public void onHideEmpty() {
        ViewCommand<SupportChatView> viewCommand = new ShowExitDialogCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideEmpty();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * Stored in ShowRatingMenuCommand; setInputEnabled(false) followed by setInputEnabled(true)
     * leaves only true for a reattached view.
     */
    @Override
    public void setInputEnabled(boolean enabled) {
        ViewCommand<SupportChatView> viewCommand = new ShowRatingMenuCommand(enabled);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.setInputEnabled(enabled);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ConnectErrorCommand is kept for replay alongside the separate command used by onHideDialog,
     * so both stay queued and the one issued last replays last.
     */
    @Override
    public void onShowDialog() {
        ViewCommand<SupportChatView> viewCommand = new ConnectErrorCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowDialog();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ConnectSuccessfulCommand replaces only earlier instances of its own class, not a pending
     * ConnectErrorCommand.
     */
    @Override
    public void onHideDialog() {
        ViewCommand<SupportChatView> viewCommand = new ConnectSuccessfulCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideDialog();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowBanCommand carries the reason string and is one-shot, so a view attached after delivery
     * never receives it.
     */
    @Override
    public void onShowMessage(String reason) {
        ViewCommand<SupportChatView> viewCommand = new ShowBanCommand(reason);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowMessage(reason);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * Both items travel together in one one-shot HelloForEmptyDialogCommand, so on replay
     * onShowChoice receives the pair exactly as it was passed here.
     */
    @Override
    public void onShowChoice(TextMessageItem dialogData, MessageOnlyItem dialogInfo) {
        ViewCommand<SupportChatView> viewCommand = new HelloForEmptyDialogCommand(dialogData, dialogInfo);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowChoice(dialogData, dialogInfo);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowMessagesCommand holds the same list object the caller passed, with no copy made here,
     * and only the newest list is kept for replay.
     */
    @Override
    public void showItems(List<? extends ChatMessageItem> messages) {
        ViewCommand<SupportChatView> viewCommand = new ShowMessagesCommand(messages);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.showItems(messages);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowErrorIconCommand stays queued after delivery, so each view attached later runs onClose
     * again.
     */
    @Override
    public void onClose() {
        ViewCommand<SupportChatView> viewCommand = new ShowErrorIconCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onClose();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ChangeTimeTextCommand and the command used by onHideProgress are separate classes, so a
     * progress shown and then hidden replays as show followed by hide.
     */
    @Override
    public void onShowProgress() {
        ViewCommand<SupportChatView> viewCommand = new ChangeTimeTextCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowProgress();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * HideTimeCommand keeps its place at the end of the queue relative to ChangeTimeTextCommand,
     * so the call made last wins on replay.
     */
    @Override
    public void onHideProgress() {
        ViewCommand<SupportChatView> viewCommand = new HideTimeCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideProgress();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowPermissionCameraCommand keeps onRefresh in the replay queue, so views attached later run
     * it too.
     */
    @Override
    public void onRefresh() {
        ViewCommand<SupportChatView> viewCommand = new ShowPermissionCameraCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onRefresh();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowCameraCommand holds the source string; only the latest value survives in the queue.
     */
    @Override
    public void onShowText(String source) {
        ViewCommand<SupportChatView> viewCommand = new ShowCameraCommand(source);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowText(source);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * Both file arguments are stored together in ShowDownloadImageCommand, and only the most
     * recent pair is replayed.
     */
    @Override
    public void onFileReady(File file, java.io.File localFile) {
        ViewCommand<SupportChatView> viewCommand = new ShowDownloadImageCommand(file, localFile);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onFileReady(file, localFile);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * HideEmptyMessagesCommand is add-to-end-single, so onShowPicker replays on every later
     * attach, not once.
     */
    @Override
    public void onShowPicker() {
        ViewCommand<SupportChatView> viewCommand = new HideEmptyMessagesCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowPicker();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowClockCommand is one-shot while onHideRetry's command is retained; after onShowRetry and
     * then onHideRetry while detached, the first view runs both, but a second view runs only
     * onHideRetry.
     */
    @Override
    public void onShowRetry() {
        ViewCommand<SupportChatView> viewCommand = new ShowClockCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowRetry();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowServerErrorCommand stays in the queue after delivery, unlike the one-shot command used
     * by onShowRetry.
     */
    @Override
    public void onHideRetry() {
        ViewCommand<SupportChatView> viewCommand = new ShowServerErrorCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideRetry();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ErrorCommand is one-shot, so each Throwable reaches the views at most once through the queue
     * and is not shown again to a later view.
     */
    @Override
    public void showError(Throwable value) {
        ViewCommand<SupportChatView> viewCommand = new PriveLioChatView$$State.ErrorCommand(value);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.showError(value);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * AddMessageCommand replaces any earlier pending instance, so adding three items while
     * detached replays only the third.
     */
    @Override
    public void onItemAdded(ChatMessageItem item) {
        ViewCommand<SupportChatView> viewCommand = new AddMessageCommand(item);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onItemAdded(item);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * SendImageByUriCommand holds the Uri as a one-shot command, delivered once and then dropped.
     */
    @Override
    public void onShowUri(Uri path) {
        ViewCommand<SupportChatView> viewCommand = new SendImageByUriCommand(path);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowUri(path);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ClearJobsCommand and the command used by onHideSend are separate classes, so both stay
     * queued and replay in the order they were last issued.
     */
    @Override
    public void onShowSend() {
        ViewCommand<SupportChatView> viewCommand = new ClearJobsCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowSend();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowFileCommand keeps onHideSend in the replay queue.
     */
    @Override
    public void onHideSend() {
        ViewCommand<SupportChatView> viewCommand = new ShowFileCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideSend();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowErrorCommand stores isLoading in its field isError and is one-shot, so a view attached
     * after delivery does not receive the loading flag.
     */
    @Override
    public void setLoading(boolean isLoading) {
        ViewCommand<SupportChatView> viewCommand = new PriveLioChatView$$State.ShowErrorCommand(isLoading);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.setLoading(isLoading);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowEmptyMessagesCommand stays queued after delivery, so each later view also runs
     * onShowError.
     */
    @Override
    public void onShowError() {
        ViewCommand<SupportChatView> viewCommand = new ShowEmptyMessagesCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowError();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowTimeCommand holds the time string; a later call replaces the pending one, so only the
     * newest string is replayed.
     */
    @Override
    public void onShowTitle(String time) {
        ViewCommand<SupportChatView> viewCommand = new ShowTimeCommand(time);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowTitle(time);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * ShowPermissionViewsCommand and the command used by onHideKeyboard are separate classes, so
     * both are kept and the one issued last replays last.
     */
    @Override
    public void onShowKeyboard() {
        ViewCommand<SupportChatView> viewCommand = new ShowPermissionViewsCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onShowKeyboard();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * HideServerErrorCommand stays in the queue, replaying onHideKeyboard to each later view.
     */
    @Override
    public void onHideKeyboard() {
        ViewCommand<SupportChatView> viewCommand = new HideServerErrorCommand();
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onHideKeyboard();
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * OpenFileCommand stores title in its field name and is one-shot, delivered once and then
     * removed.
     */
    @Override
    public void onFileSent(java.io.File file, String title) {
        ViewCommand<SupportChatView> viewCommand = new OpenFileCommand(file, title);
        this.viewCommands.beforeApply(viewCommand);
        if (!this.hasNotView()) {
            Iterator<SupportChatView> iterator = this.views.iterator();

            while(iterator.hasNext()) {
                SupportChatView view = iterator.next();
                view.onFileSent(file, title);
            }

            this.viewCommands.afterApply(viewCommand);
        }
    }

    /**
     * The string passed to super is the command tag and the class passed with it is the queue
     * strategy; apply is what replay calls on each newly attached view.
     */
    public class ErrorCommand extends ViewCommand<SupportChatView> {
          public final Throwable error;

          ErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

          @Override
          public void apply(SupportChatView view) {
            view.showError(this.error);
        }
      }

    /**
     * Replays onItemAdded with the stored message; it keeps its queue slot after delivery.
     */
    public class AddMessageCommand extends ViewCommand<SupportChatView> {
          public final ChatMessageItem message;

          AddMessageCommand(ChatMessageItem message) {
            super("addMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onItemAdded(this.message);
        }
      }

    /**
     * Replays onShowProgress; it holds no arguments.
     */
    public class ChangeTimeTextCommand extends ViewCommand<SupportChatView> {
          ChangeTimeTextCommand() {
            super("changeTimeText", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowProgress();
        }
      }

    /**
     * Replays onShowSend and stays queued after delivery.
     */
    public class ClearJobsCommand extends ViewCommand<SupportChatView> {
          ClearJobsCommand() {
            super("clearJobs", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowSend();
        }
      }

    /**
     * Replays onShowDialog; it replaces only an earlier ConnectErrorCommand.
     */
    public class ConnectErrorCommand extends ViewCommand<SupportChatView> {
          ConnectErrorCommand() {
            super("connectError", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowDialog();
        }
      }

    /**
     * Replays onHideDialog and is kept for later views.
     */
    public class ConnectSuccessfulCommand extends ViewCommand<SupportChatView> {
          ConnectSuccessfulCommand() {
            super("connectSuccessful", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideDialog();
        }
      }

    /**
     * Replays onShowChoice with both stored items, then is dropped once delivered.
     */
    public class HelloForEmptyDialogCommand extends ViewCommand<SupportChatView> {
          public final TextMessageItem dialogData;
          public final MessageOnlyItem dialogInfo;

          HelloForEmptyDialogCommand(TextMessageItem dialogData, MessageOnlyItem dialogInfo) {
            super("onHelloForEmptyDialog", OneExecutionStateStrategy.class);
            this.dialogData = dialogData;
            this.dialogInfo = dialogInfo;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowChoice(this.dialogData, this.dialogInfo);
        }
      }

    /**
     * Replays onHideContent once and then leaves the queue.
     */
    public class HideBanCommand extends ViewCommand<SupportChatView> {
          HideBanCommand() {
            super("hideBan", OneExecutionStateStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideContent();
        }
      }

    /**
     * Replays onShowLoading once; afterApply removes it.
     */
    public class HideClockCommand extends ViewCommand<SupportChatView> {
          HideClockCommand() {
            super("hideClock", OneExecutionStateStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowLoading();
        }
      }

    /**
     * Replays onShowPicker and stays queued.
     */
    public class HideEmptyMessagesCommand extends ViewCommand<SupportChatView> {
          HideEmptyMessagesCommand() {
            super("hideEmptyMessages", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowPicker();
        }
      }

    /**
     * Replays onHideKeyboard and stays queued.
     */
    public class HideServerErrorCommand extends ViewCommand<SupportChatView> {
          HideServerErrorCommand() {
            super("hideServerError", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideKeyboard();
        }
      }

    /**
     * Replays onHideProgress; it holds no arguments.
     */
    public class HideTimeCommand extends ViewCommand<SupportChatView> {
          HideTimeCommand() {
            super("hideTime", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideProgress();
        }
      }

    /**
     * Replays onResultCode with the stored int, one time only.
     */
    public class OpenContactsCommand extends ViewCommand<SupportChatView> {
          public final int requestCode;

          OpenContactsCommand(int requestCode) {
            super("openContacts", OneExecutionStateStrategy.class);
            this.requestCode = requestCode;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onResultCode(this.requestCode);
        }
      }

    /**
     * Replays onFileSent with the stored file and name, one time only.
     */
    public class OpenFileCommand extends ViewCommand<SupportChatView> {
          public final java.io.File file;
          public final String name;

          OpenFileCommand(java.io.File file, String name) {
            super("openFile", OneExecutionStateStrategy.class);
            this.file = file;
            this.name = name;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onFileSent(this.file, this.name);
        }
      }

    /**
     * Replays onShowStatus, passing cancelable as the second argument.
     */
    public class RateOperatorDialogCommand extends ViewCommand<SupportChatView> {
          public final short dialogId;
          public final boolean cancelable;
          public final String message;

          RateOperatorDialogCommand(short dialogId, boolean cancelable, String message) {
            super("openRateOperatorDialog", OneExecutionStateStrategy.class);
            this.dialogId = dialogId;
            this.cancelable = cancelable;
            this.message = message;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowStatus(this.dialogId, this.cancelable, this.message);
        }
      }

    /**
     * Replays onShowUri with the stored Uri, then leaves the queue.
     */
    public class SendImageByUriCommand extends ViewCommand<SupportChatView> {
          public final Uri uri;

          SendImageByUriCommand(Uri uri) {
            super("sendImageByUri", OneExecutionStateStrategy.class);
            this.uri = uri;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowUri(this.uri);
        }
      }

    /**
     * Replays onShowMessage with the stored reason, one time only.
     */
    public class ShowBanCommand extends ViewCommand<SupportChatView> {
          public final String reason;

          ShowBanCommand(String reason) {
            super("showBan", OneExecutionStateStrategy.class);
            this.reason = reason;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowMessage(this.reason);
        }
      }

    /**
     * Replays onShowText with the stored source string.
     */
    public class ShowCameraCommand extends ViewCommand<SupportChatView> {
          public final String source;

          ShowCameraCommand(String source) {
            super("showCamera", AddToEndSingleStrategy.class);
            this.source = source;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowText(this.source);
        }
      }

    /**
     * Replays onShowRetry once; afterApply removes it.
     */
    public class ShowClockCommand extends ViewCommand<SupportChatView> {
          ShowClockCommand() {
            super("showClock", OneExecutionStateStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowRetry();
        }
      }

    /**
     * Replays onItemSelected with the stored item.
     */
    public class ShowConsultantMessagesCommand extends ViewCommand<SupportChatView> {
          public final ChatMessageItem message;

          ShowConsultantMessagesCommand(ChatMessageItem message) {
            super("showConsultantMessages", AddToEndSingleStrategy.class);
            this.message = message;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onItemSelected(this.message);
        }
      }

    /**
     * Replays onFileReady with both stored file values.
     */
    public class ShowDownloadImageCommand extends ViewCommand<SupportChatView> {
          public final File file;
          public final java.io.File localFile;

          ShowDownloadImageCommand(File file, java.io.File localFile) {
            super("showDownloadImage", AddToEndSingleStrategy.class);
            this.file = file;
            this.localFile = localFile;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onFileReady(this.file, this.localFile);
        }
      }

    /**
     * Replays onShowError and stays queued.
     */
    public class ShowEmptyMessagesCommand extends ViewCommand<SupportChatView> {
          ShowEmptyMessagesCommand() {
            super("showEmptyMessages", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowError();
        }
      }

    /**
     * Replays setLoading with the stored flag, one time only.
     */
    public class ShowErrorCommand extends ViewCommand<SupportChatView> {
          public final boolean isError;

          ShowErrorCommand(boolean isError) {
            super("showError", OneExecutionStateStrategy.class);
            this.isError = isError;
        }

          @Override
          public void apply(SupportChatView view) {
            view.setLoading(this.isError);
        }
      }

    /**
     * Replays onClose and stays queued.
     */
    public class ShowErrorIconCommand extends ViewCommand<SupportChatView> {
          ShowErrorIconCommand() {
            super("showErrorIcon", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onClose();
        }
      }

    /**
     * Replays onHideEmpty and stays queued.
     */
    public class ShowExitDialogCommand extends ViewCommand<SupportChatView> {
          ShowExitDialogCommand() {
            super("showExitDialog", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideEmpty();
        }
      }

    /**
     * Replays onHideSend and stays queued.
     */
    public class ShowFileCommand extends ViewCommand<SupportChatView> {
          ShowFileCommand() {
            super("showFile", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideSend();
        }
      }

    /**
     * Replays showItems with the stored list reference.
     */
    public class ShowMessagesCommand extends ViewCommand<SupportChatView> {
          public final List<? extends ChatMessageItem> messages;

          ShowMessagesCommand(List<? extends ChatMessageItem> messages) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.messages = messages;
        }

          @Override
          public void apply(SupportChatView view) {
            view.showItems(this.messages);
        }
      }

    /**
     * Replays onRefresh and stays queued.
     */
    public class ShowPermissionCameraCommand extends ViewCommand<SupportChatView> {
    ShowPermissionCameraCommand() {
            super("showPermissionCamera", AddToEndSingleStrategy.class);
        }

    @Override
    public void apply(SupportChatView view) {
            view.onRefresh();
        }
      }

    /**
     * Replays onShowKeyboard and stays queued.
     */
    public class ShowPermissionViewsCommand extends ViewCommand<SupportChatView> {
          ShowPermissionViewsCommand() {
            super("showPermissionViews", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowKeyboard();
        }
      }

    /**
     * Replays onShowEmpty and stays queued.
     */
    public class ShowRatingDataCommand extends ViewCommand<SupportChatView> {
          ShowRatingDataCommand() {
            super("showRatingData", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowEmpty();
        }
      }

    /**
     * Replays setInputEnabled with the stored flag.
     */
    public class ShowRatingMenuCommand extends ViewCommand<SupportChatView> {
          public final boolean enabled;

          ShowRatingMenuCommand(boolean enabled) {
            super("showRatingMenu", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

          @Override
          public void apply(SupportChatView view) {
            view.setInputEnabled(this.enabled);
        }
      }

    /**
     * Replays onHideRetry and stays queued.
     */
    public class ShowServerErrorCommand extends ViewCommand<SupportChatView> {
          ShowServerErrorCommand() {
            super("showServerError", AddToEndSingleStrategy.class);
        }

          @Override
          public void apply(SupportChatView view) {
            view.onHideRetry();
        }
      }

    /**
     * Replays onShowTitle with the stored time string.
     */
    public class ShowTimeCommand extends ViewCommand<SupportChatView> {
          public final String time;

          ShowTimeCommand(String time) {
            super("showTime", AddToEndSingleStrategy.class);
            this.time = time;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onShowTitle(this.time);
        }
      }

    /**
     * Replays onFileLoaded with the stored file.
     */
    public class StartUploadFileCommand extends ViewCommand<SupportChatView> {
          public final File file;

          StartUploadFileCommand(File file) {
            super("startUploadFile", AddToEndSingleStrategy.class);
            this.file = file;
        }

          @Override
          public void apply(SupportChatView view) {
            view.onFileLoaded(this.file);
        }
      }

    /**
     * Replays setProgressVisible with the stored flag; a newer call replaces a pending one, so
     * only the latest visibility is kept.
     */
    public class SetProgressVisibleCommand extends ViewCommand<SupportChatView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SupportChatView view) {
            view.setProgressVisible(visible);
        }
    }

    /**
     * Same flow as the other methods, written with an early return; with no view attached, the
     * command recorded by beforeApply waits in the queue and afterApply is skipped.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportChatView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }
}
