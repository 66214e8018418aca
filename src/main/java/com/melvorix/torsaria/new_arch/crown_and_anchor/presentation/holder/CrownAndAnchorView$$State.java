/*
 * Queues each call on the holder view as a Moxy ViewCommand and forwards it to attached views, so
 * a view attaching later is restored from the queue. Each public method builds its command, hands
 * it to viewCommands.beforeApply, stops if no view is attached, calls the same method on every
 * view, then calls afterApply. Command classes, declared after the methods, keep the arguments for
 * replay. Most visibility and setting calls use AddToEndSingleStrategy, so only their latest value
 * is replayed; one-off actions such as openRules, animateBetLayout and onError use
 * OneExecutionStateStrategy and are dropped once delivered.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.holder;

import com.garretia.feature.info.rules.presentation.models.RuleData;

import app.bet2.Bonus;

import crownanchorholder.CrownAndAnchorView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set, the viewCommands queue and hasNotView come from MvpViewState; every method
 * iterates over all attached views, so two attached views each receive every call.
 */
public class CrownAndAnchorView$$State extends MvpViewState<CrownAndAnchorView> implements CrownAndAnchorView {

    /**
     * Only the latest showTaldeNo value survives in the queue, so showTaldeNo(true) followed by
     * showTaldeNo(false) replays false alone.
     */
    @Override
    public void showTaldeNo(boolean visible) {
        ShowTaldeNoCommand command = new ShowTaldeNoCommand(visible);
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached; the replay on attach is then the only way it reaches a view.
        viewCommands.beforeApply(command);

        // With no view attached nothing is delivered now, and the command waits in the queue.
        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showTaldeNo(visible);
        }

        // For AddToEndSingle commands afterApply leaves the command in place, which is what lets
        // the last visibility value be replayed.
        viewCommands.afterApply(command);
    }

    /**
     * balance and currency are stored in the command's result and message fields, and apply passes
     * them back in the same order, so a replay repeats showAutoSpinGameResult(balance, currency)
     * with the same values.
     */
    @Override
    public void showAutoSpinGameResult(double balance, String currency) {
        ShowAutoSpinGameResultCommand command = new ShowAutoSpinGameResultCommand(balance, currency);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showAutoSpinGameResult(balance, currency);
        }

        viewCommands.afterApply(command);
    }

    /**
     * openRules is one-shot: the RuleData is delivered once and then removed, so openRules is not
     * repeated when a view reattaches.
     */
    @Override
    public void openRules(RuleData rules) {
        OpenRulesCommand command = new OpenRulesCommand(rules);
        viewCommands.beforeApply(command);

        // If no view is attached, afterApply is skipped and the OneExecution command stays queued;
        // the first view to attach receives it, and it is removed afterwards.
        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.openRules(rules);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each call replaces the queued translateRootViewY; for example, a y of 0 followed by 120
     * leaves only 120 to be replayed.
     */
    @Override
    public void translateRootViewY(float y) {
        TranslateRootViewYCommand command = new TranslateRootViewYCommand(y);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.translateRootViewY(y);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showErrorDialog uses AddToEndSingle, so the last message stays queued after delivery and is
     * passed again on every reattach until another showErrorDialog call replaces it.
     */
    @Override
    public void showErrorDialog(String message) {
        ShowErrorDialogCommand command = new ShowErrorDialogCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showErrorDialog(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * animateBetLayout is removed after delivery, so a reattaching view does not receive the call
     * again from the replay.
     */
    @Override
    public void animateBetLayout() {
        AnimateBetLayoutCommand command = new AnimateBetLayoutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.animateBetLayout();
        }

        viewCommands.afterApply(command);
    }

    /**
     * showMenu keeps its latest visible value for replay.
     */
    @Override
    public void showMenu(boolean visible) {
        ShowMenuCommand command = new ShowMenuCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showMenu(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * A view attaching later receives showEndGameView with the last value passed here.
     */
    @Override
    public void showEndGameView(boolean visible) {
        ShowEndGameViewCommand command = new ShowEndGameViewCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showEndGameView(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showFreePlayButton(false) after showFreePlayButton(true) leaves only false queued.
     */
    @Override
    public void showFreePlayButton(boolean visible) {
        ShowFreePlayButtonCommand command = new ShowFreePlayButtonCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showFreePlayButton(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void onBack() {
        // The tag "onBack" uses OneExecution, so after delivery the command is dropped from the
        // queue. A view attaching later does not receive onBack from the replay.
        OnBackCommand command = new OnBackCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.onBack();
        }

        viewCommands.afterApply(command);
    }

    /**
     * addControlViews is delivered once and then removed, so a reattaching view does not receive
     * addControlViews again from the replay.
     */
    @Override
    public void addControlViews() {
        AddControlViewsCommand command = new AddControlViewsCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.addControlViews();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The latest blocked value is kept for replay; for example, setToolbarBlocked(true) then
     * setToolbarBlocked(false) replays only false.
     */
    @Override
    public void setToolbarBlocked(boolean blocked) {
        SetToolbarBlockedCommand command = new SetToolbarBlockedCommand(blocked);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.setToolbarBlocked(blocked);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-shot like addControlViews: it is delivered once and then removed from the queue.
     */
    @Override
    public void checkBonusFromPromo() {
        CheckBonusFromPromoCommand command = new CheckBonusFromPromoCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.checkBonusFromPromo();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The Bonus reference is queued as given and replayed to later views; a newer call replaces
     * it.
     */
    @Override
    public void setBonusButtonBonus(Bonus bonus) {
        SetBonusButtonBonusCommand command = new SetBonusButtonBonusCommand(bonus);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.setBonusButtonBonus(bonus);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBetSettingsDialog is one-shot, so the call is not replayed on reattach.
     */
    @Override
    public void showBetSettingsDialog() {
        ShowBetSettingsDialogCommand command = new ShowBetSettingsDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showBetSettingsDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each onError call made while no view is attached queues its own command, so two errors
     * raised while detached are both delivered, in order, on the next attach.
     */
    @Override
    public void onError(Throwable error) {
        OnErrorCommand command = new OnErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.onError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBetLayout keeps only the latest isBet value for replay.
     */
    @Override
    public void showBetLayout(boolean isBet) {
        ShowBetLayoutCommand command = new ShowBetLayoutCommand(isBet);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showBetLayout(isBet);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest showOptions value is replayed.
     */
    @Override
    public void showOptions(boolean visible) {
        ShowOptionsCommand command = new ShowOptionsCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showOptions(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both visible and bonus travel in one OneExecution command, so showSymeMexBonusesDialog is
     * delivered once and not replayed, even when visible is false.
     */
    @Override
    public void showSymeMexBonusesDialog(boolean visible, Bonus bonus) {
        ShowSymeMexBonusesDialogCommand command = new ShowSymeMexBonusesDialogCommand(visible, bonus);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showSymeMexBonusesDialog(visible, bonus);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest showBet value is replayed; it is queued under its own tag, so it does not
     * replace showBetLayout.
     */
    @Override
    public void showBet(boolean visible) {
        ShowBetCommand command = new ShowBetCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showBet(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showBonusButton and setBonusButtonBonus use different tags, so both stay queued, and a
     * reattaching view receives the latest of each in queue order.
     */
    @Override
    public void showBonusButton(boolean visible) {
        ShowBonusButtonCommand command = new ShowBonusButtonCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showBonusButton(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Like the other visibility calls, only the latest showInfoContainer value is kept for replay.
     */
    @Override
    public void showInfoContainer(boolean visible) {
        ShowInfoContainerCommand command = new ShowInfoContainerCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorView view : views) {
            view.showInfoContainer(visible);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Holds the visible flag for showTaldeNo; AddToEndSingleStrategy compares the tag given to
     * super when it removes an earlier queued command.
     */
    public class ShowTaldeNoCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowTaldeNoCommand(boolean visible) {
            super("showTaldeNo", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showTaldeNo(visible);
        }
    }

    /**
     * result and message receive the balance and currency arguments of showAutoSpinGameResult.
     */
    public class ShowAutoSpinGameResultCommand extends ViewCommand<CrownAndAnchorView> {

        public final double result;
        public final String message;

        ShowAutoSpinGameResultCommand(double result, String message) {
            super("showAutoSpinGameResult", AddToEndSingleStrategy.class);
            this.result = result;
            this.message = message;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showAutoSpinGameResult(result, message);
        }
    }

    /**
     * Holds the RuleData for a single delivery.
     */
    public class OpenRulesCommand extends ViewCommand<CrownAndAnchorView> {

        public final RuleData rules;

        OpenRulesCommand(RuleData rules) {
            super("openRules", OneExecutionStateStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.openRules(rules);
        }
    }

    public class TranslateRootViewYCommand extends ViewCommand<CrownAndAnchorView> {

        public final float y;

        TranslateRootViewYCommand(float y) {
            super("translateRootViewY", AddToEndSingleStrategy.class);
            this.y = y;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.translateRootViewY(y);
        }
    }

    public class ShowErrorDialogCommand extends ViewCommand<CrownAndAnchorView> {

        public final String message;

        ShowErrorDialogCommand(String message) {
            super("showErrorDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showErrorDialog(message);
        }
    }

    /**
     * This command has no arguments, so the tag alone identifies it.
     */
    public class AnimateBetLayoutCommand extends ViewCommand<CrownAndAnchorView> {

        AnimateBetLayoutCommand() {
            super("animateBetLayout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.animateBetLayout();
        }
    }

    public class ShowMenuCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowMenuCommand(boolean visible) {
            super("showMenu", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showMenu(visible);
        }
    }

    public class ShowEndGameViewCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowEndGameViewCommand(boolean visible) {
            super("showEndGameView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showEndGameView(visible);
        }
    }

    public class ShowFreePlayButtonCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowFreePlayButtonCommand(boolean visible) {
            super("showFreePlayButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showFreePlayButton(visible);
        }
    }

    public class OnBackCommand extends ViewCommand<CrownAndAnchorView> {

        OnBackCommand() {
            super("onBack", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.onBack();
        }
    }

    public class AddControlViewsCommand extends ViewCommand<CrownAndAnchorView> {

        AddControlViewsCommand() {
            super("addControlViews", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.addControlViews();
        }
    }

    /**
     * Holds the blocked flag under the setToolbarBlocked tag.
     */
    public class SetToolbarBlockedCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean blocked;

        SetToolbarBlockedCommand(boolean blocked) {
            super("setToolbarBlocked", AddToEndSingleStrategy.class);
            this.blocked = blocked;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.setToolbarBlocked(blocked);
        }
    }

    public class CheckBonusFromPromoCommand extends ViewCommand<CrownAndAnchorView> {

        CheckBonusFromPromoCommand() {
            super("checkBonusFromPromo", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.checkBonusFromPromo();
        }
    }

    /**
     * Holds the Bonus passed to setBonusButtonBonus; apply hands the same reference to the view.
     */
    public class SetBonusButtonBonusCommand extends ViewCommand<CrownAndAnchorView> {

        public final Bonus bonus;

        SetBonusButtonBonusCommand(Bonus bonus) {
            super("setBonusButtonBonus", AddToEndSingleStrategy.class);
            this.bonus = bonus;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.setBonusButtonBonus(bonus);
        }
    }

    /**
     * This command has no arguments and is delivered once per call.
     */
    public class ShowBetSettingsDialogCommand extends ViewCommand<CrownAndAnchorView> {

        ShowBetSettingsDialogCommand() {
            super("showBetSettingsDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showBetSettingsDialog();
        }
    }

    /**
     * This is separate from the game view's OnErrorCommand, although both use the onError tag with
     * OneExecution; each MvpViewState keeps its own queue.
     */
    public class OnErrorCommand extends ViewCommand<CrownAndAnchorView> {

        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.onError(error);
        }
    }

    public class ShowBetLayoutCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean isBet;

        ShowBetLayoutCommand(boolean isBet) {
            super("showBetLayout", AddToEndSingleStrategy.class);
            this.isBet = isBet;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showBetLayout(isBet);
        }
    }

    public class ShowOptionsCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowOptionsCommand(boolean visible) {
            super("showOptions", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showOptions(visible);
        }
    }

    /**
     * Carries both arguments of showSymeMexBonusesDialog.
     */
    public class ShowSymeMexBonusesDialogCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;
        public final Bonus bonus;

        ShowSymeMexBonusesDialogCommand(boolean visible, Bonus bonus) {
            super("showSymeMexBonusesDialog", OneExecutionStateStrategy.class);
            this.visible = visible;
            this.bonus = bonus;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showSymeMexBonusesDialog(visible, bonus);
        }
    }

    /**
     * Holds the visible flag for showBet, under a tag distinct from showBetLayout.
     */
    public class ShowBetCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowBetCommand(boolean visible) {
            super("showBet", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showBet(visible);
        }
    }

    public class ShowBonusButtonCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowBonusButtonCommand(boolean visible) {
            super("showBonusButton", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showBonusButton(visible);
        }
    }

    /**
     * Keeps the visible flag under the showInfoContainer tag, so a newer call replaces it.
     */
    public class ShowInfoContainerCommand extends ViewCommand<CrownAndAnchorView> {

        public final boolean visible;

        ShowInfoContainerCommand(boolean visible) {
            super("showInfoContainer", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CrownAndAnchorView mvpView) {
            mvpView.showInfoContainer(visible);
        }
    }
}
