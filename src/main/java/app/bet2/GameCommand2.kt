/*
 * Nests navigation and account commands inside an open interface, so a when over GameCommand2
 * needs an else branch.
 */
package app.bet2

import balance.Balance

interface GameCommand2 {
    object Dismiss : GameCommand2
    object Back : GameCommand2
    data class RedirectToWebGameCommand(val gameId: Int) : GameCommand2
    data class RedirectToNativeGameCommand(val gameId: Int) : GameCommand2
    /**
     * Same field as BetCommand.ChangeBonusCommand but a distinct type, so neither matches the
     * other's branch.
     */
    data class ChangeBonusCommand(val bonus: Bonus) : GameCommand2
    data class ChangeAccountCommand(
        val balance: Balance,
        val accountSelectedByUser: Boolean
    ) : GameCommand2
}
