package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Provides the game type of {@link UnderAndOverGame}
 */

public final class NetworkServiceProvider implements Factory<TorsaRiaType> {
    /**
     * Held directly rather than behind a Provider, so getGameType() is asked again on every get().
     */
    private final UnderAndOverGame dependency;

    /**
     * Dependency constructor
     * @param dependency source of the game type
     */
    public NetworkServiceProvider(UnderAndOverGame dependency) {
        this.dependency = dependency;
    }

    /**
     * Creates a factory
     * @param dependency source of the game type
     * @return new factory
     */
    public static NetworkServiceProvider create(UnderAndOverGame dependency) {
        return new NetworkServiceProvider(dependency);
    }

    /**
     * Returns the game type of the dependency, checked for null
     * @param dependency source of the game type
     * @return game type
     */
    public static TorsaRiaType provideService(UnderAndOverGame dependency) {
        // checkNotNullFromProvides throws if getGameType() returns null, so a missing game type
        // fails at injection time instead of later.
        return Preconditions.checkNotNullFromProvides(dependency.getGameType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TorsaRiaType get() {
        return provideService(dependency);
    }
}
