/*
 * Records each SupportFaqView call as a Moxy ViewCommand and forwards it to every attached view,
 * so a view that attaches later can be brought up to date by replaying the queue. Each public
 * method builds its command and hands it to viewCommands.beforeApply. It returns early when no
 * view is attached; otherwise it calls the same method on each view and then calls afterApply.
 * Most commands use AddToEndSingleStrategy, which keeps only the latest of each kind, while
 * onError and openContacts use OneExecutionStateStrategy, which delivers a command once and then
 * drops it.
 */
package com.garretia.privelio.presentation;

import faq.FaqItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Acts as the SupportFaqView the presenter talks to; the viewCommands queue and the views
 * collection come from MvpViewState.
 */
public class SupportFaqView$$State extends MvpViewState<SupportFaqView> implements SupportFaqView {

    /**
     * Carries one Throwable. Under OneExecutionStateStrategy it is replayed to a view that
     * attaches after the error and is then removed, so the error is not shown again on a later
     * attach.
     */
    public class ErrorCommand extends ViewCommand<SupportFaqView> {

        public final Throwable throwable;

        ErrorCommand(Throwable throwable) {
            // The first argument is the command's tag, matching the name of the view method it
            // replays.
            super("onError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.onError(this.throwable);
        }
    }

    public class HideBanCommand extends ViewCommand<SupportFaqView> {
        HideBanCommand() {
            // AddToEndSingleStrategy drops any earlier queued HideBanCommand before appending this
            // one, so repeated calls leave a single entry.
            super("hideBan", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SupportFaqView view) {
            view.hideBan();
        }
    }

    public class OpenContactsCommand extends ViewCommand<SupportFaqView> {

        /**
         * The int is passed unchanged to openContacts, and no range check is made here.
         */
        public final int value;

        OpenContactsCommand(int value) {
            super("openContacts", OneExecutionStateStrategy.class);
            this.value = value;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.openContacts(this.value);
        }
    }

    public class ShowBanCommand extends ViewCommand<SupportFaqView> {
        /**
         * The text is kept as given and replayed as is; it is not checked for null.
         */
        public final String text;

        ShowBanCommand(String text) {
            super("showBan", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showBan(this.text);
        }
    }

    public class ShowDisableNetworkCommand extends ViewCommand<SupportFaqView> {

        public final boolean show;

        ShowDisableNetworkCommand(boolean show) {
            super("showDisableNetwork", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showDisableNetwork(this.show);
        }
    }

    public class ShowFaqContentCommand extends ViewCommand<SupportFaqView> {

        public final boolean show;

        ShowFaqContentCommand(boolean show) {
            super("showFaqContent", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showFaqContent(this.show);
        }
    }

    public class ShowFaqListOrEmptyCommand extends ViewCommand<SupportFaqView> {

        public final boolean show;

        ShowFaqListOrEmptyCommand(boolean show) {
            super("showFaqListOrEmpty", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showFaqListOrEmpty(this.show);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SupportFaqView> {

        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showProgress(this.show);
        }
    }

    public class ShowSearchTextCommand extends ViewCommand<SupportFaqView> {
        public final String text;

        ShowSearchTextCommand(String text) {
            super("showSearchText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showSearchText(this.text);
        }
    }

    public class ShowServerErrorCommand extends ViewCommand<SupportFaqView> {

        public final boolean show;

        ShowServerErrorCommand(boolean show) {
            super("showServerError", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.showServerError(this.show);
        }
    }

    public class UpdateFaqListCommand extends ViewCommand<SupportFaqView> {

        /**
         * The list reference is stored, not copied, so changes the caller makes to that list after
         * this call are seen when the command is replayed.
         */
        public final List<FaqItem> items;

        UpdateFaqListCommand(List<FaqItem> items) {
            super("updateFaqList", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(SupportFaqView view) {
            view.updateFaqList(this.items);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorCommand errorCommand = new ErrorCommand(throwable);
        // beforeApply runs before the attach check, so the command is queued even when no view is
        // present, and a view that attaches later receives it from the queue.
        this.viewCommands.beforeApply(errorCommand);
        if (hasNotView()) {
            // Returning here skips afterApply, so a one-shot error stays queued until a view
            // attaches.
            return;
        }
        for (SupportFaqView view : this.views) {
            view.onError(throwable);
        }
        // For this OneExecutionStateStrategy command, afterApply removes it from the queue after
        // delivery, so views that attach afterwards do not see the error again.
        this.viewCommands.afterApply(errorCommand);
    }

    @Override
    public void hideBan() {
        HideBanCommand hideBanCommand = new HideBanCommand();
        this.viewCommands.beforeApply(hideBanCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.hideBan();
        }
        // Under AddToEndSingleStrategy, afterApply leaves the queue unchanged, so the hideBan
        // entry remains for replay.
        this.viewCommands.afterApply(hideBanCommand);
    }

    @Override
    public void openContacts(int value) {
        OpenContactsCommand openContactsCommand = new OpenContactsCommand(value);
        // openContacts is one-shot like onError: with views attached it is delivered and then
        // dropped, and without them it waits in the queue for the next attach.
        this.viewCommands.beforeApply(openContactsCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.openContacts(value);
        }
        this.viewCommands.afterApply(openContactsCommand);
    }

    @Override
    public void showDisableNetwork(boolean show) {
        ShowDisableNetworkCommand showDisableNetworkCommand = new ShowDisableNetworkCommand(show);
        this.viewCommands.beforeApply(showDisableNetworkCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showDisableNetwork(show);
        }
        this.viewCommands.afterApply(showDisableNetworkCommand);
    }

    @Override
    public void showFaqListOrEmpty(boolean show) {
        ShowFaqListOrEmptyCommand showFaqListOrEmptyCommand = new ShowFaqListOrEmptyCommand(show);
        this.viewCommands.beforeApply(showFaqListOrEmptyCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showFaqListOrEmpty(show);
        }
        this.viewCommands.afterApply(showFaqListOrEmptyCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // Example: showProgress(true) followed by showProgress(false) while no view is attached
        // leaves only the false command queued, so an attaching view receives showProgress(false)
        // once.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showProgress(show);
        }
        this.viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showServerError(boolean show) {
        ShowServerErrorCommand showServerErrorCommand = new ShowServerErrorCommand(show);
        this.viewCommands.beforeApply(showServerErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showServerError(show);
        }
        this.viewCommands.afterApply(showServerErrorCommand);
    }

    @Override
    public void showSearchText(String text) {
        // Replay restores the last search text sent, and earlier texts are discarded.
        ShowSearchTextCommand showSearchTextCommand = new ShowSearchTextCommand(text);
        this.viewCommands.beforeApply(showSearchTextCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showSearchText(text);
        }
        this.viewCommands.afterApply(showSearchTextCommand);
    }

    @Override
    public void updateFaqList(List<FaqItem> items) {
        // When views are attached, each one receives the same list instance in turn.
        UpdateFaqListCommand updateFaqListCommand = new UpdateFaqListCommand(items);
        this.viewCommands.beforeApply(updateFaqListCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.updateFaqList(items);
        }
        this.viewCommands.afterApply(updateFaqListCommand);
    }

    @Override
    public void showBan(String text) {
        ShowBanCommand showBanCommand = new ShowBanCommand(text);
        // showBan and hideBan are different kinds, so both can sit in the queue. After
        // showBan("a"), hideBan(), showBan("b") the queue holds hideBan then showBan("b"), and
        // replay ends with the ban shown.
        this.viewCommands.beforeApply(showBanCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showBan(text);
        }
        this.viewCommands.afterApply(showBanCommand);
    }

    @Override
    public void showFaqContent(boolean show) {
        // showFaqContent, showFaqListOrEmpty and showServerError each keep their own latest value,
        // so a replay can restore all three flags as true together; nothing here makes them
        // exclusive.
        ShowFaqContentCommand showFaqContentCommand = new ShowFaqContentCommand(show);
        this.viewCommands.beforeApply(showFaqContentCommand);
        if (hasNotView()) {
            return;
        }
        for (SupportFaqView view : this.views) {
            view.showFaqContent(show);
        }
        this.viewCommands.afterApply(showFaqContentCommand);
    }
}
