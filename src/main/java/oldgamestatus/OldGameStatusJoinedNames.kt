// Joined names (W11-T2): the old names LanreViaPresenter (first commit) gives its constructor types,
// joined to the types its base NewLuckyWheelBonusPresenter takes at the same place (as
// TordaLinPresenter, its sibling, names them; DaggerGamesComponent passes those).
package oldgamestatus

typealias CheckHaveNoFinishOldGameUseCase = old.games.IxteBexStateReader
typealias NeedShowOldGameNotFinishedDialogUseCase = old.games.IxteBexEnabledReader
typealias OldGameFinishStatusChangedUseCase = old.games.IxteBexFlagWriter
typealias SetShowOldGameIsNotFinishedDialogUseCase = old.games.IxteBexModeWriter
