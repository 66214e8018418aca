/*
 * Moxy view state for SipView. Every view method builds a command holding its arguments and
 * records it in the shared queue through beforeApply. It then forwards the call to all attached
 * views and finishes with afterApply. Command class names do not match the methods they replay;
 * each command's apply() calls the method that created it, for example showCallInProgress with
 * ShowErrorLanguageChangeCommand. Most commands are one-shot and are dropped once delivered.
 * UpdateLanguagesCommand keeps only the newest list, and two commands share the tag
 * "SIP_LANGUAGE_DIALOG". Calls made with no view attached leave their command queued for replay
 * when a view attaches.
 */
package com.garretia.sip.presentation;

import model.language.SipLanguage;

import santa.moxy.SingleTagStrategy;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SipView$$State extends MvpViewState<SipView> implements SipView {
    @Override
    public void showCallInProgress() {
        // ShowErrorLanguageChangeCommand replays showCallInProgress with no arguments. Being
        // one-shot, it is not shown again to a view that attaches after delivery.
        SipView$$State.ShowErrorLanguageChangeCommand showErrorLanguageChangeCommand = new SipView$$State.ShowErrorLanguageChangeCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(showErrorLanguageChangeCommand);

        // No attached view: return after beforeApply so the command stays queued. afterApply,
        // which drops one-shot commands, runs only when the command is later replayed. The same
        // check in every method below works this way.
        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showCallInProgress();
        }

        commands = this.viewCommands;
        commands.afterApply(showErrorLanguageChangeCommand);
    }

    @Override
    public void showEndCallDialog() {
        // Recorded as StartServiceCommand, whose apply only calls showEndCallDialog on the view.
        SipView$$State.StartServiceCommand startServiceCommand = new SipView$$State.StartServiceCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(startServiceCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showEndCallDialog();
        }

        commands = this.viewCommands;
        commands.afterApply(startServiceCommand);
    }

    @Override
    public void showConfirmDialog() {
        // Recorded as ShowNetworkDisableCommand, whose apply only calls showConfirmDialog.
        SipView$$State.ShowNetworkDisableCommand showNetworkDisableCommand = new SipView$$State.ShowNetworkDisableCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(showNetworkDisableCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showConfirmDialog();
        }

        commands = this.viewCommands;
        commands.afterApply(showNetworkDisableCommand);
    }

    @Override
    public void showSelectedLanguage(SipLanguage sipLanguage) {
        // The selected language is one-shot, unlike the language list. A view attaching after
        // delivery gets the list again from UpdateLanguagesCommand but not this selection.
        SipView$$State.UpdateCurrentLanguageCommand updateCurrentLanguageCommand = new SipView$$State.UpdateCurrentLanguageCommand(sipLanguage);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(updateCurrentLanguageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showSelectedLanguage(sipLanguage);
        }

        commands = this.viewCommands;
        commands.afterApply(updateCurrentLanguageCommand);
    }

    @Override
    public void setMuted(boolean z) {
        // Mute state is one-shot. Calling setMuted(true) and then setMuted(false) with no view
        // attached queues both, and a view attaching later receives them in that order.
        SipView$$State.MuteCommand muteCommand = new SipView$$State.MuteCommand(z);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(muteCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.setMuted(z);
        }

        commands = this.viewCommands;
        commands.afterApply(muteCommand);
    }

    @Override
    public void showLanguages(List<SipLanguage> list) {
        // AddToEndSingleStrategy removes any earlier UpdateLanguagesCommand before adding this
        // one, so only the newest list is replayed to a view that attaches later.
        SipView$$State.UpdateLanguagesCommand updateLanguagesCommand = new SipView$$State.UpdateLanguagesCommand(list);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(updateLanguagesCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showLanguages(list);
        }

        commands = this.viewCommands;
        commands.afterApply(updateLanguagesCommand);
    }

    @Override
    public void setSpeakerEnabled(boolean z) {
        // Speaker state follows the same one-shot rule as mute. Each value is delivered once and
        // is not kept for later views.
        SipView$$State.SpeakerCommand speakerCommand = new SipView$$State.SpeakerCommand(z);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(speakerCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.setSpeakerEnabled(z);
        }

        commands = this.viewCommands;
        commands.afterApply(speakerCommand);
    }

    @Override
    public void showCallConnected() {
        // Recorded as StopServiceCommand, whose apply only calls showCallConnected.
        SipView$$State.StopServiceCommand stopServiceCommand = new SipView$$State.StopServiceCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(stopServiceCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showCallConnected();
        }

        commands = this.viewCommands;
        commands.afterApply(stopServiceCommand);
    }

    @Override
    public void showLanguageDialog(List<SipLanguage> list) {
        // ShowLanguagesCommand uses AddToEndSingleTagStrategy with the tag "SIP_LANGUAGE_DIALOG".
        // Queuing it removes any queued command with that tag, including an earlier language
        // dialog and a pending ShowLanguageDialogCommand from showWarning.
        SipView$$State.ShowLanguagesCommand showLanguagesCommand = new SipView$$State.ShowLanguagesCommand(list);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(showLanguagesCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showLanguageDialog(list);
        }

        commands = this.viewCommands;
        commands.afterApply(showLanguagesCommand);
    }

    @Override
    public void showCallStarted() {
        // Recorded as ShowCallImmediateCommand, whose apply only calls showCallStarted.
        SipView$$State.ShowCallImmediateCommand showCallImmediateCommand = new SipView$$State.ShowCallImmediateCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(showCallImmediateCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showCallStarted();
        }

        commands = this.viewCommands;
        commands.afterApply(showCallImmediateCommand);
    }

    @Override
    public void hideCallUi() {
        // Recorded as CallEndCommand. Hiding the call UI reaches the views once and is not kept
        // for views that attach later.
        SipView$$State.CallEndCommand callEndCommand = new SipView$$State.CallEndCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(callEndCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.hideCallUi();
        }

        commands = this.viewCommands;
        commands.afterApply(callEndCommand);
    }

    @Override
    public void setBlocked(boolean z) {
        // BlockChoiceLanguageCommand carries the flag. setBlocked(true) then setBlocked(false)
        // with no view attached queues both, because OneExecutionStateStrategy replaces nothing. A
        // view attaching later receives true and then false.
        SipView$$State.BlockChoiceLanguageCommand blockChoiceLanguageCommand = new SipView$$State.BlockChoiceLanguageCommand(z);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(blockChoiceLanguageCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.setBlocked(z);
        }

        commands = this.viewCommands;
        commands.afterApply(blockChoiceLanguageCommand);
    }

    @Override
    public void showError(Throwable th) {
        // The Throwable is held as given and reaches the views once through showError.
        SipView$$State.ErrorCommand errorCommand = new SipView$$State.ErrorCommand(th);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(errorCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showError(th);
        }

        commands = this.viewCommands;
        commands.afterApply(errorCommand);
    }

    @Override
    public void showRestartPrompt() {
        // Recorded as StartCallCommand, whose apply only calls showRestartPrompt.
        SipView$$State.StartCallCommand startCallCommand = new SipView$$State.StartCallCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(startCallCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showRestartPrompt();
        }

        commands = this.viewCommands;
        commands.afterApply(startCallCommand);
    }

    @Override
    public void showTimer(String str) {
        // Each timer update is its own one-shot command. showTimer("00:01") and showTimer("00:02")
        // with no view attached queue both, so a view that attaches replays both in order and ends
        // on "00:02".
        SipView$$State.UpdateTimeCommand updateTimeCommand = new SipView$$State.UpdateTimeCommand(str);

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(updateTimeCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showTimer(str);
        }

        commands = this.viewCommands;
        commands.afterApply(updateTimeCommand);
    }

    @Override
    public void showWarning() {
        // Recorded as ShowLanguageDialogCommand, whose apply calls showWarning. It uses the tag
        // "SIP_LANGUAGE_DIALOG" with SingleTagStrategy instead of one of the Moxy strategies
        // imported above.
        SipView$$State.ShowLanguageDialogCommand showLanguageDialogCommand = new SipView$$State.ShowLanguageDialogCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(showLanguageDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.showWarning();
        }

        commands = this.viewCommands;
        commands.afterApply(showLanguageDialogCommand);
    }

    @Override
    public void hideProgress() {
        // Recorded as DisableCallCommand, whose apply only calls hideProgress.
        SipView$$State.DisableCallCommand disableCallCommand = new SipView$$State.DisableCallCommand();

        ViewCommands<SipView> commands = this.viewCommands;
        commands.beforeApply(disableCallCommand);

        if (this.hasNotView()) {
            return;
        }

        Iterator<SipView> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            SipView view = iterator.next();
            view.hideProgress();
        }

        commands = this.viewCommands;
        commands.afterApply(disableCallCommand);
    }

    public class ErrorCommand extends ViewCommand<SipView> {
        public final Throwable error;

        ErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(SipView view) {
            view.showError(this.error);
        }
    }

    public class BlockChoiceLanguageCommand extends ViewCommand<SipView> {
        public final boolean blocked;

        BlockChoiceLanguageCommand(boolean blocked) {
            // The tag "blockChoiceLanguage" only names the queue entry. The stored flag is
            // replayed through setBlocked.
            super("blockChoiceLanguage", OneExecutionStateStrategy.class);
            this.blocked = blocked;
        }

        @Override
        public void apply(SipView view) {
            view.setBlocked(this.blocked);
        }
    }

    public class ShowErrorLanguageChangeCommand extends ViewCommand<SipView> {
        /**
         * Takes no arguments, since showCallInProgress has none. Only the tag and the strategy are
         * set.
         */
        ShowErrorLanguageChangeCommand() {
            super("showErrorLanguageChange", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showCallInProgress();
        }
    }

    public class ShowNetworkDisableCommand extends ViewCommand<SipView> {
        ShowNetworkDisableCommand() {
            super("showNetworkDisable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showConfirmDialog();
        }
    }

    public class StopServiceCommand extends ViewCommand<SipView> {
        StopServiceCommand() {
            super("stopService", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showCallConnected();
        }
    }

    public class StartServiceCommand extends ViewCommand<SipView> {
        StartServiceCommand() {
            super("startService", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showEndCallDialog();
        }
    }

    /**
     * Holds the time text exactly as passed to showTimer. Nothing here parses or formats it.
     */
    public class UpdateTimeCommand extends ViewCommand<SipView> {
        public final String time;

        UpdateTimeCommand(String time) {
            super("updateTime", OneExecutionStateStrategy.class);
            this.time = time;
        }

        @Override
        public void apply(SipView view) {
            view.showTimer(this.time);
        }
    }

    public class ShowLanguageDialogCommand extends ViewCommand<SipView> {
        ShowLanguageDialogCommand() {
            // Shares its tag with ShowLanguagesCommand, so a later showLanguageDialog call removes
            // this command from the queue.
            super("SIP_LANGUAGE_DIALOG", SingleTagStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showWarning();
        }
    }

    public class ShowLanguagesCommand extends ViewCommand<SipView> {
        public final List<SipLanguage> languages;

        ShowLanguagesCommand(List<SipLanguage> languages) {
            // This strategy removes by tag rather than by class. The newest language dialog
            // therefore replaces both earlier dialogs and a pending warning command.
            super("SIP_LANGUAGE_DIALOG", AddToEndSingleTagStrategy.class);
            this.languages = languages;
        }

        @Override
        public void apply(SipView view) {
            view.showLanguageDialog(this.languages);
        }
    }

    public class DisableCallCommand extends ViewCommand<SipView> {
        DisableCallCommand() {
            super("disableCall", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.hideProgress();
        }
    }

    public class UpdateLanguagesCommand extends ViewCommand<SipView> {
        public final List<SipLanguage> languages;

        UpdateLanguagesCommand(List<SipLanguage> languages) {
            // Keyed on the command class, not on the tag. Lists of 3 and then 5 languages leave
            // only the 5-language list queued.
            super("updateLanguages", AddToEndSingleStrategy.class);
            this.languages = languages;
        }

        @Override
        public void apply(SipView view) {
            view.showLanguages(this.languages);
        }
    }

    public class UpdateCurrentLanguageCommand extends ViewCommand<SipView> {
        public final SipLanguage language;

        UpdateCurrentLanguageCommand(SipLanguage language) {
            // One-shot: after delivery the selection leaves the queue, while the language list
            // from UpdateLanguagesCommand stays.
            super("updateCurrentLanguage", OneExecutionStateStrategy.class);
            this.language = language;
        }

        @Override
        public void apply(SipView view) {
            view.showSelectedLanguage(this.language);
        }
    }

    public class StartCallCommand extends ViewCommand<SipView> {
        StartCallCommand() {
            super("startCall", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showRestartPrompt();
        }
    }

    public class ShowCallImmediateCommand extends ViewCommand<SipView> {
        ShowCallImmediateCommand() {
            super("showCallImmediate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.showCallStarted();
        }
    }

    public class SpeakerCommand extends ViewCommand<SipView> {
        public final boolean enabled;

        SpeakerCommand(boolean enabled) {
            // The tag "speaker" with the one-shot strategy keeps every queued value until it is
            // delivered, then drops it.
            super("speaker", OneExecutionStateStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SipView view) {
            view.setSpeakerEnabled(this.enabled);
        }
    }

    public class MuteCommand extends ViewCommand<SipView> {
        public final boolean muted;

        MuteCommand(boolean muted) {
            // As with speaker, each mute value is queued separately and removed after the views
            // receive it.
            super("mute", OneExecutionStateStrategy.class);
            this.muted = muted;
        }

        @Override
        public void apply(SipView view) {
            view.setMuted(this.muted);
        }
    }

    public class CallEndCommand extends ViewCommand<SipView> {
        CallEndCommand() {
            // The tag "callEnd" is one-shot, so a view created after the call UI was hidden is not
            // told to hide it again.
            super("callEnd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView view) {
            view.hideCallUi();
        }
    }
}
