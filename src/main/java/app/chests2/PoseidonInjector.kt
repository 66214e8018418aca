package app.chests2

/** What GamesComponent.poseidonComponent hands PoseidonChestsFragment: fills its injected members. */
interface PoseidonInjector {
    fun inject(fragment: PoseidonChestsFragment)
}
