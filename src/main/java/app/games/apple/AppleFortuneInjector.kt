package app.games.apple

/**
 * Implemented by the DI component that fills AppleFortuneFragment's injected members.
 */
interface AppleFortuneInjector {
    fun inject(fragment: AppleFortuneFragment)
}
