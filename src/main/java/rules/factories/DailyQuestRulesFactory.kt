package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen

class DailyQuestRulesFactory : FragmentScreen {
    /**
     * Fixed id "game_day_quest" with the daylyquest image path; the path is used exactly as
     * written.
     */
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        ruleData = RuleData(
            ruleId = "game_day_quest",
            url = "/static/img/android/games/promos/daylyquest/daylyquest.png"
        ),
        layout = Layouts.rules,
        isBanner = true
    )
}
