// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package gamecore

typealias StringsManager = app.bet2.StringFormatter
typealias GameBonus = app.bet2.Bonus
