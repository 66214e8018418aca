package usecases

/**
 * The promo game list use case of SymeMexBonusesPresenter: SymeMexBonusesPresenterFactory hands
 * it a SortedGameTypesProvider, called as `useCase()`.
 */
typealias GetSortedGameTypesProviderUseCase = app.ixtebex.actions.SortedGameTypesProvider
