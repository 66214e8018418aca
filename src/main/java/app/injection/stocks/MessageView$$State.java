package app.injection.stocks;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each MessageView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class MessageView$$State extends MvpViewState<MessageView> implements MessageView {

    public class ShowMessageCommand extends ViewCommand<MessageView> {
        public final String balanceValue;
        public final String balanceSymbol;

        ShowMessageCommand(String balanceValue, String balanceSymbol) {
            super("showMessage", AddToEndSingleStrategy.class);
            this.balanceValue = balanceValue;
            this.balanceSymbol = balanceSymbol;
        }

        @Override
        public void apply(MessageView view) {
            view.showMessage(balanceValue, balanceSymbol);
        }
    }

    @Override
    public void showMessage(String balanceValue, String balanceSymbol) {
        ShowMessageCommand command = new ShowMessageCommand(balanceValue, balanceSymbol);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.showMessage(balanceValue, balanceSymbol);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<MessageView> {
        public final boolean updating;

        SetLoadingCommand(boolean updating) {
            super("setLoading", AddToEndSingleStrategy.class);
            this.updating = updating;
        }

        @Override
        public void apply(MessageView view) {
            view.setLoading(updating);
        }
    }

    @Override
    public void setLoading(boolean updating) {
        SetLoadingCommand command = new SetLoadingCommand(updating);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.setLoading(updating);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<MessageView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(MessageView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<MessageView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(MessageView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (MessageView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
