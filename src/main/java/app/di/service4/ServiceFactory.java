package app.di.service4;

import ku.c_2;
import ku.f_2;

import gametype.GameType;

public final class ServiceFactory implements c_2<GameType> {
    private final SolitaireGameType solitaireService;

    public ServiceFactory(SolitaireGameType solitaireService) {
        this.solitaireService = solitaireService;
    }

    public static GameType provide(SolitaireGameType gameType) {
        return f_2.f(gameType.getGameType());
    }

    @Override
    public GameType get() {
        // Each get() reads solitaireService again, and no value is kept between calls.
        return provide(solitaireService);
    }
}
