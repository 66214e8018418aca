/*
 * Builds BranoDexStatisticPresenter instances from two stored providers plus a NavigationRouter
 * passed in on each call. getPresenter resolves both providers every time and places the caller's
 * router between them, the order the presenter constructor expects.
 */
package com.melvorix.torsaria.features.branodex.presenters;

import javax.inject.Provider;

import com.melvorix.torsaria.features.branodex.repositories.BranoDexStatisticRepository;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class BranoDexStatisticPresenter_Factory {
    private final Provider<BranoDexStatisticRepository> statisticsService;
    /**
     * Holds the ErrorHandler despite its name; it becomes the presenter's third argument, after
     * the router.
     */
    private final Provider<ErrorHandler> resourceManager;

    public BranoDexStatisticPresenter_Factory(Provider<BranoDexStatisticRepository> statisticsService, Provider<ErrorHandler> resourceManager) {
        this.statisticsService = statisticsService;
        this.resourceManager = resourceManager;
    }

    public static BranoDexStatisticPresenter_Factory create(Provider<BranoDexStatisticRepository> statisticsService, Provider<ErrorHandler> resourceManager) {
        return new BranoDexStatisticPresenter_Factory(statisticsService, resourceManager);
    }

    public static BranoDexStatisticPresenter newStatisticPresenter(BranoDexStatisticRepository statisticsService, NavigationRouter screenProvider, ErrorHandler resourceManager) {
        return new BranoDexStatisticPresenter(statisticsService, screenProvider, resourceManager);
    }

    /**
     * No null check on screenProvider. statisticsService is resolved before resourceManager, and a
     * throw from the first skips the second.
     */
    public BranoDexStatisticPresenter getPresenter(NavigationRouter screenProvider) {
        return newStatisticPresenter(this.statisticsService.get(), screenProvider, this.resourceManager.get());
    }
}
