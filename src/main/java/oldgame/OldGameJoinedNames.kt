// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package oldgame

typealias RemoveOldGameIdUseCase = ixtebex.SetOldGameStatusUseCase
typealias RemoveLastOldGameIdUseCase = ixtebex.ResetIxteBexUseCase
typealias AddNewIdForOldGameUseCase = ixtebex.SelectOldGameUseCase
typealias ClearLocalDataSourceFromOldGameUseCase = ixtebex.ClearIxteBexUseCase
typealias GetOldGameBonusAllowedScenario = ixtebex.GetOldGameBonusUseCase
typealias IsBonusAccountUseCase = ixtebex.HasActiveGameUseCase
