/*
 * Builds the daily quest rules screen: a rules fragment for the daily quest rule id and its promo
 * image path, titled with the shared rules string and opened with the from-banners flag set.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class DailyQuestRulesFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        rule = RuleData(
            ruleId = "game_day_quest",
            url = "/static/img/android/games/promos/daylyquest/daylyquest.png"
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
