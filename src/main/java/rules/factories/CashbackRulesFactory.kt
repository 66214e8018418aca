/*
 * Builds the cashback rules screen. The caller's parameter map is passed through into the rule
 * data along with the cashback rule id and a relative image path, and the screen gets the shared
 * rules title and the from-banners flag.
 */
package rules.factories

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import navigation2.FragmentScreen
import resources.StringResourceIds

class CashbackRulesFactory(
    private val params: Map<String, String>
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = RulesFragment(
        rule = RuleData(
            ruleId = "rule_game_cash_back",
            map = params,
            url = "/static/img/android/games/promos/cashback/cashback.png"
        ),
        ruleName = StringResourceIds.rules,
        fromBanners = true
    )
}
