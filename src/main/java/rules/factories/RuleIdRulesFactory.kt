/*
 * Builds a rules screen for whatever rule id the caller supplies, with no image or parameters, and
 * sets the shared rules title and the from-banners flag.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class RuleIdRulesFactory(
    private val ruleId: String
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        rule = RuleData(
            ruleId = ruleId
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
