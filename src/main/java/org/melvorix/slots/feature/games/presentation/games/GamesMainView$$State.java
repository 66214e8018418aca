/*
 * Moxy view state for the games main screen. It implements GamesMainView so the presenter can call
 * view methods at any time, and it turns each call into a ViewCommand. Each command is delivered
 * to the attached views and also recorded in viewCommands, to be replayed when a view attaches.
 * Every public method follows the same three steps: beforeApply, direct calls to each attached
 * view, then afterApply. Each command class carries the call's arguments plus a tag and a strategy
 * that decides how long the command stays recorded.
 */
package org.melvorix.slots.feature.games.presentation.games;

import java.util.List;

import app.content.Banner;
import com.drarorix.gamesmodel.favorites.models.FavoriteGame;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class GamesMainView$$State extends MvpViewState<GamesMainView> implements GamesMainView {

    /**
     * The tag onError differs from the method name showError. Under OneExecutionStateStrategy the
     * command stays recorded only until it has been applied once, so an error raised with no view
     * attached is shown on the next attach and then dropped.
     */
    public class OnErrorCommand extends ViewCommand<GamesMainView> {
        public final Throwable error;

        OnErrorCommand(Throwable throwable) {
            super("onError", OneExecutionStateStrategy.class);
            this.error = throwable;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showError(this.error);
        }
    }

    /**
     * Replayed once like errors, so a login prompt requested while no view is attached still
     * appears exactly once when a view attaches.
     */
    public class OpenAuthDialogCommand extends ViewCommand<GamesMainView> {
        OpenAuthDialogCommand() {
            super("openAuthDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.onLoginRequired();
        }
    }

    /**
     * Holds the banner and its text together so that a replay opens the same banner with the same
     * text.
     */
    public class OpenBannerCommand extends ViewCommand<GamesMainView> {
        public final Banner banner;
        public final String bannerText;

        OpenBannerCommand(Banner banner, String str) {
            super("openBanner", OneExecutionStateStrategy.class);
            this.banner = banner;
            this.bannerText = str;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.openBanner(this.banner, this.bannerText);
        }
    }

    /**
     * The tag setBannerIndicator maps to showSelectedCount. Because this is a one-shot command,
     * the indicator position is not replayed on re-attaches after it has been applied.
     */
    public class SetBannerIndicatorCommand extends ViewCommand<GamesMainView> {
        public final int bannerIndicator;

        SetBannerIndicatorCommand(int i) {
            super("setBannerIndicator", OneExecutionStateStrategy.class);
            this.bannerIndicator = i;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showSelectedCount(this.bannerIndicator);
        }
    }

    /**
     * Banners use OneExecutionStateStrategy, unlike games and favourites, so once a banner list
     * has reached a view it is not replayed to a view that attaches afterwards.
     */
    public class SetBannersCommand extends ViewCommand<GamesMainView> {
        public final List<Banner> banners;

        SetBannersCommand(List<Banner> list) {
            super("setBanners", OneExecutionStateStrategy.class);
            this.banners = list;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showBanners(this.banners);
        }
    }

    /**
     * AddToEndSingleStrategy drops the previously recorded command of this kind and appends the
     * new one, so only the latest favourites list is replayed, at the end of the queue.
     */
    public class SetFavouriteGamesCommand extends ViewCommand<GamesMainView> {
        public final List<FavoriteGame> favouriteGames;

        SetFavouriteGamesCommand(List<FavoriteGame> list) {
            super("setFavouriteGames", AddToEndSingleStrategy.class);
            this.favouriteGames = list;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showFavourites(this.favouriteGames);
        }
    }

    public class SetGamesCommand extends ViewCommand<GamesMainView> {
        public final List<GameItem> games;

        SetGamesCommand(List<GameItem> list) {
            super("setGames", AddToEndSingleStrategy.class);
            this.games = list;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showGames(this.games);
        }
    }

    /**
     * SkipStrategy records nothing, so a balance error raised while no view is attached is lost
     * rather than shown later.
     */
    public class ShowNoBalancesErrorCommand extends ViewCommand<GamesMainView> {
        ShowNoBalancesErrorCommand() {
            super("showNoBalancesError", SkipStrategy.class);
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.showBalanceError();
        }
    }

    /**
     * Only the latest progress value is kept, so a view attaching mid-load sees the current
     * progress state.
     */
    public class SetProgressVisibleCommand extends ViewCommand<GamesMainView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(GamesMainView gamesMainView) {
            gamesMainView.setProgressVisible(this.visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        // beforeApply runs before the view check so the command is recorded even with no view
        // attached, and this is what lets strategies replay it later.
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.setProgressVisible(visible);
            }
            // afterApply runs only when views received the call. For one-shot commands this is the
            // step that removes them, so when it is skipped they stay queued for the next attach.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void onLoginRequired() {
        OpenAuthDialogCommand command = new OpenAuthDialogCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.onLoginRequired();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void openBanner(Banner banner, String str) {
        OpenBannerCommand command = new OpenBannerCommand(banner, str);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.openBanner(banner, str);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBalanceError() {
        // The command created here is discarded by SkipStrategy, so only views attached right now
        // react.
        ShowNoBalancesErrorCommand command = new ShowNoBalancesErrorCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showBalanceError();
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        OnErrorCommand command = new OnErrorCommand(throwable);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showError(throwable);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showFavourites(List<FavoriteGame> list) {
        SetFavouriteGamesCommand command = new SetFavouriteGamesCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showFavourites(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showBanners(List<Banner> list) {
        SetBannersCommand command = new SetBannersCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showBanners(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showGames(List<GameItem> list) {
        SetGamesCommand command = new SetGamesCommand(list);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showGames(list);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showSelectedCount(int i) {
        // Forwards the raw index with no range check here, so any bounds rule belongs to the view.
        SetBannerIndicatorCommand command = new SetBannerIndicatorCommand(i);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (GamesMainView view : this.views) {
                view.showSelectedCount(i);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
