/*
 * Field injector that stores an ImageLoader into a WhatsNewDialog's imageManager field.
 */
package app.di.update;

import app.factory.user.ImageLoader;

public final class DomainDependencyInjector {
    public static void injectDependency(WhatsNewDialog instance, ImageLoader imageManager) {
        instance.imageManager = imageManager;
    }
}
