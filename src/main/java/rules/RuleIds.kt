package rules

/**
 * Fixed rule ids. ruleId is the cashback games rule, the same id CashbackRulesFactory opens.
 */
object RuleIds {
    const val ruleId = "rule_game_cash_back"
}
