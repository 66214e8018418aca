// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package oldgamebonus

typealias GetBonusForOldGameUseCase = draleto.BonusReader
typealias GetBonusOldGameActivatedUseCase = draleto.BonusAvailability
typealias SetBonusForOldGameUseCase = draleto.BonusSaver
typealias SetBonusOldGameStatusUseCase = draleto.GameStateSetter
