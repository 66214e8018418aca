/*
 * Shows one game's rules. start puts the RuleData into the intent under GAME_RULE_ID, the ruleData
 * delegate reads it back under the same key, and initViews, after setupActionBar, places a
 * RulesFragment built from it into the rules container.
 */
package com.melvorix.torsaria.features.rules

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.melvorix.kotlin.delegates.android.IntentParcelable
import com.melvorix.torsaria.R
import com.melvorix.torsaria.di.GamesComponent
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.onexnews.rules.RuleData
import com.melvorix.onexnews.rules.RulesFragment

class GameRulesActivity : BaseActivity() {

    companion object {
        fun start(context: Context, rule: RuleData) {
            context.startActivity(Intent(context, GameRulesActivity::class.java).putExtra("GAME_RULE_ID", rule))
        }
    }

    private val ruleData by IntentParcelable<RuleData>("GAME_RULE_ID")

    override fun getTitleResId() = R.string.rules

    override fun injectDependencies(gamesComponent: GamesComponent) {
        gamesComponent.injectGameRules(this)
    }

    /**
     * The toolbar sits inside the view with id tools, so it is looked up within that view rather
     * than from the activity root.
     */
    override fun getToolbar() = findViewById<View>(R.id.tools).findViewById<Toolbar>(R.id.toolbar)

    override fun getLayoutId() = R.layout.activity_settings_showcase

    override fun initViews() {
        super.initViews()
        setupActionBar()
        showRules(ruleData)
    }

    private fun showRules(ruleData: RuleData) {
        // replace rather than add, so calling this again leaves a single rules fragment in the
        // container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rules_container, RulesFragment.create(ruleData, R.string.rules))
            .commit()
    }
}
