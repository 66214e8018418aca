/*
 * Shows a rule inside this screen. A caller starts it with a RuleData parcel extra. The activity
 * picks a night or light theme and injects its router from the application's dependency provider.
 * When content is ready, it colours the system bars, sets up the action bar and asks the router to
 * place the rules into the rules container. The extra key is shared between start and the property
 * delegate that reads it.
 */
package org.melvorix.core.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import telvalio.R
import app.args.delegate.ActivityParcelableExtra
import javax.inject.Inject
import mvp.ValueProvider
import app.core.di.GameComponent
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import org.melvorix.core.presentation.models.RuleData
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import welmetec.WelmeTecViewProvider
import welmetec.WelmeTecView
import org.melvorix.ui_common.providers.NightModePrefsProvider
import org.melvorix.ui_common.router.RouterApi
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import com.melvorix.utils.ColorAssistant

class GameRulesActivity : IntellijActivity() {

    @Inject
    lateinit var appScreensProvider: RouterApi

    /**
     * The delegate reads the extra under the key that start writes, so both must keep using
     * GAME_RULE_ID_KEY.
     */
    private val ruleDataExtra: RuleData by ActivityParcelableExtra(GAME_RULE_ID_KEY)

    private val toolbarView by lazy { findViewById<Toolbar>(R.id.toolbar) }

    private fun applyStatusBarColor() {
        window?.let {
            // The safe cast falls back to day colours when the application does not provide night
            // mode prefs.
            val themeProvider = application as? NightModePrefsProvider
            val isNight = themeProvider?.isNightModeEnabled() ?: false
            it.setBarColorsWithFallback(
                this,
                R.color.statusBarColorNew,
                android.R.attr.statusBarColor,
                isNight
            )
        }
    }

    private fun applyNavigationBarColor() {
        window?.navigationBarColor = ColorAssistant.getColorCompat(this, R.color.statusBarColorNew)
    }

    private fun showRules(ruleDataExtra: RuleData) {
        // Hands the router the container id, the rule's id, map and url, and this activity's
        // fragment manager.
        appScreensProvider.showDialog(
            R.id.rules_container,
            ruleDataExtra.ruleId,
            ruleDataExtra.map,
            ruleDataExtra.url,
            supportFragmentManager
        )
    }

    override fun getTitleResId(): Int = R.string.rules

    override fun onContentReady() {
        super.onContentReady()
        applyStatusBarColor()
        applyNavigationBarColor()
        setupActionBar()
        // Comes last, after the bars and action bar are set up; it relies on appScreensProvider,
        // which onBeforeCreate injects.
        showRules(ruleDataExtra)
    }

    override fun getWelmeTec(): WelmeTecView {
        return (application as WelmeTecViewProvider).getWelmeTecView()
    }

    override fun getToolbar() = toolbarView

    override fun getLayoutResId() = R.layout.activity_settings_showcase

    override fun onBeforeCreate() {
        val componentFactory = GameComponent.factory()
        val app = application ?: throw IllegalStateException("Application is null")
        // Both checks guard the cast below. The application must implement ValueProvider and
        // provide GamesCoreDependencies; otherwise the screen fails fast with a message that names
        // it.
        if (app !is ValueProvider || app.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory.create(app.provide() as GamesCoreDependencies, GamesComponentImpl()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflate with it. Unlike
        // applyStatusBarColor, this cast throws if the application lacks NightModePrefsProvider.
        setTheme(if ((application as NightModePrefsProvider).isNightMode()) R.style.AppTheme_Night else R.style.AppTheme_Light)
        super.onCreate(savedInstanceState)
    }

    companion object {

        private const val GAME_RULE_ID_KEY = "GAME_RULE_ID"

        fun start(context: Context, rule: RuleData) {
            context.startActivity(Intent(context, GameRulesActivity::class.java).apply {
                putExtra(GAME_RULE_ID_KEY, rule)
            })
        }
    }
}
