/*
 * Acts as the Moxy view state for SipView. Each SipView call from a presenter is recorded as a
 * ViewCommand, forwarded to every attached view, and kept for views that attach later as its
 * strategy decides. Every method follows one order: build the command, pass it to
 * viewCommands.beforeApply, return if no view is attached, call the same method on each attached
 * view, then call viewCommands.afterApply. Most commands use OneExecutionStateStrategy and are
 * delivered once. The language list, the dialog language list and the progress visibility stay
 * queued, and two commands share the SIP_LANGUAGE_DIALOG tag.
 */
package org.melvorix.slots.feature.support.sip.presentation.sip;

import java.util.Iterator;
import java.util.List;

import model.language.SipLanguage;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import santa.moxy.SingleTagStrategy;

public class SipView$$State extends MvpViewState<SipView> implements SipView {

    /**
     * Delivered once under OneExecutionStateStrategy. If no view is attached, the flag waits in
     * the queue, reaches showBlockTimer on the next attach, and is then removed.
     */
    public class BlockChoiceLanguageCommand extends ViewCommand<SipView> {
        public final boolean blocked;

        BlockChoiceLanguageCommand(boolean z) {
            super("blockChoiceLanguage", OneExecutionStateStrategy.class);
            this.blocked = z;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showBlockTimer(this.blocked);
        }
    }

    /**
     * Replays hideCallControls. Like the other OneExecutionStateStrategy commands here, each call
     * made while detached queues its own entry, and all of them replay in order.
     */
    public class CallEndCommand extends ViewCommand<SipView> {
        CallEndCommand() {
            super("callEnd", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.hideCallControls();
        }
    }

    /**
     * Replays showCallEndedMessage once on the next view and is then dropped, so a view that
     * attaches afterwards does not get the message again.
     */
    public class CallEndOnMainThreadCommand extends ViewCommand<SipView> {
        CallEndOnMainThreadCommand() {
            super("callEndOnMainThread", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showCallEndedMessage();
        }
    }

    /**
     * Replays hideProgress; it is delivered once and then removed.
     */
    public class DisableCallCommand extends ViewCommand<SipView> {
        DisableCallCommand() {
            super("disableCall", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.hideProgress();
        }
    }

    /**
     * Holds the flag for setProgressVisible16. Unlike SetProgressVisibleCommand it is one-shot, so
     * a view that attaches after delivery is not told the last value.
     */
    public class SetProgressVisible16Command extends ViewCommand<SipView> {
        public final boolean enabled;

        SetProgressVisible16Command(boolean z) {
            super("setProgressVisible16", OneExecutionStateStrategy.class);
            this.enabled = z;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.setProgressVisible16(this.enabled);
        }
    }

    /**
     * Stores the Throwable and replays it through showError once. After delivery it leaves the
     * queue, so a view that attaches later does not get the error again.
     */
    public class ErrorCommand extends ViewCommand<SipView> {
        public final Throwable error;

        ErrorCommand(Throwable th) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = th;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showError(this.error);
        }
    }

    /**
     * Replays showCallError to the next view once, then is removed.
     */
    public class ErrorMessageCommand extends ViewCommand<SipView> {
        ErrorMessageCommand() {
            super("onErrorMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showCallError();
        }
    }

    public class HideSipKeyboardCommand extends ViewCommand<SipView> {
        HideSipKeyboardCommand() {
            super("hideSipKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showDtmfSent();
        }
    }

    /**
     * Carries the mute flag. Because it is one-shot, it reaches only the views attached at the
     * call, or the first view to attach afterwards, and not views that attach after that.
     */
    public class MuteCommand extends ViewCommand<SipView> {
        public final boolean muted;

        MuteCommand(boolean z) {
            super("mute", OneExecutionStateStrategy.class);
            this.muted = z;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.setMuted(this.muted);
        }
    }

    /**
     * Replays showInCall to the next attached view once.
     */
    public class ShowCallImmediateCommand extends ViewCommand<SipView> {
        ShowCallImmediateCommand() {
            super("showCallImmediate", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showInCall();
        }
    }

    public class ShowErrorLanguageChangeCommand extends ViewCommand<SipView> {
        ShowErrorLanguageChangeCommand() {
            super("showErrorLanguageChange", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showBlocked();
        }
    }

    public class ShowErrorLanguageGetCommand extends ViewCommand<SipView> {
        ShowErrorLanguageGetCommand() {
            super("showErrorLanguageGet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showBadDataError();
        }
    }

    public class ShowErrorRatingCommand extends ViewCommand<SipView> {
        ShowErrorRatingCommand() {
            super("showErrorRating", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showDtmfError();
        }
    }

    /**
     * Shares the tag SIP_LANGUAGE_DIALOG with ShowLanguagesCommand. A later showLanguageDialog
     * call, whose strategy removes queued commands by tag, therefore takes this one out of the
     * queue.
     */
    public class ShowLanguageDialogCommand extends ViewCommand<SipView> {
        ShowLanguageDialogCommand() {
            super("SIP_LANGUAGE_DIALOG", SingleTagStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showLanguageChanged();
        }
    }

    /**
     * AddToEndSingleTagStrategy first removes every queued command tagged SIP_LANGUAGE_DIALOG,
     * whether of this class or ShowLanguageDialogCommand, and then appends this one. So only the
     * latest dialog language list is kept and replayed to views that attach.
     */
    public class ShowLanguagesCommand extends ViewCommand<SipView> {
        public final List<SipLanguage> languages;

        ShowLanguagesCommand(List<SipLanguage> list) {
            super("SIP_LANGUAGE_DIALOG", AddToEndSingleTagStrategy.class);
            this.languages = list;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showLanguageDialog(this.languages);
        }
    }

    public class ShowNetworkDisableCommand extends ViewCommand<SipView> {
        ShowNetworkDisableCommand() {
            super("showNetworkDisable", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showCallUnavailable();
        }
    }

    /**
     * Carries the speaker flag; it is queued while no view is attached and delivered once to
     * setSpeakerOn.
     */
    public class SpeakerCommand extends ViewCommand<SipView> {
        public final boolean speakerOn;

        SpeakerCommand(boolean z) {
            super("speaker", OneExecutionStateStrategy.class);
            this.speakerOn = z;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.setSpeakerOn(this.speakerOn);
        }
    }

    public class StartCallCommand extends ViewCommand<SipView> {
        StartCallCommand() {
            super("startCall", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showConnectingState();
        }
    }

    /**
     * Keeps the class passed to openMainScreen and replays it once.
     */
    public class StartServiceCommand extends ViewCommand<SipView> {
        public final Class<?> serviceClass;

        StartServiceCommand(Class<?> cls) {
            super("startService", OneExecutionStateStrategy.class);
            this.serviceClass = cls;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.openMainScreen(this.serviceClass);
        }
    }

    /**
     * Keeps the class passed to openCallScreen and replays it once.
     */
    public class StopServiceCommand extends ViewCommand<SipView> {
        public final Class<?> serviceClass;

        StopServiceCommand(Class<?> cls) {
            super("stopService", OneExecutionStateStrategy.class);
            this.serviceClass = cls;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.openCallScreen(this.serviceClass);
        }
    }

    /**
     * Replays showLanguage with the stored language. Several calls made while detached replay in
     * call order, so the view receives the last one last.
     */
    public class UpdateCurrentLanguageCommand extends ViewCommand<SipView> {
        public final SipLanguage language;

        UpdateCurrentLanguageCommand(SipLanguage sipLanguage) {
            super("updateCurrentLanguage", OneExecutionStateStrategy.class);
            this.language = sipLanguage;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showLanguage(this.language);
        }
    }

    /**
     * Under AddToEndSingleStrategy a newer list replaces the queued one and stays after delivery,
     * so each view that attaches receives showLanguages with the most recent list.
     */
    public class UpdateLanguagesCommand extends ViewCommand<SipView> {
        public final List<SipLanguage> languages;

        UpdateLanguagesCommand(List<SipLanguage> list) {
            super("updateLanguages", AddToEndSingleStrategy.class);
            this.languages = list;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showLanguages(this.languages);
        }
    }

    /**
     * Each call is a separate one-shot entry, so updates pile up while no view is attached.
     * Example: showTime("00:01"), showTime("00:02") and showTime("00:03") with no view queue three
     * commands. The next view receives all three in that order, ending on "00:03", and they are
     * then removed.
     */
    public class UpdateTimeCommand extends ViewCommand<SipView> {
        public final String time;

        UpdateTimeCommand(String str) {
            super("updateTime", OneExecutionStateStrategy.class);
            this.time = str;
        }

        @Override
        public void apply(SipView sipView) {
            sipView.showTime(this.time);
        }
    }

    @Override
    public void showBlocked() {
        ShowErrorLanguageChangeCommand showErrorLanguageChangeCommand = new ShowErrorLanguageChangeCommand();
        // The command is recorded before the hasNotView check so it is kept even when no view is
        // attached. Returning early skips afterApply, which leaves a one-shot command queued for
        // the next attach.
        this.viewCommands.beforeApply(showErrorLanguageChangeCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showBlocked();
        }
        // afterApply is reached only after delivery, and for OneExecutionStateStrategy commands it
        // is the step that removes them from the queue.
        this.viewCommands.afterApply(showErrorLanguageChangeCommand);
    }

    @Override
    public void showCallUnavailable() {
        ShowNetworkDisableCommand showNetworkDisableCommand = new ShowNetworkDisableCommand();
        this.viewCommands.beforeApply(showNetworkDisableCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showCallUnavailable();
        }
        this.viewCommands.afterApply(showNetworkDisableCommand);
    }

    @Override
    public void showCallError() {
        ErrorMessageCommand errorMessageCommand = new ErrorMessageCommand();
        this.viewCommands.beforeApply(errorMessageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showCallError();
        }
        this.viewCommands.afterApply(errorMessageCommand);
    }

    @Override
    public void showLanguage(SipLanguage sipLanguage) {
        UpdateCurrentLanguageCommand updateCurrentLanguageCommand = new UpdateCurrentLanguageCommand(sipLanguage);
        // If no view is attached, the language waits in the queue; once applied it is removed, so
        // it is not sent again.
        this.viewCommands.beforeApply(updateCurrentLanguageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLanguage(sipLanguage);
        }
        this.viewCommands.afterApply(updateCurrentLanguageCommand);
    }

    @Override
    public void setMuted(boolean z) {
        MuteCommand muteCommand = new MuteCommand(z);
        // Two calls made while detached, for example true and then false, queue two commands. A
        // view that attaches gets setMuted(true) and then setMuted(false), in call order.
        this.viewCommands.beforeApply(muteCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setMuted(z);
        }
        this.viewCommands.afterApply(muteCommand);
    }

    @Override
    public void showLanguages(List<SipLanguage> list) {
        UpdateLanguagesCommand updateLanguagesCommand = new UpdateLanguagesCommand(list);
        // Here beforeApply replaces any older UpdateLanguagesCommand, and afterApply leaves the
        // new one queued for future views.
        this.viewCommands.beforeApply(updateLanguagesCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLanguages(list);
        }
        this.viewCommands.afterApply(updateLanguagesCommand);
    }

    @Override
    public void showDtmfError() {
        ShowErrorRatingCommand showErrorRatingCommand = new ShowErrorRatingCommand();
        this.viewCommands.beforeApply(showErrorRatingCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showDtmfError();
        }
        this.viewCommands.afterApply(showErrorRatingCommand);
    }

    @Override
    public void setSpeakerOn(boolean z) {
        SpeakerCommand speakerCommand = new SpeakerCommand(z);
        // The flag is captured in the command before any view check, so the value passed now is
        // the one a later view receives.
        this.viewCommands.beforeApply(speakerCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setSpeakerOn(z);
        }
        this.viewCommands.afterApply(speakerCommand);
    }

    @Override
    public void showLanguageDialog(List<SipLanguage> list) {
        ShowLanguagesCommand showLanguagesCommand = new ShowLanguagesCommand(list);
        // beforeApply drops every queued command tagged SIP_LANGUAGE_DIALOG before adding this
        // one.
        this.viewCommands.beforeApply(showLanguagesCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLanguageDialog(list);
        }
        this.viewCommands.afterApply(showLanguagesCommand);
    }

    @Override
    public void showInCall() {
        ShowCallImmediateCommand showCallImmediateCommand = new ShowCallImmediateCommand();
        // Each call made while no view is attached queues one command, so the next view receives
        // showInCall that many times.
        this.viewCommands.beforeApply(showCallImmediateCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showInCall();
        }
        this.viewCommands.afterApply(showCallImmediateCommand);
    }

    @Override
    public void showDtmfSent() {
        HideSipKeyboardCommand hideSipKeyboardCommand = new HideSipKeyboardCommand();
        // Delivered to every attached view in iteration order before afterApply runs.
        this.viewCommands.beforeApply(hideSipKeyboardCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showDtmfSent();
        }
        this.viewCommands.afterApply(hideSipKeyboardCommand);
    }

    @Override
    public void openCallScreen(Class<?> cls) {
        StopServiceCommand stopServiceCommand = new StopServiceCommand(cls);
        this.viewCommands.beforeApply(stopServiceCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().openCallScreen(cls);
        }
        this.viewCommands.afterApply(stopServiceCommand);
    }

    @Override
    public void openMainScreen(Class<?> cls) {
        StartServiceCommand startServiceCommand = new StartServiceCommand(cls);
        // With several views attached, each one receives openMainScreen with the same class before
        // the command is marked applied.
        this.viewCommands.beforeApply(startServiceCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().openMainScreen(cls);
        }
        this.viewCommands.afterApply(startServiceCommand);
    }

    @Override
    public void hideCallControls() {
        CallEndCommand callEndCommand = new CallEndCommand();
        // If this and showCallEndedMessage are both called while no view is attached, the next
        // view gets them in the order they were called.
        this.viewCommands.beforeApply(callEndCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideCallControls();
        }
        this.viewCommands.afterApply(callEndCommand);
    }

    @Override
    public void showBlockTimer(boolean z) {
        BlockChoiceLanguageCommand blockChoiceLanguageCommand = new BlockChoiceLanguageCommand(z);
        // The boolean is passed unchanged to every attached view, and it is kept in the command in
        // case delivery has to wait.
        this.viewCommands.beforeApply(blockChoiceLanguageCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showBlockTimer(z);
        }
        this.viewCommands.afterApply(blockChoiceLanguageCommand);
    }

    @Override
    public void showError(Throwable th) {
        ErrorCommand errorCommand = new ErrorCommand(th);
        this.viewCommands.beforeApply(errorCommand);
        // Returning here keeps the error queued; otherwise afterApply would remove it after the
        // first delivery.
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showError(th);
        }
        this.viewCommands.afterApply(errorCommand);
    }

    @Override
    public void setProgressVisible16(boolean z) {
        SetProgressVisible16Command setProgressVisible16Command = new SetProgressVisible16Command(z);
        // This is one-shot, unlike setProgressVisible below, so a view that attaches after
        // delivery gets no progress16 state.
        this.viewCommands.beforeApply(setProgressVisible16Command);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setProgressVisible16(z);
        }
        this.viewCommands.afterApply(setProgressVisible16Command);
    }

    @Override
    public void showBadDataError() {
        ShowErrorLanguageGetCommand showErrorLanguageGetCommand = new ShowErrorLanguageGetCommand();
        this.viewCommands.beforeApply(showErrorLanguageGetCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showBadDataError();
        }
        this.viewCommands.afterApply(showErrorLanguageGetCommand);
    }

    @Override
    public void showConnectingState() {
        StartCallCommand startCallCommand = new StartCallCommand();
        this.viewCommands.beforeApply(startCallCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showConnectingState();
        }
        this.viewCommands.afterApply(startCallCommand);
    }

    @Override
    public void showTime(String str) {
        // Each call adds a command even when the text is the same as before, because the one-shot
        // strategy does not merge entries.
        UpdateTimeCommand updateTimeCommand = new UpdateTimeCommand(str);
        this.viewCommands.beforeApply(updateTimeCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showTime(str);
        }
        this.viewCommands.afterApply(updateTimeCommand);
    }

    @Override
    public void showLanguageChanged() {
        ShowLanguageDialogCommand showLanguageDialogCommand = new ShowLanguageDialogCommand();
        // Recorded under the SIP_LANGUAGE_DIALOG tag rather than a method name, which is what lets
        // showLanguageDialog clear it.
        this.viewCommands.beforeApply(showLanguageDialogCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showLanguageChanged();
        }
        this.viewCommands.afterApply(showLanguageDialogCommand);
    }

    @Override
    public void showCallEndedMessage() {
        CallEndOnMainThreadCommand callEndOnMainThreadCommand = new CallEndOnMainThreadCommand();
        // A call made with no view attached is not lost: the command stays queued and is applied
        // on the next attach.
        this.viewCommands.beforeApply(callEndOnMainThreadCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showCallEndedMessage();
        }
        this.viewCommands.afterApply(callEndOnMainThreadCommand);
    }

    @Override
    public void hideProgress() {
        DisableCallCommand disableCallCommand = new DisableCallCommand();
        // Skipping beforeApply here would leave nothing to replay for a view that attaches later.
        this.viewCommands.beforeApply(disableCallCommand);
        if (this.hasNotView()) {
            return;
        }
        Iterator<SipView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().hideProgress();
        }
        this.viewCommands.afterApply(disableCallCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand setProgressVisibleCommand = new SetProgressVisibleCommand(visible);
        // Recorded under AddToEndSingleStrategy, so it replaces the previous visibility command
        // and stays for views that attach later.
        viewCommands.beforeApply(setProgressVisibleCommand);

        if (hasNotView()) return;

        for (SipView view : views) {
            view.setProgressVisible(visible);
        }

        // For this command afterApply leaves the entry queued.
        viewCommands.afterApply(setProgressVisibleCommand);
    }

    /**
     * Replays the last setProgressVisible value to each view that attaches.
     */
    public class SetProgressVisibleCommand extends ViewCommand<SipView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SipView mvpView) {
            mvpView.setProgressVisible(visible);
        }
    }
}
