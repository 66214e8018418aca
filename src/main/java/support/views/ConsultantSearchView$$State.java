package support.views;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each ConsultantSearchView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class ConsultantSearchView$$State extends MvpViewState<support.views.ConsultantSearchView> implements support.views.ConsultantSearchView {

    public class ShowUnreadCountCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final int unreadCount;

        ShowUnreadCountCommand(int unreadCount) {
            super("showUnreadCount", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.unreadCount = unreadCount;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showUnreadCount(unreadCount);
        }
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        ShowUnreadCountCommand command = new ShowUnreadCountCommand(unreadCount);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showUnreadCount(unreadCount);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowConsultantIdCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final long urlId;

        ShowConsultantIdCommand(long urlId) {
            super("showConsultantId", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.urlId = urlId;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showConsultantId(urlId);
        }
    }

    @Override
    public void showConsultantId(long urlId) {
        ShowConsultantIdCommand command = new ShowConsultantIdCommand(urlId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showConsultantId(urlId);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSearchResultsCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final java.util.List<kotlin.Pair<String, String>> results;

        ShowSearchResultsCommand(java.util.List<kotlin.Pair<String, String>> results) {
            super("showSearchResults", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.results = results;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showSearchResults(results);
        }
    }

    @Override
    public void showSearchResults(java.util.List<kotlin.Pair<String, String>> results) {
        ShowSearchResultsCommand command = new ShowSearchResultsCommand(results);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showSearchResults(results);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRatingCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final int rating;

        ShowRatingCommand(int rating) {
            super("showRating", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.rating = rating;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showRating(rating);
        }
    }

    @Override
    public void showRating(int rating) {
        ShowRatingCommand command = new ShowRatingCommand(rating);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showRating(rating);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowPositionCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final int position;

        ShowPositionCommand(int position) {
            super("showPosition", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.position = position;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showPosition(position);
        }
    }

    @Override
    public void showPosition(int position) {
        ShowPositionCommand command = new ShowPositionCommand(position);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showPosition(position);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<support.views.ConsultantSearchView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(support.views.ConsultantSearchView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (support.views.ConsultantSearchView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
