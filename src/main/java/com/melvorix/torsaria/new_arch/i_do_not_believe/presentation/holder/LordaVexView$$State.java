/*
 * Records each LordaVexView call as a command object and forwards it to every attached view, so
 * that a view attaching later can be restored. Each method creates its command and hands it to
 * viewCommands.beforeApply. Only while at least one view is attached does it then call the method
 * on each view and pass the command to afterApply. Calls that set a visible state keep only their
 * latest queued command. One-shot actions such as errors, back navigation, animation and most
 * dialog openings are delivered once and then dropped.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.holder;

import com.garretia.feature.info.rules.presentation.models.RuleData;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import holderviews.LordaVexView;
import app.bet2.Bonus;

/**
 * The inherited views collection and viewCommands queue are the only shared state. Every method
 * updates the queue before it touches any view, so nothing issued while detached is lost.
 */
public class LordaVexView$$State extends MvpViewState<LordaVexView> implements LordaVexView {
    @Override
    public void showTaldeNo(boolean z) {
        // With AddToEndSingleStrategy, showTaldeNo(true) then showTaldeNo(false) while detached
        // leaves only the false command, which is replayed on attach.
        ShowTaldeNoCommand lordaVexView$$State$ShowTaldeNoCommand = new ShowTaldeNoCommand(z);
        // Recording happens before the attachment check, so the queue reflects this call even when
        // no view is present.
        this.viewCommands.beforeApply(lordaVexView$$State$ShowTaldeNoCommand);
        // With no view attached, delivery waits until a view attaches and receives the queued
        // commands.
        if (!hasNotView()) {
            for (LordaVexView showTaldeNo : this.views) {
                showTaldeNo.showTaldeNo(z);
            }
            // afterApply runs only after every view has been called. For AddToEndSingleStrategy
            // the command remains queued as current state.
            this.viewCommands.afterApply(lordaVexView$$State$ShowTaldeNoCommand);
        }
    }

    @Override
    public void showAutoSpinGameResult(double d, String str) {
        // The value and text are stored together in one command, so a later call replaces both at
        // once; a view that attaches later sees only the latest pair.
        ShowAutoSpinGameResultCommand lordaVexView$$State$ShowAutoSpinGameResultCommand = new ShowAutoSpinGameResultCommand(d, str);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowAutoSpinGameResultCommand);
        if (!hasNotView()) {
            for (LordaVexView showAutoSpinGameResult : this.views) {
                showAutoSpinGameResult.showAutoSpinGameResult(d, str);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowAutoSpinGameResultCommand);
        }
    }

    @Override
    public void openRules(RuleData ruleData) {
        // openRules is one-shot: if requested while detached, the rules open once on the next
        // attach and not again on later attaches.
        OpenRulesCommand lordaVexView$$State$OpenRulesCommand = new OpenRulesCommand(ruleData);
        this.viewCommands.beforeApply(lordaVexView$$State$OpenRulesCommand);
        if (!hasNotView()) {
            for (LordaVexView openRules : this.views) {
                openRules.openRules(ruleData);
            }
            this.viewCommands.afterApply(lordaVexView$$State$OpenRulesCommand);
        }
    }

    @Override
    public void translateRootViewY(float f) {
        // Example: translateRootViewY(120f) then translateRootViewY(0f) while detached queues only
        // the 0f command, so the attaching view starts untranslated.
        TranslateRootViewYCommand lordaVexView$$State$TranslateRootViewYCommand = new TranslateRootViewYCommand(f);
        this.viewCommands.beforeApply(lordaVexView$$State$TranslateRootViewYCommand);
        if (!hasNotView()) {
            for (LordaVexView translateRootViewY : this.views) {
                translateRootViewY.translateRootViewY(f);
            }
            this.viewCommands.afterApply(lordaVexView$$State$TranslateRootViewYCommand);
        }
    }

    @Override
    public void showErrorDialog(String str) {
        // Unlike onError, this command is kept after delivery, so the same message is shown again
        // to each view that attaches until a newer showErrorDialog replaces it.
        ShowErrorDialogCommand lordaVexView$$State$ShowErrorDialogCommand = new ShowErrorDialogCommand(str);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowErrorDialogCommand);
        if (!hasNotView()) {
            for (LordaVexView showErrorDialog : this.views) {
                showErrorDialog.showErrorDialog(str);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowErrorDialogCommand);
        }
    }

    @Override
    public void animateBetLayout() {
        // The animation request is one-shot. A call made while detached plays once when a view
        // attaches, and repeated calls queue repeated animations.
        AnimateBetLayoutCommand lordaVexView$$State$AnimateBetLayoutCommand = new AnimateBetLayoutCommand();
        this.viewCommands.beforeApply(lordaVexView$$State$AnimateBetLayoutCommand);
        if (!hasNotView()) {
            for (LordaVexView animateBetLayout : this.views) {
                animateBetLayout.animateBetLayout();
            }
            this.viewCommands.afterApply(lordaVexView$$State$AnimateBetLayoutCommand);
        }
    }

    @Override
    public void showMenu(boolean z) {
        // Only the latest showMenu flag survives in the queue, so rapid toggling before attach
        // settles on the last value.
        ShowMenuCommand lordaVexView$$State$ShowMenuCommand = new ShowMenuCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowMenuCommand);
        if (!hasNotView()) {
            for (LordaVexView showMenu : this.views) {
                showMenu.showMenu(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowMenuCommand);
        }
    }

    @Override
    public void showEndGameView(boolean z) {
        // Latest-value command: the end-game view visibility replayed on attach matches the last
        // call.
        ShowEndGameViewCommand lordaVexView$$State$ShowEndGameViewCommand = new ShowEndGameViewCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowEndGameViewCommand);
        if (!hasNotView()) {
            for (LordaVexView showEndGameView : this.views) {
                showEndGameView.showEndGameView(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowEndGameViewCommand);
        }
    }

    @Override
    public void showFreePlayButton(boolean z) {
        // Only the most recent flag is kept, so a view attaching after several calls sees the free
        // play button in its final state.
        ShowFreePlayButtonCommand lordaVexView$$State$ShowFreePlayButtonCommand = new ShowFreePlayButtonCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowFreePlayButtonCommand);
        if (!hasNotView()) {
            for (LordaVexView showFreePlayButton : this.views) {
                showFreePlayButton.showFreePlayButton(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowFreePlayButtonCommand);
        }
    }

    /**
     * One-shot: onBack is delivered once and is not replayed when a view attaches again.
     */
    @Override
    public void onBack() {
        // Built fresh on every call; nothing here checks whether a back action is already pending,
        // so two calls while detached queue two onBack deliveries.
        OnBackCommand lordaVexView$$State$OnBackCommand = new OnBackCommand();
        this.viewCommands.beforeApply(lordaVexView$$State$OnBackCommand);
        if (!hasNotView()) {
            for (LordaVexView onBack : this.views) {
                onBack.onBack();
            }
            // For this command afterApply is the step that removes it; when no view is attached it
            // is skipped, which keeps the command queued for the next attach.
            this.viewCommands.afterApply(lordaVexView$$State$OnBackCommand);
        }
    }

    @Override
    public void addControlViews() {
        // addControlViews is one-shot and not collapsed, so each call made while detached adds one
        // more delivery on attach.
        AddControlViewsCommand lordaVexView$$State$AddControlViewsCommand = new AddControlViewsCommand();
        this.viewCommands.beforeApply(lordaVexView$$State$AddControlViewsCommand);
        if (!hasNotView()) {
            for (LordaVexView addControlViews : this.views) {
                addControlViews.addControlViews();
            }
            this.viewCommands.afterApply(lordaVexView$$State$AddControlViewsCommand);
        }
    }

    @Override
    public void setToolbarBlocked(boolean z) {
        // The blocked flag replayed on attach is the one from the most recent setToolbarBlocked
        // call.
        SetToolbarBlockedCommand lordaVexView$$State$SetToolbarBlockedCommand = new SetToolbarBlockedCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$SetToolbarBlockedCommand);
        if (!hasNotView()) {
            for (LordaVexView toolbarBlocked : this.views) {
                toolbarBlocked.setToolbarBlocked(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$SetToolbarBlockedCommand);
        }
    }

    @Override
    public void checkBonusFromPromo() {
        // One-shot: every pending check is delivered once to the attaching view and then dropped.
        CheckBonusFromPromoCommand lordaVexView$$State$CheckBonusFromPromoCommand = new CheckBonusFromPromoCommand();
        this.viewCommands.beforeApply(lordaVexView$$State$CheckBonusFromPromoCommand);
        if (!hasNotView()) {
            for (LordaVexView checkBonusFromPromo : this.views) {
                checkBonusFromPromo.checkBonusFromPromo();
            }
            this.viewCommands.afterApply(lordaVexView$$State$CheckBonusFromPromoCommand);
        }
    }

    @Override
    public void setBonusButtonBonus(Bonus bonus) {
        // The bonus passed here is stored in the command and replayed on attach, and a later call
        // replaces it.
        SetBonusButtonBonusCommand lordaVexView$$State$SetBonusButtonBonusCommand = new SetBonusButtonBonusCommand(bonus);
        this.viewCommands.beforeApply(lordaVexView$$State$SetBonusButtonBonusCommand);
        if (!hasNotView()) {
            for (LordaVexView bonusButtonBonus : this.views) {
                bonusButtonBonus.setBonusButtonBonus(bonus);
            }
            this.viewCommands.afterApply(lordaVexView$$State$SetBonusButtonBonusCommand);
        }
    }

    @Override
    public void showBetSettingsDialog() {
        // One-shot dialog request; it opens once, either now for attached views or later for the
        // next view that attaches.
        ShowBetSettingsDialogCommand lordaVexView$$State$ShowBetSettingsDialogCommand = new ShowBetSettingsDialogCommand();
        this.viewCommands.beforeApply(lordaVexView$$State$ShowBetSettingsDialogCommand);
        if (!hasNotView()) {
            for (LordaVexView showBetSettingsDialog : this.views) {
                showBetSettingsDialog.showBetSettingsDialog();
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowBetSettingsDialogCommand);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Each throwable is delivered once, either now or on the next attach, and is not kept
        // afterwards.
        OnErrorCommand lordaVexView$$State$OnErrorCommand = new OnErrorCommand(th);
        this.viewCommands.beforeApply(lordaVexView$$State$OnErrorCommand);
        if (!hasNotView()) {
            for (LordaVexView onError : this.views) {
                onError.onError(th);
            }
            this.viewCommands.afterApply(lordaVexView$$State$OnErrorCommand);
        }
    }

    @Override
    public void showBetLayout(boolean z) {
        // Latest-value command: after several calls, only the final show flag is replayed to a
        // view that attaches.
        ShowBetLayoutCommand lordaVexView$$State$ShowBetLayoutCommand = new ShowBetLayoutCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowBetLayoutCommand);
        if (!hasNotView()) {
            for (LordaVexView showBetLayout : this.views) {
                showBetLayout.showBetLayout(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowBetLayoutCommand);
        }
    }

    @Override
    public void showOptions(boolean z) {
        // Only the most recent showOptions flag is kept for replay.
        ShowOptionsCommand lordaVexView$$State$ShowOptionsCommand = new ShowOptionsCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowOptionsCommand);
        if (!hasNotView()) {
            for (LordaVexView showOptions : this.views) {
                showOptions.showOptions(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowOptionsCommand);
        }
    }

    @Override
    public void showSymeMexBonusesDialog(boolean z, Bonus bonus) {
        // Even though it takes a show flag, this command is one-shot and calls are not collapsed.
        // showSymeMexBonusesDialog(true, b) then (false, b) while detached delivers both, in that
        // order, on attach.
        ShowSymeMexBonusesDialogCommand lordaVexView$$State$ShowSymeMexBonusesDialogCommand = new ShowSymeMexBonusesDialogCommand(z, bonus);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowSymeMexBonusesDialogCommand);
        if (!hasNotView()) {
            for (LordaVexView showSymeMexBonusesDialog : this.views) {
                showSymeMexBonusesDialog.showSymeMexBonusesDialog(z, bonus);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowSymeMexBonusesDialogCommand);
        }
    }

    @Override
    public void showBet(boolean z) {
        // A newer showBet call replaces any queued one, so the bet visibility replayed on attach
        // is the latest.
        ShowBetCommand lordaVexView$$State$ShowBetCommand = new ShowBetCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowBetCommand);
        if (!hasNotView()) {
            for (LordaVexView showBet : this.views) {
                showBet.showBet(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowBetCommand);
        }
    }

    @Override
    public void showBonusButton(boolean z) {
        // The bonus button visibility replayed on attach comes from the most recent call only.
        ShowBonusButtonCommand lordaVexView$$State$ShowBonusButtonCommand = new ShowBonusButtonCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowBonusButtonCommand);
        if (!hasNotView()) {
            for (LordaVexView showBonusButton : this.views) {
                showBonusButton.showBonusButton(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowBonusButtonCommand);
        }
    }

    @Override
    public void showInfoContainer(boolean z) {
        // Latest-value command for the info container; earlier queued calls of this kind are
        // removed.
        ShowInfoContainerCommand lordaVexView$$State$ShowInfoContainerCommand = new ShowInfoContainerCommand(z);
        this.viewCommands.beforeApply(lordaVexView$$State$ShowInfoContainerCommand);
        if (!hasNotView()) {
            for (LordaVexView showInfoContainer : this.views) {
                showInfoContainer.showInfoContainer(z);
            }
            this.viewCommands.afterApply(lordaVexView$$State$ShowInfoContainerCommand);
        }
    }

    /**
     * Tagged onError with OneExecutionStateStrategy, so it is dropped from the queue right after
     * it is applied.
     */
    public class OnErrorCommand extends ViewCommand<LordaVexView> {
        public final Throwable throwable;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(LordaVexView view) {
            view.onError(throwable);
        }
    }

    /**
     * Carries no data; each instance stands for one pending promo bonus check.
     */
    public class CheckBonusFromPromoCommand extends ViewCommand<LordaVexView> {
        CheckBonusFromPromoCommand() {
            super("checkBonusFromPromo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexView view) {
            view.checkBonusFromPromo();
        }
    }

    /**
     * Holds both arguments for replay. Because the strategy is one-shot, a false call does not
     * cancel an earlier queued true call.
     */
    public class ShowSymeMexBonusesDialogCommand extends ViewCommand<LordaVexView> {
        public final boolean show;
        public final Bonus bonus;

        ShowSymeMexBonusesDialogCommand(boolean show, Bonus bonus) {
            super("showSymeMexBonusesDialog", OneExecutionStateStrategy.class);
            this.show = show;
            this.bonus = bonus;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showSymeMexBonusesDialog(show, bonus);
        }
    }

    /**
     * No data; each instance is one pending addControlViews delivery.
     */
    public class AddControlViewsCommand extends ViewCommand<LordaVexView> {
        AddControlViewsCommand() {
            super("addControlViews", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexView view) {
            view.addControlViews();
        }
    }

    /**
     * Tagged showFreePlayButton; AddToEndSingleStrategy keeps this as the single queued command of
     * its kind.
     */
    public class ShowFreePlayButtonCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowFreePlayButtonCommand(boolean show) {
            super("showFreePlayButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showFreePlayButton(show);
        }
    }

    /**
     * The show field is the value replayed to views that attach while this command is the latest
     * of its kind.
     */
    public class ShowBonusButtonCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowBonusButtonCommand(boolean show) {
            super("showBonusButton", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showBonusButton(show);
        }
    }

    /**
     * translationY is kept as the float passed in and replayed unchanged on attach.
     */
    public class TranslateRootViewYCommand extends ViewCommand<LordaVexView> {
        public final float translationY;

        TranslateRootViewYCommand(float translationY) {
            super("translateRootViewY", AddToEndSingleStrategy.class);
            this.translationY = translationY;
        }

        @Override
        public void apply(LordaVexView view) {
            view.translateRootViewY(translationY);
        }
    }

    /**
     * message is stored as passed and shown again on each attach while this command stays queued.
     */
    public class ShowErrorDialogCommand extends ViewCommand<LordaVexView> {
        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showErrorDialog(message);
        }
    }

    /**
     * Latest-value command for the menu visibility.
     */
    public class ShowMenuCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowMenuCommand(boolean show) {
            super("showMenu", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showMenu(show);
        }
    }

    /**
     * This command uses OneExecutionStateStrategy, so it is removed from the queue after delivery
     * and not replayed on attach.
     */
    public class OnBackCommand extends ViewCommand<LordaVexView> {
        /**
         * The tag onBack names the view method that apply calls.
         */
        OnBackCommand() {
            super("onBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexView view) {
            view.onBack();
        }
    }

    /**
     * value and text travel together, so replay always pairs the number with the text of the same
     * call.
     */
    public class ShowAutoSpinGameResultCommand extends ViewCommand<LordaVexView> {
        public final double value;
        public final String text;

        ShowAutoSpinGameResultCommand(double value, String text) {
            super("showAutoSpinGameResult", AddToEndSingleStrategy.class);
            this.value = value;
            this.text = text;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showAutoSpinGameResult(value, text);
        }
    }

    /**
     * No data; a pending instance opens the bet settings dialog once.
     */
    public class ShowBetSettingsDialogCommand extends ViewCommand<LordaVexView> {
        ShowBetSettingsDialogCommand() {
            super("showBetSettingsDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexView view) {
            view.showBetSettingsDialog();
        }
    }

    /**
     * blocked is the toolbar state restored on attach.
     */
    public class SetToolbarBlockedCommand extends ViewCommand<LordaVexView> {
        public final boolean blocked;

        SetToolbarBlockedCommand(boolean blocked) {
            super("setToolbarBlocked", AddToEndSingleStrategy.class);
            this.blocked = blocked;
        }

        @Override
        public void apply(LordaVexView view) {
            view.setToolbarBlocked(blocked);
        }
    }

    /**
     * ruleData is held by reference until the command is applied, then dropped along with the
     * command.
     */
    public class OpenRulesCommand extends ViewCommand<LordaVexView> {
        public final RuleData ruleData;

        OpenRulesCommand(RuleData ruleData) {
            super("openRules", OneExecutionStateStrategy.class);
            this.ruleData = ruleData;
        }

        @Override
        public void apply(LordaVexView view) {
            view.openRules(ruleData);
        }
    }

    /**
     * The bonus stored here is replayed to each view that attaches until a newer
     * setBonusButtonBonus replaces it.
     */
    public class SetBonusButtonBonusCommand extends ViewCommand<LordaVexView> {
        public final Bonus bonus;

        SetBonusButtonBonusCommand(Bonus bonus) {
            super("setBonusButtonBonus", AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(LordaVexView view) {
            view.setBonusButtonBonus(bonus);
        }
    }

    /**
     * Latest-value command for the info container; the stored flag is restored on attach.
     */
    public class ShowInfoContainerCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowInfoContainerCommand(boolean show) {
            super("showInfoContainer", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showInfoContainer(show);
        }
    }

    /**
     * show is the end-game view visibility restored for views that attach later.
     */
    public class ShowEndGameViewCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowEndGameViewCommand(boolean show) {
            super("showEndGameView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showEndGameView(show);
        }
    }

    /**
     * Latest-value command; show is replayed as the options visibility.
     */
    public class ShowOptionsCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowOptionsCommand(boolean show) {
            super("showOptions", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showOptions(show);
        }
    }

    /**
     * show holds the flag for showTaldeNo and is replayed on attach while this command is the
     * latest.
     */
    public class ShowTaldeNoCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowTaldeNoCommand(boolean show) {
            super("showTaldeNo", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showTaldeNo(show);
        }
    }

    /**
     * No data and one-shot, so each queued instance plays the bet layout animation once.
     */
    public class AnimateBetLayoutCommand extends ViewCommand<LordaVexView> {
        AnimateBetLayoutCommand() {
            super("animateBetLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LordaVexView view) {
            view.animateBetLayout();
        }
    }

    /**
     * Latest-value command; the stored flag restores bet layout visibility on attach.
     */
    public class ShowBetLayoutCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowBetLayoutCommand(boolean show) {
            super("showBetLayout", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showBetLayout(show);
        }
    }

    /**
     * show is the bet visibility replayed to an attaching view; newer showBet calls replace this
     * command.
     */
    public class ShowBetCommand extends ViewCommand<LordaVexView> {
        public final boolean show;

        ShowBetCommand(boolean show) {
            super("showBet", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LordaVexView view) {
            view.showBet(show);
        }
    }
}
