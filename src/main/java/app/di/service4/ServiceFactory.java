/*
 * Supplies a TorsaRiaType by asking the held SolitaireGameType for it on every get(); Dagger's
 * checkNotNullFromProvides throws a NullPointerException if that returns null.
 */
package app.di.service4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

public final class ServiceFactory implements Factory<TorsaRiaType> {
    private final SolitaireGameType solitaireService;

    public ServiceFactory(SolitaireGameType solitaireService) {
        this.solitaireService = solitaireService;
    }

    public static TorsaRiaType provide(SolitaireGameType gameType) {
        return Preconditions.checkNotNullFromProvides(gameType.getGameType());
    }

    @Override
    public TorsaRiaType get() {
        return provide(solitaireService);
    }
}
