/*
 * Moxy view state for InfoWebView. Each view method wraps its arguments in a command and records
 * it in the shared queue (viewCommands) through beforeApply. It then forwards the call to every
 * attached view and calls afterApply, which lets the command's strategy finish. A command recorded
 * while no view is attached stays queued and is replayed through its apply() when a view attaches,
 * so the presenter can call the view at any time.
 */
package com.garretia.feature.info.rules.presentation;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class InfoWebView$$State extends MvpViewState<InfoWebView> implements InfoWebView {

    @Override
    public void showWebPage(String str, String str2) {
        // Argument order is kept: showWebPage("a", "b") stores url "a" and title "b", and apply()
        // replays showWebPage("a", "b").
        OpenLinkCommand openLinkCommand = new OpenLinkCommand(str, str2);

        ViewCommands<InfoWebView> commands = viewCommands;
        commands.beforeApply(openLinkCommand);

        // With no view attached the method returns after beforeApply, so the command waits in the
        // queue. afterApply runs only once a view has received it.
        if (hasNotView()) {
            return;
        }

        Iterator<InfoWebView> iterator = views.iterator();

        while(iterator.hasNext()) {
            InfoWebView view = iterator.next();
            view.showWebPage(str, str2);
        }

        commands = viewCommands;
        // Under OneExecutionStateStrategy, afterApply removes the command, so a view that attaches
        // later does not open the page again.
        commands.afterApply(openLinkCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        Iterator<InfoWebView> iterator = views.iterator();

        while(iterator.hasNext()) {
            InfoWebView view = iterator.next();
            view.setProgressVisible(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showError(Throwable th) {
        ErrorCommand errorCommand = new ErrorCommand(th);

        ViewCommands<InfoWebView> commands = viewCommands;
        commands.beforeApply(errorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<InfoWebView> iterator = views.iterator();

        while(iterator.hasNext()) {
            InfoWebView view = iterator.next();
            view.showError(th);
        }

        commands = viewCommands;
        commands.afterApply(errorCommand);
    }

    public class ErrorCommand extends ViewCommand<InfoWebView> {
        public final Throwable error;

        ErrorCommand(Throwable error) {
            // The tag "onError" only identifies the queue entry. With the one-shot strategy, the
            // error reaches the views once and is then dropped.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(InfoWebView view) {
            view.showError(this.error);
        }
    }

    public class OpenLinkCommand extends ViewCommand<InfoWebView> {
        public final String title;
        public final String url;

        OpenLinkCommand(String url, String title) {
            // One-shot as well: a link that has been shown is not replayed on reattach.
            super("openLink", OneExecutionStateStrategy.class);
            this.url = url;
            this.title = title;
        }

        @Override
        public void apply(InfoWebView view) {
            view.showWebPage(this.url, this.title);
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the latest progress state for a view that attaches later.
     */
    public class SetProgressVisibleCommand extends ViewCommand<InfoWebView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(InfoWebView view) {
            view.setProgressVisible(this.visible);
        }
    }
}
