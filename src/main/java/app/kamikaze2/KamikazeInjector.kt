package app.kamikaze2

/**
 * Implemented by the DI component (GamesComponent) that fills KamikazeFragment's injected members.
 */
interface KamikazeInjector {
    fun inject(f: KamikazeFragment)
}
