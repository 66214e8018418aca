/*
 * Defines the closed set of bet-related commands, each also a GameCommand, so a when over
 * BetCommand can cover every case without an else branch. Singleton objects carry no data. Data
 * classes carry values such as a bet sum, a balance or a bonus, and two instances with equal
 * fields compare equal.
 */
package app.bet2

import app.luckywheel.model.BonusType
import balance.Balance

sealed class BetCommand : GameCommand {

    object StartGame : BetCommand()
    data class BetSetCommand(val betSum: Double) : BetCommand()
    object StopGame : BetCommand()
    object ShowBetPanel : BetCommand()
    data class EnableBetCommand(val enabled: Boolean) : BetCommand()
    /**
     * Pairs one of the three BetType slots with a new value for that slot.
     */
    data class FastBetChangeCommand(val betType: BetType, val value: Double) : BetCommand()
    data class ShowReplayButton(val show: Boolean) : BetCommand()
    object HideBetPanel : BetCommand()
    object ShowLoader : BetCommand()
    /**
     * Bundles a finished round's figures: the win amount, bet status, draw flag, currency symbol,
     * new balance, coefficient and bonus type.
     */
    data class GameFinishedCommand(val winAmount: Double,
                                   val statusBet: BetStatus,
                                   val draw: Boolean,
                                   val currencySymbol: String,
                                   val newBalance: Double,
                                   val coefficient: Double,
                                   val bonusType: BonusType) : BetCommand()
    object HideLoader : BetCommand()
    object ResetGame : BetCommand()
    object ShowGameOver : BetCommand()

    object ClearBets : BetCommand()

    object Collapse : BetCommand()
    object Expand : BetCommand()
    data class ResetWithBonusCommand(val bonus: Bonus) : BetCommand()
    object Spin : BetCommand()
    object Cancel : BetCommand()
    data class TaldeNoAllowed(val allowed: Boolean) : BetCommand()
    data class AutoSpinValueCommand(val amount: AutoSpinAmount) : BetCommand()
    data class AutoSpinGameFinished(val summ: Double, val draw: Boolean, val currency: String) : BetCommand()
    object Pause : BetCommand()
    object Resume : BetCommand()
    object Stop : BetCommand()
    data class ChangeBonusCommand(val bonus: Bonus) : BetCommand()
    object Undo : BetCommand()
    object Confirm : BetCommand()
    /**
     * Carries the balance to switch to, with a flag for whether the user selected the account.
     */
    data class ChangeAccountCommand(
        val balance: Balance,
        val accountSelectedByUser: Boolean
    ) : BetCommand()
    object Refresh: BetCommand()
    data class GetGameBalance(val accountId: Long): BetCommand()
    object Retry: BetCommand()
    object Close: BetCommand()
    /**
     * The message is taken as given, ready for display in the error dialog.
     */
    data class ShowErrorDialogCommand(val message: String) : BetCommand()
}
