/*
 * Shows a maintenance screen with the start and end times of a prophylaxis window, first from the
 * launching intent's extras and then from each update the presenter pushes through MarioView. Moxy
 * builds the presenter through providePresenter, which must inject presenterLazy first. When the
 * presenter reports the window as over, the screen opens MainActivity and closes itself. Back
 * needs a second press within two seconds before finishAffinity closes this activity and those
 * below it.
 */
package org.melvorix.slots.prophylaxis

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import dagger.Lazy
import com.melvorix.torsaria.di.GamesComponent
import javax.inject.Inject
import maintenance.CasesModule
import maintenance.MarioView
import prophylaxis.ProphylaxisInfo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.main.MainActivity
import org.melvorix.slots.util.DateUtils
import org.melvorix.slots.util.ToastUtils
import org.melvorix.slots.util.VibratorUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity

class ProphylaxisActivity : BaseActivity(), MarioView {

    @Inject
    lateinit var presenterLazy: Lazy<ProphylaxisPresenter>

    @InjectPresenter
    lateinit var presenter: ProphylaxisPresenter

    override fun getLayoutId(): Int {
        return R.layout.activity_prophylaxis
    }

    override fun setupViews() {
        super.setupViews()
        findViewById<ConstraintLayout>(ViewIds.placeholder).visibility = View.VISIBLE

        // Without extras the message keeps its layout text, and a missing key reads as 0 from
        // getLong.
        intent.extras?.let {
            findViewById<TextView>(ViewIds.tv_prophylaxis_message).text = getString(R.string.prophylaxis_message, DateUtils.format("dd MMMM HH:mm", it.getLong("dateStart")), DateUtils.format("dd MMMM HH:mm", it.getLong("dateEnd")))
        }
    }

    @ProvidePresenter
    fun providePresenter(): ProphylaxisPresenter {
        // Injection has to run before presenterLazy.get(), or the lateinit field throws when it is
        // read.
        CasesModule.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .build()
            .injectActivity(this)
        return presenterLazy.get()
    }

    override fun onProphylaxisEnded() {
        IntellijActivity.start(this, MainActivity::class)
        finish()
    }

    /**
     * -1 means no earlier press has been counted yet.
     */
    private var lastBackPressTime = -1L

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        exitOnDoubleBack()
    }

    private fun exitOnDoubleBack() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 0 ms shows the toast, and one at 1500 ms closes the activities; a
        // press at 2500 ms instead counts as a new first press.
        if (lastBackPressTime == -1L || currentTime - lastBackPressTime >= 2000L) {
            lastBackPressTime = currentTime
            VibratorUtils.vibrate(100L)
            ToastUtils.showToast(this, R.string.double_click_exit)
        } else {
            finishAffinity()
        }
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
        // dependencies are injected in providePresenter
    }

    override fun showProphylaxis(result: ProphylaxisInfo) {
        findViewById<ConstraintLayout>(ViewIds.placeholder).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tv_prophylaxis_message).text = getString(R.string.prophylaxis_message, DateUtils.format("dd MMMM HH:mm", result.dateStart), DateUtils.format("dd MMMM HH:mm", result.dateEnd))
    }

    override fun showHighLoad(result: ProphylaxisInfo) {
        // do nothing
    }

    companion object {
        fun start(context: Context, dateStart: Long, dateEnd: Long) {
            val intent = Intent(context, ProphylaxisActivity::class.java)
            // start is called from ProphylaxisService, and a non-activity context needs
            // FLAG_ACTIVITY_NEW_TASK to start an activity; CLEAR_TOP clears any activities above
            // an existing instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("dateStart", dateStart)
            intent.putExtra("dateEnd", dateEnd)
            context.startActivity(intent)
        }
    }
}
