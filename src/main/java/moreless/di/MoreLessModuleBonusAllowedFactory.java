/*
 * Exposes the module's bonus-allowed flag as a Factory. get() asks the module again on each call,
 * so no value is cached, and the static method gives the same answer without a factory instance.
 */
package moreless.di;

import dagger.internal.Factory;

public final class MoreLessModuleBonusAllowedFactory implements Factory<Boolean> {
    private final MoreLessModule module;

    public MoreLessModuleBonusAllowedFactory(MoreLessModule module) {
        this.module = module;
    }

    public static MoreLessModuleBonusAllowedFactory create(MoreLessModule module) {
        return new MoreLessModuleBonusAllowedFactory(module);
    }

    public static boolean provideBonusAllowed(MoreLessModule module) {
        return module.isBonusAllowed();
    }

    @Override
    public Boolean get() {
        return provideBonusAllowed(module);
    }
}
