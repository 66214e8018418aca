package org.melvorix.slots.rules.web;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each MainRulesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class MainRulesView$$State extends MvpViewState<org.melvorix.slots.rules.web.MainRulesView> implements org.melvorix.slots.rules.web.MainRulesView {

    public class ShowRulesWebViewCommand extends ViewCommand<org.melvorix.slots.rules.web.MainRulesView> {
        public final String url;

        ShowRulesWebViewCommand(String url) {
            super("showRulesWebView", moxy.viewstate.strategy.SkipStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(org.melvorix.slots.rules.web.MainRulesView view) {
            view.showRulesWebView(url);
        }
    }

    @Override
    public void showRulesWebView(String url) {
        ShowRulesWebViewCommand command = new ShowRulesWebViewCommand(url);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.web.MainRulesView view : views) {
            view.showRulesWebView(url);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<org.melvorix.slots.rules.web.MainRulesView> {
        public final boolean show;

        ShowProgressCommand(boolean show) {
            super("showProgress", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(org.melvorix.slots.rules.web.MainRulesView view) {
            view.showProgress(show);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand command = new ShowProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.web.MainRulesView view : views) {
            view.showProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.rules.web.MainRulesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.rules.web.MainRulesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.rules.web.MainRulesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
