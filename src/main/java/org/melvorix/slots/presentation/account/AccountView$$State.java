package org.melvorix.slots.presentation.account;

import java.io.File;
import java.util.List;
import app.profile3.SettingsUserOption;
import app.profile3.UserData;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each AccountView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class AccountView$$State extends MvpViewState<AccountView> implements AccountView {

    public class ShowAppLinkCommand extends ViewCommand<AccountView> {
        public final String url;

        ShowAppLinkCommand(String url) {
            super("showAppLink", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(AccountView view) {
            view.showAppLink(url);
        }
    }

    @Override
    public void showAppLink(String url) {
        ShowAppLinkCommand command = new ShowAppLinkCommand(url);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showAppLink(url);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowUserDataCommand extends ViewCommand<AccountView> {
        public final UserData data;

        ShowUserDataCommand(UserData data) {
            super("showUserData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(AccountView view) {
            view.showUserData(data);
        }
    }

    @Override
    public void showUserData(UserData data) {
        ShowUserDataCommand command = new ShowUserDataCommand(data);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showUserData(data);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthorizationRequiredCommand extends ViewCommand<AccountView> {
        ShowAuthorizationRequiredCommand() {
            super("showAuthorizationRequired", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AccountView view) {
            view.showAuthorizationRequired();
        }
    }

    @Override
    public void showAuthorizationRequired() {
        ShowAuthorizationRequiredCommand command = new ShowAuthorizationRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showAuthorizationRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDomainCommand extends ViewCommand<AccountView> {
        public final String url;

        ShowDomainCommand(String url) {
            super("showDomain", OneExecutionStateStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(AccountView view) {
            view.showDomain(url);
        }
    }

    @Override
    public void showDomain(String url) {
        ShowDomainCommand command = new ShowDomainCommand(url);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showDomain(url);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowOptionsCommand extends ViewCommand<AccountView> {
        public final boolean isAuthorized;
        public final List<SettingsUserOption> options;

        ShowOptionsCommand(boolean isAuthorized, List<SettingsUserOption> options) {
            super("showOptions", AddToEndSingleStrategy.class);
            this.isAuthorized = isAuthorized;
            this.options = options;
        }

        @Override
        public void apply(AccountView view) {
            view.showOptions(isAuthorized, options);
        }
    }

    @Override
    public void showOptions(boolean isAuthorized, List<SettingsUserOption> options) {
        ShowOptionsCommand command = new ShowOptionsCommand(isAuthorized, options);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showOptions(isAuthorized, options);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowLoadingCommand extends ViewCommand<AccountView> {
        public final boolean show;

        ShowLoadingCommand(boolean show) {
            super("showLoading", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView view) {
            view.showLoading(show);
        }
    }

    @Override
    public void showLoading(boolean show) {
        ShowLoadingCommand command = new ShowLoadingCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showLoading(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBonusIndicatorCommand extends ViewCommand<AccountView> {
        public final boolean show;

        ShowBonusIndicatorCommand(boolean show) {
            super("showBonusIndicator", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AccountView view) {
            view.showBonusIndicator(show);
        }
    }

    @Override
    public void showBonusIndicator(boolean show) {
        ShowBonusIndicatorCommand command = new ShowBonusIndicatorCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showBonusIndicator(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAuthStateCommand extends ViewCommand<AccountView> {
        public final boolean isAuthorized;

        ShowAuthStateCommand(boolean isAuthorized) {
            super("showAuthState", AddToEndSingleStrategy.class);
            this.isAuthorized = isAuthorized;
        }

        @Override
        public void apply(AccountView view) {
            view.showAuthState(isAuthorized);
        }
    }

    @Override
    public void showAuthState(boolean isAuthorized) {
        ShowAuthStateCommand command = new ShowAuthStateCommand(isAuthorized);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showAuthState(isAuthorized);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowDocumentRulesCommand extends ViewCommand<AccountView> {
        public final File file;

        ShowDocumentRulesCommand(File file) {
            super("showDocumentRules", OneExecutionStateStrategy.class);
            this.file = file;
        }

        @Override
        public void apply(AccountView view) {
            view.showDocumentRules(file);
        }
    }

    @Override
    public void showDocumentRules(File file) {
        ShowDocumentRulesCommand command = new ShowDocumentRulesCommand(file);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showDocumentRules(file);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowUnreadCountCommand extends ViewCommand<AccountView> {
        public final int count;

        ShowUnreadCountCommand(int count) {
            super("showUnreadCount", AddToEndSingleStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(AccountView view) {
            view.showUnreadCount(count);
        }
    }

    @Override
    public void showUnreadCount(int count) {
        ShowUnreadCountCommand command = new ShowUnreadCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showUnreadCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<AccountView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(AccountView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<AccountView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(AccountView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (AccountView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
