// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package types

typealias OneXGamesType = com.drarorix.gamesmodel.common.configs.TorsaRiaType
