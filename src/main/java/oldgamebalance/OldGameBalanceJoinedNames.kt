// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package oldgamebalance

typealias SetActiveBalanceForOldGameUseCase = old.games.balance.SetOldBalanceUseCase
typealias SetAppBalanceForOldGameUseCase = old.games.balance.UpdateOldBalanceUseCase
typealias GetAppBalanceForOldGameUseCase = old.games.balance.GetOldBalanceUseCase
