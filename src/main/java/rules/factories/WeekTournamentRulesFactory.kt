/*
 * Builds the weekly tournament rules screen for the week tournament banner rule id, with no image
 * path, and sets the shared rules title and the from-banners flag.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class WeekTournamentRulesFactory : FragmentScreen {

    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        rule = RuleData(
            ruleId = "banner_week_tournament_games"
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
