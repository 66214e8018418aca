package accountview;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each AccountView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class AccountView$$State extends MvpViewState<accountview.AccountView> implements accountview.AccountView {

    public class SetRefreshingCommand extends ViewCommand<accountview.AccountView> {
        public final boolean refreshing;

        SetRefreshingCommand(boolean refreshing) {
            super("setRefreshing", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.refreshing = refreshing;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setRefreshing(refreshing);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        SetRefreshingCommand command = new SetRefreshingCommand(refreshing);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setRefreshing(refreshing);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetAuthorizedStateCommand extends ViewCommand<accountview.AccountView> {
        public final boolean authorized;

        SetAuthorizedStateCommand(boolean authorized) {
            super("setAuthorizedState", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.authorized = authorized;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setAuthorizedState(authorized);
        }
    }

    @Override
    public void setAuthorizedState(boolean authorized) {
        SetAuthorizedStateCommand command = new SetAuthorizedStateCommand(authorized);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setAuthorizedState(authorized);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetButtonEnabledCommand extends ViewCommand<accountview.AccountView> {
        public final boolean enabled;

        SetButtonEnabledCommand(boolean enabled) {
            super("setButtonEnabled", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setButtonEnabled(enabled);
        }
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        SetButtonEnabledCommand command = new SetButtonEnabledCommand(enabled);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setButtonEnabled(enabled);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetCountMessageCommand extends ViewCommand<accountview.AccountView> {
        public final int count;

        SetCountMessageCommand(int count) {
            super("setCountMessage", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setCountMessage(count);
        }
    }

    @Override
    public void setCountMessage(int count) {
        SetCountMessageCommand command = new SetCountMessageCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setCountMessage(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDetailsCommand extends ViewCommand<accountview.AccountView> {
        public final app.profile3.UserData userData;

        ShowDetailsCommand(app.profile3.UserData userData) {
            super("showDetails", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.userData = userData;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.showDetails(userData);
        }
    }

    @Override
    public void showDetails(app.profile3.UserData userData) {
        ShowDetailsCommand command = new ShowDetailsCommand(userData);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.showDetails(userData);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetBlockedCommand extends ViewCommand<accountview.AccountView> {
        public final boolean blocked;

        SetBlockedCommand(boolean blocked) {
            super("setBlocked", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.blocked = blocked;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setBlocked(blocked);
        }
    }

    @Override
    public void setBlocked(boolean blocked) {
        SetBlockedCommand command = new SetBlockedCommand(blocked);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setBlocked(blocked);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDocumentCommand extends ViewCommand<accountview.AccountView> {
        public final java.io.File file;

        ShowDocumentCommand(java.io.File file) {
            super("showDocument", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.showDocument(file);
        }
    }

    @Override
    public void showDocument(java.io.File file) {
        ShowDocumentCommand command = new ShowDocumentCommand(file);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.showDocument(file);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<accountview.AccountView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<accountview.AccountView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(accountview.AccountView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (accountview.AccountView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
