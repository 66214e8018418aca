package com.melvorix.torsaria.features.branodex.presenters;

import providers.DaggerProvider;

import app.branodex.BranoDexStatisticsRepository;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Only two dependencies come from providers. The NavigationRouter is passed per call and sits
 * second, between the repository and the ErrorHandler, in the constructor call.
 */
public final class BranoDexStatisticPresenter_Factory {
    private final DaggerProvider<BranoDexStatisticsRepository> statisticsService;
    private final DaggerProvider<ErrorHandler> resourceManager;

    public BranoDexStatisticPresenter_Factory(DaggerProvider<BranoDexStatisticsRepository> statisticsService, DaggerProvider<ErrorHandler> resourceManager) {
        this.statisticsService = statisticsService;
        this.resourceManager = resourceManager;
    }

    public static BranoDexStatisticPresenter_Factory create(DaggerProvider<BranoDexStatisticsRepository> statisticsService, DaggerProvider<ErrorHandler> resourceManager) {
        return new BranoDexStatisticPresenter_Factory(statisticsService, resourceManager);
    }

    public static BranoDexStatisticPresenter newStatisticPresenter(BranoDexStatisticsRepository statisticsService, NavigationRouter screenProvider, ErrorHandler resourceManager) {
        return new BranoDexStatisticPresenter(statisticsService, screenProvider, resourceManager);
    }

    /**
     * Resolves both providers on every call and returns a new presenter each time; a null provider
     * throws here, not at construction.
     */
    public BranoDexStatisticPresenter getPresenter(NavigationRouter screenProvider) {
        return newStatisticPresenter(this.statisticsService.get(), screenProvider, this.resourceManager.get());
    }
}
