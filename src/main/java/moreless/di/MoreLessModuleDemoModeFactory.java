/*
 * Exposes the module's demo-mode flag as a Factory, reading it from the module again on every
 * get() and boxing it into a Boolean.
 */
package moreless.di;

import dagger.internal.Factory;

public final class MoreLessModuleDemoModeFactory implements Factory<Boolean> {
    private final MoreLessModule module;

    public MoreLessModuleDemoModeFactory(MoreLessModule module) {
        this.module = module;
    }

    public static MoreLessModuleDemoModeFactory create(MoreLessModule module) {
        return new MoreLessModuleDemoModeFactory(module);
    }

    public static boolean provideDemoMode(MoreLessModule module) {
        return module.isDemoMode();
    }

    @Override
    public Boolean get() {
        return provideDemoMode(module);
    }
}
