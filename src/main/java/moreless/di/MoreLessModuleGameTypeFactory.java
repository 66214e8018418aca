/*
 * Exposes the module's game type as a Factory, reading it from the module on every get().
 */
package moreless.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import com.melvorix.torsaria.di.moreless.MoreLessModule;

public final class MoreLessModuleGameTypeFactory implements Factory<TorsaRiaType> {
    private final MoreLessModule module;

    public MoreLessModuleGameTypeFactory(MoreLessModule module) {
        this.module = module;
    }

    public static MoreLessModuleGameTypeFactory create(MoreLessModule module) {
        return new MoreLessModuleGameTypeFactory(module);
    }

    public static TorsaRiaType provideGameType(MoreLessModule module) {
        // A null game type from the module is not passed on; checkNotNullFromProvides throws a
        // NullPointerException instead.
        return Preconditions.checkNotNullFromProvides(module.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideGameType(module);
    }
}
