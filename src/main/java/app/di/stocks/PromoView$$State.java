package app.di.stocks;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each PromoView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class PromoView$$State extends MvpViewState<app.di.stocks.PromoView> implements app.di.stocks.PromoView {

    public class ShowBannerCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final app.content.Banner banner;
        public final String code;

        ShowBannerCommand(app.content.Banner banner, String code) {
            super("showBanner", moxy.viewstate.strategy.SkipStrategy.class);
            this.banner = banner;
            this.code = code;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showBanner(banner, code);
        }
    }

    @Override
    public void showBanner(app.content.Banner banner, String code) {
        ShowBannerCommand command = new ShowBannerCommand(banner, code);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showBanner(banner, code);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBannersCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final java.util.List<app.content.Banner> banners;

        ShowBannersCommand(java.util.List<app.content.Banner> banners) {
            super("showBanners", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.banners = banners;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showBanners(banners);
        }
    }

    @Override
    public void showBanners(java.util.List<app.content.Banner> banners) {
        ShowBannersCommand command = new ShowBannersCommand(banners);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showBanners(banners);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetLoadingCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final boolean isLoading;

        SetLoadingCommand(boolean isLoading) {
            super("setLoading", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isLoading = isLoading;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.setLoading(isLoading);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        SetLoadingCommand command = new SetLoadingCommand(isLoading);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.setLoading(isLoading);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnBannerClickCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final app.content.Banner banner;
        public final String name;

        OnBannerClickCommand(app.content.Banner banner, String name) {
            super("onBannerClick", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.banner = banner;
            this.name = name;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.onBannerClick(banner, name);
        }
    }

    @Override
    public void onBannerClick(app.content.Banner banner, String name) {
        OnBannerClickCommand command = new OnBannerClickCommand(banner, name);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.onBannerClick(banner, name);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games;

        ShowGamesCommand(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
            super("showGames", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showGames(games);
        }
    }

    @Override
    public void showGames(java.util.List<org.melvorix.slots.feature.games.presentation.games.GameItem> games) {
        ShowGamesCommand command = new ShowGamesCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showGames(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouritesCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites;

        ShowFavouritesCommand(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
            super("showFavourites", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showFavourites(favourites);
        }
    }

    @Override
    public void showFavourites(java.util.List<com.drarorix.gamesmodel.favorites.models.FavoriteGame> favourites) {
        ShowFavouritesCommand command = new ShowFavouritesCommand(favourites);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showFavourites(favourites);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceErrorCommand extends ViewCommand<app.di.stocks.PromoView> {
        ShowBalanceErrorCommand() {
            super("showBalanceError", moxy.viewstate.strategy.SkipStrategy.class);
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowBalanceErrorCommand command = new ShowBalanceErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginRequiredCommand extends ViewCommand<app.di.stocks.PromoView> {
        OnLoginRequiredCommand() {
            super("onLoginRequired", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.onLoginRequired();
        }
    }

    @Override
    public void onLoginRequired() {
        OnLoginRequiredCommand command = new OnLoginRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<app.di.stocks.PromoView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(app.di.stocks.PromoView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (app.di.stocks.PromoView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
