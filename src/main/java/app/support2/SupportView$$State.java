package app.support2;

import java.util.List;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each SupportView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class SupportView$$State extends MvpViewState<SupportView> implements SupportView {

    public class ShowOptionsCommand extends ViewCommand<SupportView> {
        public final boolean directContact;
        public final List<? extends SupportOption> options;

        ShowOptionsCommand(boolean directContact, List<? extends SupportOption> options) {
            super("showOptions", SkipStrategy.class);
            this.directContact = directContact;
            this.options = options;
        }

        @Override
        public void apply(SupportView view) {
            view.showOptions(directContact, options);
        }
    }

    @Override
    public void showOptions(boolean directContact, List<? extends SupportOption> options) {
        ShowOptionsCommand command = new ShowOptionsCommand(directContact, options);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView view : views) {
            view.showOptions(directContact, options);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowTextsCommand extends ViewCommand<SupportView> {
        public final List<String> texts;

        ShowTextsCommand(List<String> texts) {
            super("showTexts", OneExecutionStateStrategy.class);
            this.texts = texts;
        }

        @Override
        public void apply(SupportView view) {
            view.showTexts(texts);
        }
    }

    @Override
    public void showTexts(List<String> texts) {
        ShowTextsCommand command = new ShowTextsCommand(texts);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView view : views) {
            view.showTexts(texts);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<SupportView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SupportView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<SupportView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SupportView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SupportView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
