/*
 * Returns the TemplateService from AppBindingsModule.providers.provideTemplateService. It takes no
 * inputs, keeps no state and throws NullPointerException if the module returns null.
 */
package org.melvorix.slots.di;

import common.TemplateService;
import dagger.internal.Factory;

public final class TemplateServiceFactory implements Factory<TemplateService> {
    @Override // javax.inject.Provider
    public TemplateService get() {
        return provide();
    }

    public static TemplateService provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideTemplateService());
    }
}
