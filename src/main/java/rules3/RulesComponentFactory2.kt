package rules3

/**
 * A fun interface, so a lambda taking RuleParams can implement it.
 */
fun interface RulesComponentFactory2 {
    fun createRulesComponent(ruleParams: RuleParams): RulesView
}
