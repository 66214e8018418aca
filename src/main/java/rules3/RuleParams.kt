/*
 * Holds a single RuleData, which getRule returns unchanged.
 */
package rules3

import com.garretia.feature.info.rules.presentation.models.RuleData

class RuleParams(private val rule: RuleData) {
    fun getRule() = rule
}
