package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen

class WeekTournamentRulesFactory : FragmentScreen {

    /**
     * Fixed id "banner_week_tournament_games"; no image url or options are passed to RuleData.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        ruleData = RuleData(
            ruleId = "banner_week_tournament_games"
        ),
        layout = Layouts.rules,
        isBanner = true
    )
}
