/*
 * Queues HomeView calls for Moxy and forwards them to attached views. Each method wraps its
 * arguments in a ViewCommand, records it through viewCommands.beforeApply, sends the call to every
 * attached view, and then calls afterApply. When no view is attached, the method returns early, so
 * a recorded command waits in the queue and is replayed once a view attaches. The strategy each
 * command passes to super decides what is kept: AddToEndSingle keeps only the newest call of that
 * command, OneExecution runs each call once and then drops it, and Skip never queues it.
 */
package org.melvorix.slots.feature.homeGames;

import app.content.Banner;

import home.HomeView;

import java.util.List;

import categories.CategoryItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

import org.melvorix.slots.feature.games.presentation.games.GameItem;

import com.drarorix.gamesmodel.favorites.models.FavoriteGame;

public class HomeView$$State extends MvpViewState<HomeView> implements HomeView {
  @Override
  public void startRuleScreen() {
    StartRuleScreenCommand startRuleScreenCommand = new StartRuleScreenCommand();
    // Recording happens before the attached-view check, so the queue sees the command even when no
    // view exists. Because StartRuleScreen uses SkipStrategy, it is not kept, and a call made with
    // no view attached is lost.
    viewCommands.beforeApply(startRuleScreenCommand);

    // Returning here skips afterApply, which leaves any queued command in place for the next view
    // that attaches.
    if (hasNotView()) {
      return;
    }

    // Every attached view receives the call directly here; the queued command's apply is not used
    // on this path.
    for(HomeView view : views) {
      view.startRuleScreen();
    }

    // afterApply lets the strategy drop or keep the command now that the attached views have
    // received it.
    viewCommands.afterApply(startRuleScreenCommand);
  }

  @Override
  public void setBannerIndicator(int bannerIndicator) {
    // OneExecution keeps every call. For example, indicator values 1 and then 2 set with no view
    // attached are both replayed, in that order, and then removed.
    SetBannerIndicatorCommand setBannerIndicatorCommand = new SetBannerIndicatorCommand(bannerIndicator);
    viewCommands.beforeApply(setBannerIndicatorCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setBannerIndicator(bannerIndicator);
    }

    viewCommands.afterApply(setBannerIndicatorCommand);
  }

  @Override
  public void openBanner(Banner banner, String screenName) {
    // The banner and screen name are captured in the command, so a later replay opens that same
    // banner exactly once.
    OpenBannerCommand openBannerCommand = new OpenBannerCommand(banner, screenName);
    viewCommands.beforeApply(openBannerCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.openBanner(banner, screenName);
    }

    viewCommands.afterApply(openBannerCommand);
  }

  @Override
  public void setFavouriteGames(List<FavoriteGame> dataLocal) {
    // AddToEndSingle replaces any earlier queued favourites call. Calling with list A and then
    // list B while detached leaves only B to replay.
    SetFavouriteGamesCommand setFavouriteGamesCommand = new SetFavouriteGamesCommand(dataLocal);
    viewCommands.beforeApply(setFavouriteGamesCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setFavouriteGames(dataLocal);
    }

    viewCommands.afterApply(setFavouriteGamesCommand);
  }

  @Override
  public void setupMenu(boolean visible) {
    // The visibility flag follows the keep-latest rule, so setupMenu(true) followed by
    // setupMenu(false) leaves only false queued for the next view.
    SetupMenuCommand setupMenuCommand = new SetupMenuCommand(visible);
    viewCommands.beforeApply(setupMenuCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setupMenu(visible);
    }

    viewCommands.afterApply(setupMenuCommand);
  }

  @Override
  public void setCategories(List<CategoryItem> categories) {
    SetCategoriesCommand setCategoriesCommand = new SetCategoriesCommand(categories);
    viewCommands.beforeApply(setCategoriesCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setCategories(categories);
    }

    viewCommands.afterApply(setCategoriesCommand);
  }

  @Override
  public void showNoBalancesError() {
    // Under SkipStrategy, the no-balances error reaches only views attached at this moment and is
    // never replayed.
    ShowNoBalancesErrorCommand showNoBalancesErrorCommand = new ShowNoBalancesErrorCommand();
    viewCommands.beforeApply(showNoBalancesErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.showNoBalancesError();
    }

    viewCommands.afterApply(showNoBalancesErrorCommand);
  }

  @Override
  public void setBanners(List<Banner> items) {
    SetBannersCommand setBannersCommand = new SetBannersCommand(items);
    viewCommands.beforeApply(setBannersCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setBanners(items);
    }

    viewCommands.afterApply(setBannersCommand);
  }

  @Override
  public void openAuthDialog() {
    // The command stays queued until it is delivered, so an auth dialog requested while detached
    // opens when a view next attaches.
    OpenAuthDialogCommand openAuthDialogCommand = new OpenAuthDialogCommand();
    viewCommands.beforeApply(openAuthDialogCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.openAuthDialog();
    }

    viewCommands.afterApply(openAuthDialogCommand);
  }

  @Override
  public void onError(Throwable error) {
    // The command holds the Throwable until it has been delivered once.
    OnErrorCommand onErrorCommand = new OnErrorCommand(error);
    viewCommands.beforeApply(onErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.onError(error);
    }

    viewCommands.afterApply(onErrorCommand);
  }

  @Override
  public void setBalance(String detailsTitle, String currencySymbol) {
    // The title and the currency symbol travel together in one command, so a replay restores both
    // from the same call.
    SetBalanceCommand setBalanceCommand = new SetBalanceCommand(detailsTitle, currencySymbol);
    viewCommands.beforeApply(setBalanceCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setBalance(detailsTitle, currencySymbol);
    }

    viewCommands.afterApply(setBalanceCommand);
  }

  @Override
  public void setGames(List<GameItem> items) {
    SetGamesCommand setGamesCommand = new SetGamesCommand(items);
    viewCommands.beforeApply(setGamesCommand);

    if (hasNotView()) {
      return;
    }

    for(HomeView view : views) {
      view.setGames(items);
    }

    viewCommands.afterApply(setGamesCommand);
  }

  /**
   * The tag passed to super is the method name; the strategy class decides how the queue treats
   * this command.
   */
  public class OnErrorCommand extends ViewCommand<HomeView> {
    public final Throwable error;

    OnErrorCommand(Throwable error) {
      super("onError", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.onError(error);
    }
  }

  public class ShowNoBalancesErrorCommand extends ViewCommand<HomeView> {
    ShowNoBalancesErrorCommand() {
      super("showNoBalancesError", SkipStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.showNoBalancesError();
    }
  }

  public class OpenAuthDialogCommand extends ViewCommand<HomeView> {
    OpenAuthDialogCommand() {
      super("openAuthDialog", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.openAuthDialog();
    }
  }

  /**
   * The command keeps the caller's list reference without copying it, so any later change to that
   * list is what a replay delivers.
   */
  public class SetGamesCommand extends ViewCommand<HomeView> {
    public final List<GameItem> items;

    SetGamesCommand(List<GameItem> items) {
      super("setGames", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setGames(items);
    }
  }

  public class SetFavouriteGamesCommand extends ViewCommand<HomeView> {
    public final List<FavoriteGame> dataLocal;

    SetFavouriteGamesCommand(List<FavoriteGame> dataLocal) {
      super("setFavouriteGames", AddToEndSingleStrategy.class);
      this.dataLocal = dataLocal;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setFavouriteGames(dataLocal);
    }
  }

  /**
   * Each queued indicator call stores its own int, so replays deliver every value that was set,
   * not just the last one.
   */
  public class SetBannerIndicatorCommand extends ViewCommand<HomeView> {
    public final int bannerIndicator;

    SetBannerIndicatorCommand(int bannerIndicator) {
      super("setBannerIndicator", OneExecutionStateStrategy.class);
      this.bannerIndicator = bannerIndicator;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setBannerIndicator(bannerIndicator);
    }
  }

  public class OpenBannerCommand extends ViewCommand<HomeView> {
    public final Banner banner;

    public final String screenName;

    OpenBannerCommand(Banner banner, String screenName) {
      super("openBanner", OneExecutionStateStrategy.class);
      this.banner = banner;
      this.screenName = screenName;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.openBanner(banner, screenName);
    }
  }

  /**
   * Like games and categories, only the latest banner list is kept, so a reattached view gets the
   * current banners.
   */
  public class SetBannersCommand extends ViewCommand<HomeView> {
    public final List<Banner> items;

    SetBannersCommand(List<Banner> items) {
      super("setBanners", AddToEndSingleStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setBanners(items);
    }
  }

  public class SetBalanceCommand extends ViewCommand<HomeView> {
    public final String detailsTitle;

    public final String currencySymbol;

    SetBalanceCommand(String detailsTitle, String currencySymbol) {
      super("setBalance", AddToEndSingleStrategy.class);
      this.detailsTitle = detailsTitle;
      this.currencySymbol = currencySymbol;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setBalance(detailsTitle, currencySymbol);
    }
  }

  public class SetupMenuCommand extends ViewCommand<HomeView> {
    public final boolean visible;

    SetupMenuCommand(boolean visible) {
      super("setupMenu", AddToEndSingleStrategy.class);
      this.visible = visible;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setupMenu(visible);
    }
  }

  /**
   * SkipStrategy never queues this command, so queue replay never reaches this apply.
   */
  public class StartRuleScreenCommand extends ViewCommand<HomeView> {
    StartRuleScreenCommand() {
      super("startRuleScreen", SkipStrategy.class);
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.startRuleScreen();
    }
  }

  public class SetCategoriesCommand extends ViewCommand<HomeView> {
    public final List<CategoryItem> categories;

    SetCategoriesCommand(List<CategoryItem> categories) {
      super("setCategories", AddToEndSingleStrategy.class);
      this.categories = categories;
    }

    @Override
    public void apply(HomeView mvpView) {
      mvpView.setCategories(categories);
    }
  }
}
