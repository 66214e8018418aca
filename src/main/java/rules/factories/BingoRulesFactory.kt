/*
 * Builds the bingo promo rules screen. It is a rules fragment keyed by the bingo rule id with a
 * relative image path, the shared rules title and the from-banners flag set; the fragment factory
 * argument is not used.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class BingoRulesFactory : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        RuleData(
            ruleId = "game_bingo",
            url = "/static/img/android/games/promos/bingo/bingo.png"
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
