package app.rules

/**
 * Rule ids of screens that are not games (a game's rule id is TorsaRiaType.getRulesKey()).
 *
 * No file of the tree gives the promo shop's own rule id: the other promo screens read it from the
 * main config (Settings.rulePromoId), which an object cannot reach, so this answers an empty id.
 */
object RuleKeys {

    fun promoShopRules(): String = ""
}
