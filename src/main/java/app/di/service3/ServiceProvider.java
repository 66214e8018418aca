/*
 * Supplies a TorsaRiaType by reading getGameType from the held TalriTecConfig on every get call,
 * with no caching in between.
 */
package app.di.service3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceProvider implements Factory<TorsaRiaType> {
    private final TalriTecConfig source;

    public ServiceProvider(TalriTecConfig source) {
        this.source = source;
    }

    public static ServiceProvider create(TalriTecConfig source) {
        return new ServiceProvider(source);
    }

    public static TorsaRiaType provideService(TalriTecConfig source) {
        // A null game type from the config makes checkNotNullFromProvides throw a
        // NullPointerException here instead of passing null on to whoever injects it.
        return Preconditions.checkNotNullFromProvides(source.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideService(this.source);
    }
}
