package app.home.injection;

import java.util.List;
import app.content.Banner;
import com.drarorix.gamesmodel.favorites.models.FavoriteGame;
import org.melvorix.slots.feature.games.presentation.games.GameItem;
import org.melvorix.slots.games.main.categories.models.CategoryItem;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Records each CategoryView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class CategoryView$$State extends MvpViewState<CategoryView> implements CategoryView {

    public class ShowCategoryDetailsCommand extends ViewCommand<CategoryView> {
        public final String id;
        public final String title;

        ShowCategoryDetailsCommand(String id, String title) {
            super("showCategoryDetails", AddToEndSingleStrategy.class);
            this.id = id;
            this.title = title;
        }

        @Override
        public void apply(CategoryView view) {
            view.showCategoryDetails(id, title);
        }
    }

    @Override
    public void showCategoryDetails(String id, String title) {
        ShowCategoryDetailsCommand command = new ShowCategoryDetailsCommand(id, title);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showCategoryDetails(id, title);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowCategoriesCommand extends ViewCommand<CategoryView> {
        public final List<CategoryItem> items;

        ShowCategoriesCommand(List<CategoryItem> items) {
            super("showCategories", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(CategoryView view) {
            view.showCategories(items);
        }
    }

    @Override
    public void showCategories(List<CategoryItem> items) {
        ShowCategoriesCommand command = new ShowCategoriesCommand(items);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showCategories(items);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowProgressCommand extends ViewCommand<CategoryView> {
        public final boolean visible;

        ShowProgressCommand(boolean visible) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CategoryView view) {
            view.showProgress(visible);
        }
    }

    @Override
    public void showProgress(boolean visible) {
        ShowProgressCommand command = new ShowProgressCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showProgress(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowEmptyStateCommand extends ViewCommand<CategoryView> {
        ShowEmptyStateCommand() {
            super("showEmptyState", SkipStrategy.class);
        }

        @Override
        public void apply(CategoryView view) {
            view.showEmptyState();
        }
    }

    @Override
    public void showEmptyState() {
        ShowEmptyStateCommand command = new ShowEmptyStateCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showEmptyState();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBannersCommand extends ViewCommand<CategoryView> {
        public final List<Banner> banners;

        ShowBannersCommand(List<Banner> banners) {
            super("showBanners", AddToEndSingleStrategy.class);
            this.banners = banners;
        }

        @Override
        public void apply(CategoryView view) {
            view.showBanners(banners);
        }
    }

    @Override
    public void showBanners(List<Banner> banners) {
        ShowBannersCommand command = new ShowBannersCommand(banners);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showBanners(banners);
        }

        this.viewCommands.afterApply(command);
    }

    public class UpdateAuthorizationStateCommand extends ViewCommand<CategoryView> {
        public final boolean visible;

        UpdateAuthorizationStateCommand(boolean visible) {
            super("updateAuthorizationState", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CategoryView view) {
            view.updateAuthorizationState(visible);
        }
    }

    @Override
    public void updateAuthorizationState(boolean visible) {
        UpdateAuthorizationStateCommand command = new UpdateAuthorizationStateCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.updateAuthorizationState(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class OnBannerClickCommand extends ViewCommand<CategoryView> {
        public final Banner banner;
        public final String gameName;

        OnBannerClickCommand(Banner banner, String gameName) {
            super("onBannerClick", SkipStrategy.class);
            this.banner = banner;
            this.gameName = gameName;
        }

        @Override
        public void apply(CategoryView view) {
            view.onBannerClick(banner, gameName);
        }
    }

    @Override
    public void onBannerClick(Banner banner, String gameName) {
        OnBannerClickCommand command = new OnBannerClickCommand(banner, gameName);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.onBannerClick(banner, gameName);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowSelectedCountCommand extends ViewCommand<CategoryView> {
        public final int count;

        ShowSelectedCountCommand(int count) {
            super("showSelectedCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(CategoryView view) {
            view.showSelectedCount(count);
        }
    }

    @Override
    public void showSelectedCount(int count) {
        ShowSelectedCountCommand command = new ShowSelectedCountCommand(count);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showSelectedCount(count);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBannerCommand extends ViewCommand<CategoryView> {
        public final Banner banner;
        public final String iconUrl;

        ShowBannerCommand(Banner banner, String iconUrl) {
            super("showBanner", OneExecutionStateStrategy.class);
            this.banner = banner;
            this.iconUrl = iconUrl;
        }

        @Override
        public void apply(CategoryView view) {
            view.showBanner(banner, iconUrl);
        }
    }

    @Override
    public void showBanner(Banner banner, String iconUrl) {
        ShowBannerCommand command = new ShowBannerCommand(banner, iconUrl);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showBanner(banner, iconUrl);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavourites2Command extends ViewCommand<CategoryView> {
        public final List<Banner> bannerList;

        ShowFavourites2Command(List<Banner> bannerList) {
            super("showFavourites2", OneExecutionStateStrategy.class);
            this.bannerList = bannerList;
        }

        @Override
        public void apply(CategoryView view) {
            view.showFavourites2(bannerList);
        }
    }

    @Override
    public void showFavourites2(List<Banner> bannerList) {
        ShowFavourites2Command command = new ShowFavourites2Command(bannerList);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showFavourites2(bannerList);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowGamesCommand extends ViewCommand<CategoryView> {
        public final List<GameItem> games;

        ShowGamesCommand(List<GameItem> games) {
            super("showGames", AddToEndSingleStrategy.class);
            this.games = games;
        }

        @Override
        public void apply(CategoryView view) {
            view.showGames(games);
        }
    }

    @Override
    public void showGames(List<GameItem> games) {
        ShowGamesCommand command = new ShowGamesCommand(games);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showGames(games);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFavouritesCommand extends ViewCommand<CategoryView> {
        public final List<FavoriteGame> favourites;

        ShowFavouritesCommand(List<FavoriteGame> favourites) {
            super("showFavourites", AddToEndSingleStrategy.class);
            this.favourites = favourites;
        }

        @Override
        public void apply(CategoryView view) {
            view.showFavourites(favourites);
        }
    }

    @Override
    public void showFavourites(List<FavoriteGame> favourites) {
        ShowFavouritesCommand command = new ShowFavouritesCommand(favourites);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showFavourites(favourites);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBalanceErrorCommand extends ViewCommand<CategoryView> {
        ShowBalanceErrorCommand() {
            super("showBalanceError", SkipStrategy.class);
        }

        @Override
        public void apply(CategoryView view) {
            view.showBalanceError();
        }
    }

    @Override
    public void showBalanceError() {
        ShowBalanceErrorCommand command = new ShowBalanceErrorCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showBalanceError();
        }

        this.viewCommands.afterApply(command);
    }

    public class OnLoginRequiredCommand extends ViewCommand<CategoryView> {
        OnLoginRequiredCommand() {
            super("onLoginRequired", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(CategoryView view) {
            view.onLoginRequired();
        }
    }

    @Override
    public void onLoginRequired() {
        OnLoginRequiredCommand command = new OnLoginRequiredCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.onLoginRequired();
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<CategoryView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(CategoryView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<CategoryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(CategoryView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (CategoryView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
