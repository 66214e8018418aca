/*
 * Records each call on the game view as a Moxy ViewCommand and forwards it to every attached view,
 * so a view attaching later can be brought up to date by replaying the queue. Each public method
 * builds its command, passes it to viewCommands.beforeApply, returns if no view is attached, calls
 * the same method on each view, then calls afterApply. AddToEndSingleStrategy commands keep only
 * the latest instance of their tag and stay queued for replay; OneExecutionStateStrategy commands
 * are removed once delivered, so one-off events do not repeat on reattach.
 */
package com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.game;

import java.util.List;

import com.melvorix.torsaria.new_arch.crown_and_anchor.presentation.custom_views.PresentationRate;

import crownanchorgame.CrownAndAnchorGameView;
import crownanchormodels.CrownAndAnchorCube;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The views set, the viewCommands queue and hasNotView used by every method below come from
 * MvpViewState; several views may be attached at once, and each receives every call.
 */
public class CrownAndAncherGameView$$State extends MvpViewState<CrownAndAnchorGameView> implements CrownAndAnchorGameView {

    /**
     * Carries the values list for initSecondStageView; the reference is stored as given, not
     * copied, so later changes a caller makes to the list also change what a replay delivers.
     */
    public class InitSecondStageViewCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final List<Integer> values;

        InitSecondStageViewCommand(List<Integer> values) {
            // AddToEndSingleStrategy matches on this tag string: a second initSecondStageView call
            // removes the queued first one and appends itself at the end.
            super("initSecondStageView", AddToEndSingleStrategy.class);
            this.values = values;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.initSecondStageView(values);
        }
    }

    @Override
    public void initSecondStageView(List<Integer> values) {
        // The command is built even when no view is attached, because the queue must hold it for a
        // later replay.
        InitSecondStageViewCommand command = new InitSecondStageViewCommand(values);
        // beforeApply must run before the view check; moving it below the early return would drop
        // every call made while no view is attached.
        viewCommands.beforeApply(command);

        // With no view attached the method stops here and afterApply is skipped, so even a
        // OneExecution command stays queued until a view attaches and the replay delivers it.
        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.initSecondStageView(values);
        }

        // afterApply lets the strategy react to delivery: AddToEndSingle leaves the command
        // queued, while OneExecution removes it.
        viewCommands.afterApply(command);
    }

    /**
     * hideHintText has no arguments, so every queued instance is identical; keeping only the
     * latest changes nothing but its position in the queue.
     */
    public class HideHintTextCommand extends ViewCommand<CrownAndAnchorGameView> {

        HideHintTextCommand() {
            super("hideHintText", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.hideHintText();
        }
    }

    @Override
    public void hideHintText() {
        HideHintTextCommand command = new HideHintTextCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.hideHintText();
        }

        viewCommands.afterApply(command);
    }

    /**
     * playGame stays queued after delivery, so a view that attaches later runs playGame again
     * during replay.
     */
    public class PlayGameCommand extends ViewCommand<CrownAndAnchorGameView> {

        PlayGameCommand() {
            super("playGame", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.playGame();
        }
    }

    @Override
    public void playGame() {
        PlayGameCommand command = new PlayGameCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.playGame();
        }

        viewCommands.afterApply(command);
    }

    /**
     * A OneExecution command: the chosen bet reaches the views once and afterApply then removes
     * it, so a reattaching view does not get onBetChosen replayed.
     */
    public class OnBetChosenCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final double bet;

        OnBetChosenCommand(double bet) {
            super("onBetChosen", OneExecutionStateStrategy.class);
            this.bet = bet;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.onBetChosen(bet);
        }
    }

    @Override
    public void onBetChosen(double bet) {
        OnBetChosenCommand command = new OnBetChosenCommand(bet);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.onBetChosen(bet);
        }

        viewCommands.afterApply(command);
    }

    /**
     * showUnsufficientBet is delivered once and then removed, so the notice is not shown again
     * after a reattach.
     */
    public class ShowUnsufficientBetCommand extends ViewCommand<CrownAndAnchorGameView> {

        ShowUnsufficientBetCommand() {
            super("showUnsufficientBet", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.showUnsufficientBet();
        }
    }

    @Override
    public void showUnsufficientBet() {
        ShowUnsufficientBetCommand command = new ShowUnsufficientBetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.showUnsufficientBet();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each initGame call moves the initGame tag to the end of the queue; for example, the calls
     * initGame, reset, initGame leave the queue as reset then initGame, and a replay runs them in
     * that order.
     */
    public class InitGameCommand extends ViewCommand<CrownAndAnchorGameView> {

        InitGameCommand() {
            super("initGame", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.initGame();
        }
    }

    @Override
    public void initGame() {
        InitGameCommand command = new InitGameCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.initGame();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Like showUnsufficientBet, this command is removed from the queue once it has reached a view.
     */
    public class ShowUnsufficientBalanceCommand extends ViewCommand<CrownAndAnchorGameView> {

        ShowUnsufficientBalanceCommand() {
            super("showUnsufficientBalance", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.showUnsufficientBalance();
        }
    }

    @Override
    public void showUnsufficientBalance() {
        ShowUnsufficientBalanceCommand command = new ShowUnsufficientBalanceCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.showUnsufficientBalance();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The Throwable is held in the queue only until it is delivered; while no view is attached,
     * each onError call adds its own command, so two errors raised while detached are both
     * replayed.
     */
    public class OnErrorCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final Throwable error;

        OnErrorCommand(Throwable error) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        OnErrorCommand command = new OnErrorCommand(error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.onError(error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Both rate and animate are captured, but the strategy matches on the tag alone, so a later
     * call with a different rate replaces the earlier queued command and a replay removes only the
     * last rate.
     */
    public class RemoveFreeBonusRateCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final double rate;
        public final boolean animate;

        RemoveFreeBonusRateCommand(double rate, boolean animate) {
            super("removeFreeBonusRate", AddToEndSingleStrategy.class);
            this.rate = rate;
            this.animate = animate;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.removeFreeBonusRate(rate, animate);
        }
    }

    @Override
    public void removeFreeBonusRate(double rate, boolean animate) {
        RemoveFreeBonusRateCommand command = new RemoveFreeBonusRateCommand(rate, animate);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.removeFreeBonusRate(rate, animate);
        }

        viewCommands.afterApply(command);
    }

    /**
     * setFreeBonusRate keeps only its latest enabled value in the queue; for example, true then
     * false replays as false alone.
     */
    public class SetFreeBonusRateCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final boolean enabled;

        SetFreeBonusRateCommand(boolean enabled) {
            super("setFreeBonusRate", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.setFreeBonusRate(enabled);
        }
    }

    @Override
    public void setFreeBonusRate(boolean enabled) {
        SetFreeBonusRateCommand command = new SetFreeBonusRateCommand(enabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.setFreeBonusRate(enabled);
        }

        viewCommands.afterApply(command);
    }

    /**
     * OneExecution with arguments: three updateCubes calls made while no view is attached queue
     * three commands, which replay as three updates in call order and are each removed afterwards.
     */
    public class UpdateCubesCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final CrownAndAnchorCube cube;
        public final String text;

        UpdateCubesCommand(CrownAndAnchorCube cube, String text) {
            super("updateCubes", OneExecutionStateStrategy.class);
            this.cube = cube;
            this.text = text;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.updateCubes(cube, text);
        }
    }

    @Override
    public void updateCubes(CrownAndAnchorCube cube, String text) {
        UpdateCubesCommand command = new UpdateCubesCommand(cube, text);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.updateCubes(cube, text);
        }

        viewCommands.afterApply(command);
    }

    /**
     * reset stays queued after delivery, so its position relative to initGame and other tags
     * decides the order in which a reattaching view receives them.
     */
    public class ResetCommand extends ViewCommand<CrownAndAnchorGameView> {

        ResetCommand() {
            super("reset", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.reset();
        }
    }

    @Override
    public void reset() {
        ResetCommand command = new ResetCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.reset();
        }

        viewCommands.afterApply(command);
    }

    /**
     * The wildcard list is stored and replayed as the same reference, together with the animate
     * flag from the latest call only.
     */
    public class SetPresentationRatesCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final List<? extends PresentationRate> rates;
        public final boolean animate;

        SetPresentationRatesCommand(List<? extends PresentationRate> rates, boolean animate) {
            super("setPresentationRates", AddToEndSingleStrategy.class);
            this.rates = rates;
            this.animate = animate;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.setPresentationRates(rates, animate);
        }
    }

    @Override
    public void setPresentationRates(List<? extends PresentationRate> rates, boolean animate) {
        SetPresentationRatesCommand command = new SetPresentationRatesCommand(rates, animate);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.setPresentationRates(rates, animate);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Unlike onBetChosen, this command is kept after delivery, so a reattaching view receives
     * onBetRemoved in the replay but not the bet choice that preceded it.
     */
    public class OnBetRemovedCommand extends ViewCommand<CrownAndAnchorGameView> {

        OnBetRemovedCommand() {
            super("onBetRemoved", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.onBetRemoved();
        }
    }

    @Override
    public void onBetRemoved() {
        OnBetRemovedCommand command = new OnBetRemovedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.onBetRemoved();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the latest isFree value is queued, so a replay passes the last value given to
     * playButtonIsFree.
     */
    public class PlayButtonIsFreeCommand extends ViewCommand<CrownAndAnchorGameView> {

        public final boolean isFree;

        PlayButtonIsFreeCommand(boolean isFree) {
            super("playButtonIsFree", AddToEndSingleStrategy.class);
            this.isFree = isFree;
        }

        @Override
        public void apply(CrownAndAnchorGameView mvpView) {
            mvpView.playButtonIsFree(isFree);
        }
    }

    @Override
    public void playButtonIsFree(boolean isFree) {
        PlayButtonIsFreeCommand command = new PlayButtonIsFreeCommand(isFree);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (CrownAndAnchorGameView view : views) {
            view.playButtonIsFree(isFree);
        }

        viewCommands.afterApply(command);
    }
}
