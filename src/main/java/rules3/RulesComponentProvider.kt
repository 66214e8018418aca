/*
 * Single-method factory that turns RuleParams into a RulesView component.
 */
package rules3

fun interface RulesComponentProvider {
    fun createRulesComponent(ruleParams: RuleParams): RulesView
}
