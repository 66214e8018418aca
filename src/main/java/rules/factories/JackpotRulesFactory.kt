/*
 * Builds the jackpot rules screen from the jackpot rule id alone, with no image path or
 * parameters, using the shared rules title and the from-banners flag.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class JackpotRulesFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        RuleData(
            ruleId ="game_jackpot",
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
