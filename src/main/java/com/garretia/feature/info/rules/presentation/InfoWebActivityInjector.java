/*
 * Static setters that write an InfoWebActivity's dependencies straight into its fields during
 * injection, before the activity reads them.
 */
package com.garretia.feature.info.rules.presentation;

import dagger.Lazy;
import rules3.InfoWebComponent;

public final class InfoWebActivityInjector {
    public static void injectFactory(InfoWebActivity infoWebActivity,
                                     InfoWebComponent.InfoWebPhotoResultProvider infoWebPhotoResultProvider) {
        infoWebActivity.photoResultProvider = infoWebPhotoResultProvider;
    }

    public static void injectPresenterProvider(InfoWebActivity infoWebActivity,
                                               Lazy<InfoWebPresenter> presenterPresenterProvider) {
        infoWebActivity.presenterLazy = presenterPresenterProvider;
    }
}
