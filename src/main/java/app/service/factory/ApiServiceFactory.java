/*
 * Exposes the TorsaRiaType held by an OdysseyConfig as an injectable value. get() and the static
 * provideApiService both read getGameType() and pass it through checkNotNullFromProvides. That
 * check throws a NullPointerException when the config returns null, so a null type never leaves
 * this factory.
 */
package app.service.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ApiServiceFactory implements Factory<TorsaRiaType> {
    private final OdysseyConfig dataSource;

    public ApiServiceFactory(OdysseyConfig dataSource) {
        this.dataSource = dataSource;
    }

    public static ApiServiceFactory create(OdysseyConfig dataSource){
        return new ApiServiceFactory(dataSource);
    }

    public static TorsaRiaType provideApiService(OdysseyConfig dataSource){
      return Preconditions.checkNotNullFromProvides(dataSource.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provideApiService(dataSource);
    }
}
