/*
 * Menu entry of type RULES with an info icon, so MenuItems places it as an action when there is
 * room. Its visible flag is passed to the base class, and handle opens GameRulesActivity with the
 * given rule data and returns true.
 */
package com.melvorix.torsaria.features.common.menu.items

import android.content.Context

import com.melvorix.torsaria.R
import com.melvorix.torsaria.features.common.menu.OptionMenuItem
import com.melvorix.torsaria.features.rules.GameRulesActivity
import com.melvorix.onexnews.rules.RuleData

class Rules(
        private val context: Context,
        private val ruleData: RuleData,
        visible: Boolean
) : OptionMenuItem(Type.RULES, context.resources.getString(R.string.rules), visible, iconRes = R.drawable.ic_info_white, id = R.id.menu_item_rules) {

    override fun handle(): Boolean {
        GameRulesActivity.start(context, ruleData)
        return true
    }
}
