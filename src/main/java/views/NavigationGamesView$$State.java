package views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each NavigationGamesView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class NavigationGamesView$$State extends MvpViewState<NavigationGamesView> implements NavigationGamesView {

    public class ShowLoadingCommand extends ViewCommand<NavigationGamesView> {
        public final boolean isLoading;

        ShowLoadingCommand(boolean isLoading) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(NavigationGamesView view) {
            view.showLoading(isLoading);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NavigationGamesView view : views) {
            view.showLoading(isLoading);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowMessageCommand extends ViewCommand<NavigationGamesView> {
        public final String balanceValue;
        public final String balanceSymbol;

        ShowMessageCommand(String balanceValue, String balanceSymbol) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.balanceValue = balanceValue;
            this.balanceSymbol = balanceSymbol;
        }

        @Override
        public void apply(NavigationGamesView view) {
            view.showMessage(balanceValue, balanceSymbol);
        }
    }

    @Override
    public void showMessage(String balanceValue, String balanceSymbol) {
        ShowMessageCommand command = new ShowMessageCommand(balanceValue, balanceSymbol);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NavigationGamesView view : views) {
            view.showMessage(balanceValue, balanceSymbol);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<NavigationGamesView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(NavigationGamesView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NavigationGamesView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<NavigationGamesView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(NavigationGamesView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (NavigationGamesView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
