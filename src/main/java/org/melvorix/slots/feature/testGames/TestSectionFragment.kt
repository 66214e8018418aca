/*
 * Debug settings screen built with Moxy MVP that shows four switches and an app version.
 * onPreCreate injects the presenter factory, and providePresenter uses it with the fragment's
 * router. On first attach the presenter calls showBonusState with the stored values. Each later
 * switch change is written back through a presenter setter, and the back action closes all screens
 * through the presenter.
 */
package org.melvorix.slots.feature.testGames

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import app.di.testgames.GameResultView
import app.ui.ids.ViewIds
import base.BaseToolbarFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R

class TestSectionFragment : BaseToolbarFragment(), GameResultView {

    @InjectPresenter
    lateinit var presenter: TestSectionPresenter

    /**
     * Must be injected in onPreCreate before providePresenter runs. Reading it earlier throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var testSectionPresenterFactory: AppComponent.TestSectionBuilder

    override val layoutResId: Int
        get() = R.layout.fragment_test_section

    override val actionBarTitleRes: Int
        get() = R.string.test_section_title

    /**
     * Null until the fragment's view exists.
     */
    override val toolbar: Toolbar?
        get() = view?.findViewById(ViewIds.toolbar_test_section)

    override fun onBackClicked() {
        presenter.goBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPreCreate() {
        ComponentProvider.getComponent().inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): TestSectionPresenter {
        return testSectionPresenterFactory.createPresenter(findRouter())
    }

    /**
     * testServer, secondTestServer and geo feed the switches with matching names, while debugMode
     * drives the show-only-test-banner switch. The helpers use requireView, so this must be called
     * while the view exists.
     */
    override fun showBonusState(
        testServer: Boolean,
        secondTestServer: Boolean,
        debugMode: Boolean,
        geo: Boolean,
        appVersion: String
    ) {
        bindTestServerSwitch(testServer)
        bindShowOnlyTestBanner(debugMode)
        bindGeoSwitch(geo)
        bindSecondTestServerSwitch(secondTestServer)

        showAppVersion(appVersion)
    }

    private fun showAppVersion(appVersion: String) {
        requireView().findViewById<TextView>(ViewIds.version).text = appVersion
    }

    private fun bindTestServerSwitch(testServerEnabled: Boolean) {
        val testServerSwitch = requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(ViewIds.test_server_switch)
        // The checked state is set before the listener is attached, so restoring the stored value
        // on first bind does not call back into the presenter. The other three helpers follow the
        // same order.
        testServerSwitch.isChecked = testServerEnabled
        testServerSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setTestServerEnabled(isChecked)
        }
    }

    private fun bindShowOnlyTestBanner(showOnlyTestBannerEnabled: Boolean) {
        val showOnlyTestBannerSwitch = requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(ViewIds.show_only_test_banner)
        showOnlyTestBannerSwitch.isChecked = showOnlyTestBannerEnabled
        showOnlyTestBannerSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setShowOnlyTestBanner(isChecked)
        }
    }

    private fun bindSecondTestServerSwitch(secondTestServerEnabled: Boolean) {
        val secondTestServerSwitch = requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(ViewIds.second_test_server_switch)
        secondTestServerSwitch.isChecked = secondTestServerEnabled
        secondTestServerSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSecondTestServerEnabled(isChecked)
        }
    }

    private fun bindGeoSwitch(geoEnabled: Boolean) {
        val geoSwitch = requireView().findViewById<androidx.appcompat.widget.SwitchCompat>(ViewIds.check_geo)
        geoSwitch.isChecked = geoEnabled
        geoSwitch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGeoEnabled(isChecked)
        }
    }
}
