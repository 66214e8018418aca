package app.chests.ui

/** What GamesComponent.pirateChestComponent hands PirateChestFragment: fills its injected members. */
interface PirateChestInjector {
    fun inject(fragment: PirateChestFragment)
}
