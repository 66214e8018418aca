package org.melvorix.slots.feature.lottery.presentation;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

/**
 * Records each LotteryView call as a command so that a view attaching later, or re-attaching after
 * recreation, is brought up to date by the command's strategy.
 */
public class LotteryView$$State extends MvpViewState<org.melvorix.slots.feature.lottery.presentation.LotteryView> implements org.melvorix.slots.feature.lottery.presentation.LotteryView {

    public class SetUnauthBannerVisibleCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.LotteryView> {
        public final boolean isVisible;

        SetUnauthBannerVisibleCommand(boolean isVisible) {
            super("setUnauthBannerVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.isVisible = isVisible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.LotteryView view) {
            view.setUnauthBannerVisible(isVisible);
        }
    }

    @Override
    public void setUnauthBannerVisible(boolean isVisible) {
        SetUnauthBannerVisibleCommand command = new SetUnauthBannerVisibleCommand(isVisible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.LotteryView view : views) {
            view.setUnauthBannerVisible(isVisible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowBannersCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.LotteryView> {
        public final java.util.List<app.content.Banner> banners;

        ShowBannersCommand(java.util.List<app.content.Banner> banners) {
            super("showBanners", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.banners = banners;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.LotteryView view) {
            view.showBanners(banners);
        }
    }

    @Override
    public void showBanners(java.util.List<app.content.Banner> banners) {
        ShowBannersCommand command = new ShowBannersCommand(banners);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.LotteryView view : views) {
            view.showBanners(banners);
        }

        this.viewCommands.afterApply(command);
    }

    public class SetProgressVisibleCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.LotteryView> {
        public final boolean visible;

        SetProgressVisibleCommand(boolean visible) {
            super("setProgressVisible", moxy.viewstate.strategy.AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.LotteryView view) {
            view.setProgressVisible(visible);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SetProgressVisibleCommand command = new SetProgressVisibleCommand(visible);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.LotteryView view : views) {
            view.setProgressVisible(visible);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowErrorCommand extends ViewCommand<org.melvorix.slots.feature.lottery.presentation.LotteryView> {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(org.melvorix.slots.feature.lottery.presentation.LotteryView view) {
            view.showError(throwable);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand command = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (org.melvorix.slots.feature.lottery.presentation.LotteryView view : views) {
            view.showError(throwable);
        }

        this.viewCommands.afterApply(command);
    }
}
