package org.melvorix.slots.common

import androidx.fragment.app.Fragment
import com.garretia.feature.info.rules.presentation.models.RuleData
import org.melvorix.slots.feature.rules.presentation.RulesFragment
import org.melvorix.ui_common.router.OneXScreen

/**
 * The rules page of the older screen set (its presenters navigate through OneXRouter), over the
 * same fragment as navigation.AppScreens.RulesScreen. The fragment always shows the show-case
 * layout and its own title, so the title and isShowCase of the older callers select nothing more.
 */
class RulesScreen(private val rule: RuleData) : OneXScreen() {

    constructor(rule: RuleData, title: String) : this(rule)

    constructor(translationId: String, isShowCase: Boolean) : this(RuleData(translationId))

    override fun getFragment(): Fragment = RulesFragment(rule)

    override fun requiresAuth() = false
}
