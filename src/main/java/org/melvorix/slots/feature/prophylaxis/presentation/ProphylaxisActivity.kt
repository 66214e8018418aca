/*
 * Shows a message built from two timestamps and keeps it updated from ProphylaxisPresenter. The
 * presenter's view state calls showBonusDetails to refresh the message and hideBonusInfo to leave
 * for MainActivity. Callers open the screen through start, which puts both timestamps in the
 * intent, and onContentReady formats them into the message before the presenter reports anything.
 * The presenter is built through Dagger in providePresenter, and back presses go through a
 * double-press exit check.
 */
package org.melvorix.slots.feature.prophylaxis.presentation

import android.content.Context
import android.content.Intent
import android.view.View
import app.bonus2.GameInfoView
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.di.GamesComponent
import app.prophylaxis.injection.DaggerProphylaxisComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_prophylaxis.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.presentation.main.MainActivity
import org.melvorix.slots.util.DateFormatter
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.VibrationHelper
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import prophylaxis.ProphylaxisResult

class ProphylaxisActivity : BaseActivity(), GameInfoView {

    private var lastBackPressTime = -1L

    @Inject
    lateinit var presenterLazy: dagger.Lazy<ProphylaxisPresenter>

    @InjectPresenter
    lateinit var presenter: ProphylaxisPresenter

    @ProvidePresenter
    fun providePresenter(): ProphylaxisPresenter {
        // Moxy calls this to create the presenter, so the injection has to run first:
        // presenterLazy is lateinit, and reading it before injection throws.
        DaggerProphylaxisComponent.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectActivity(this)
        return presenterLazy.get()
    }

    // A second back press within two seconds closes the app.
    private fun handleDoubleBackExit() {
        val currentTime = System.currentTimeMillis()
        // -1 means there was no earlier press. For example, a press at 10000 ms stores 10000 and
        // shows the toast. A press at 11500 ms is 1500 ms later and finishes this activity and
        // those below it in the task, while one at 12500 ms would store 12500 and warn again.
        if (lastBackPressTime != -1L && currentTime - lastBackPressTime < 2000) {
            finishAffinity()
        } else {
            lastBackPressTime = currentTime
            VibrationHelper.vibrate(100L)
            ToastUtils.showToastRes(this, R.string.double_click_exit)
        }
    }

    override fun onBackPressed() {
        handleDoubleBackExit()
    }

    companion object {
        fun start(context: Context, dateStart: Long, dateEnd: Long) {
            val intent = Intent(context, ProphylaxisActivity::class.java)
            // NEW_TASK lets a non-activity context start this screen, and CLEAR_TOP removes the
            // activities above an existing instance in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("dateStart", dateStart)
            intent.putExtra("dateEnd", dateEnd)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int =
        R.layout.activity_prophylaxis

    override fun showBonusInfo(result: ProphylaxisResult) {

    }

    override fun hideBonusInfo() {
        startActivity(Intent(this@ProphylaxisActivity, MainActivity::class.java))
        finish()
    }

    override fun showBonusDetails(result: ProphylaxisResult) {
        placeholder.visibility = View.VISIBLE
        tv_prophylaxis_message.text =
            getString(
                R.string.prophylaxis_message,
                DateFormatter.formatUnixSeconds("dd MMMM HH:mm", result.dateStart),
                DateFormatter.formatUnixSeconds("dd MMMM HH:mm", result.dateEnd)
            )
    }

    override fun onContentReady() {
        super.onContentReady()
        placeholder.visibility = View.VISIBLE

        // If the extras exist but a key is missing, getLong yields 0, which is then formatted like
        // any other timestamp.
        intent.extras?.let {
            tv_prophylaxis_message.text =
                getString(
                    R.string.prophylaxis_message,
                    DateFormatter.formatUnixSeconds("dd MMMM HH:mm", it.getLong("dateStart")),
                    DateFormatter.formatUnixSeconds("dd MMMM HH:mm", it.getLong("dateEnd"))
                )
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
    }
}
