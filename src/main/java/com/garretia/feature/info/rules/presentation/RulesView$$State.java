/*
 * Moxy view state for RulesView. Each of the six view methods wraps its arguments in a command and
 * passes it to the shared queue's beforeApply. It then forwards the call to every attached view
 * and calls afterApply. The rules list, content loading, progress and error visibility use
 * AddToEndSingleTagStrategy, which keeps only the newest command per tag, so a view attached later
 * is restored to the latest state. ErrorCommand and OpenLinkCommand use OneExecutionStateStrategy
 * and reach the views once. With no view attached, a call returns right after queuing its command,
 * leaving it for replay.
 */
package com.garretia.feature.info.rules.presentation;

import app.content.RuleModel;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RulesView$$State extends MvpViewState<RulesView> implements RulesView {

    @Override
    public void showRules(List<RuleModel> list) {
        // ShowRulesCommand stores this list reference as it is. Changing the list afterwards
        // changes what a view attached later receives.
        RulesView$$State.ShowRulesCommand showRulesCommand = new RulesView$$State.ShowRulesCommand(list);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(showRulesCommand);

        // Returning here skips afterApply. The command stays queued and is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.showRules(list);
        }

        commands = viewCommands;
        commands.afterApply(showRulesCommand);
    }

    @Override
    public void setContentLoading(boolean z) {
        RulesView$$State.ContentLoadingCommand contentLoadingCommand = new RulesView$$State.ContentLoadingCommand(z);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(contentLoadingCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.setContentLoading(z);
        }

        commands = viewCommands;
        commands.afterApply(contentLoadingCommand);
    }

    @Override
    public void openLink(String str) {
        RulesView$$State.OpenLinkCommand openLinkCommand = new RulesView$$State.OpenLinkCommand(str);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(openLinkCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.openLink(str);
        }

        commands = viewCommands;
        commands.afterApply(openLinkCommand);
    }

    @Override
    public void showError(Throwable th) {
        RulesView$$State.ErrorCommand errorCommand = new RulesView$$State.ErrorCommand(th);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(errorCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.showError(th);
        }

        commands = viewCommands;
        commands.afterApply(errorCommand);
    }

    /**
     * This boolean overload is separate from showError(Throwable). It toggles error visibility
     * through a tagged state command, while the Throwable overload queues a one-shot ErrorCommand.
     */
    @Override
    public void showError(boolean z) {
        RulesView$$State.ErrorVisibilityCommand errorVisibilityCommand = new RulesView$$State.ErrorVisibilityCommand(z);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(errorVisibilityCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.showError(z);
        }

        commands = viewCommands;
        commands.afterApply(errorVisibilityCommand);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        RulesView$$State.ProgressVisibleCommand progressVisibleCommand = new RulesView$$State.ProgressVisibleCommand(visible);

        ViewCommands<RulesView> commands = viewCommands;
        commands.beforeApply(progressVisibleCommand);

        if (hasNotView()) {
            return;
        }

        Iterator<RulesView> iterator = views.iterator();

        while(iterator.hasNext()) {
            RulesView view = iterator.next();
            view.setProgressVisible(visible);
        }

        commands = viewCommands;
        commands.afterApply(progressVisibleCommand);
    }

    public class ProgressVisibleCommand extends ViewCommand<RulesView> {
        public final boolean visible;

        ProgressVisibleCommand(boolean visible) {
            // Every call uses the same tag. setProgressVisible(true) followed by
            // setProgressVisible(false) leaves only the false command queued, so a reattaching
            // view sees progress hidden.
            super("setProgressVisible", AddToEndSingleTagStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(RulesView view) {
            view.setProgressVisible(this.visible);
        }
    }

    public class ErrorCommand extends ViewCommand<RulesView> {
        public final Throwable error;

        ErrorCommand(Throwable error) {
            // Under the one-shot strategy, afterApply removes the error once it is shown. It is
            // therefore not replayed when a view reattaches.
            super("onError", OneExecutionStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RulesView view) {
            view.showError(this.error);
        }
    }

    public class OpenLinkCommand extends ViewCommand<RulesView> {
        public final String url;

        OpenLinkCommand(String url) {
            // Opening a link is one-shot. Kept in the queue, it would open the link again on every
            // reattach.
            super("openLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(RulesView view) {
            view.openLink(this.url);
        }
    }

    public class ErrorVisibilityCommand extends ViewCommand<RulesView> {
        public final boolean errorVisible;

        ErrorVisibilityCommand(boolean errorVisible) {
            // The tag "setErrorVisibility" differs from ErrorCommand's "onError". Toggling
            // visibility therefore never removes a pending error event, and the reverse holds too.
            super("setErrorVisibility", AddToEndSingleTagStrategy.class);
            this.errorVisible = errorVisible;
        }

        @Override
        public void apply(RulesView view) {
            view.showError(this.errorVisible);
        }
    }

    public class ContentLoadingCommand extends ViewCommand<RulesView> {
        public final boolean loading;

        ContentLoadingCommand(boolean loading) {
            // Only the latest loading flag is kept. true, true, false leaves a single false
            // command.
            super("setContentLoading", AddToEndSingleTagStrategy.class);
            this.loading = loading;
        }

        @Override
        public void apply(RulesView view) {
            view.setContentLoading(this.loading);
        }
    }

    public class ShowRulesCommand extends ViewCommand<RulesView> {
        public final List<RuleModel> rules;

        ShowRulesCommand(List<RuleModel> rules) {
            // Each showRules call replaces the previously queued list under the tag "showRules",
            // so the queue holds at most one ShowRulesCommand.
            super("showRules", AddToEndSingleTagStrategy.class);
            this.rules = rules;
        }

        @Override
        public void apply(RulesView view) {
            view.showRules(this.rules);
        }
    }
}
