/*
 * Shows a screen of test switches plus the app version, and passes each switch change to the
 * presenter. Moxy creates the presenter through createPresenter, which injects this fragment
 * first; the presenter then pushes the stored values into showTestSettings. Each bind helper sets
 * a switch's checked state, then attaches a listener that forwards later toggles to the matching
 * presenter setter, so the view keeps no settings state of its own.
 */
package org.melvorix.slots.test

import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_test_section.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.ForegroundComponentHelper

class TestSectionFragment : BaseMoxyFragment(), TestSectionView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<TestSectionPresenter>

    @InjectPresenter
    lateinit var presenter: TestSectionPresenter

    @ProvidePresenter
    fun createPresenter(): TestSectionPresenter {
        // Injection must run before presenterLazy.get(), or the lateinit field is still unset and
        // reading it throws.
        ForegroundComponentHelper.getComponent().injectTestSection(this)
        return presenterLazy.get()
    }

    /**
     * Arguments arrive in the order the presenter passes them; the bind calls below run in another
     * order, which is fine since none depends on another.
     */
    override fun showTestSettings(
        testServer: Boolean,
        secondTestServer: Boolean,
        testCasino: Boolean,
        onlyTestBanner: Boolean,
        oneClickRegistration: Boolean,
        checkGeo: Boolean,
        testSipServer: Boolean,
        appVersion: String,
    ) {
        bindTestServer(testServer)
        bindTestCasino(testCasino)
        bindOnlyTestBanner(onlyTestBanner)
        bindOneClickRegistration(oneClickRegistration)
        bindCheckGeo(checkGeo)
        bindSecondTestServer(secondTestServer)
        bindTestSipServer(testSipServer)
        showVersion(appVersion)
    }

    override fun getTitleRes() = R.string.test_section_title

    override fun layoutResId() = R.layout.fragment_test_section

    private fun showVersion(appVersion: String) {
        version.text = appVersion
    }

    private fun bindCheckGeo(checkGeo: Boolean) {
        // The state is set before the listener is attached, so on a fresh view the stored value is
        // not written straight back through the presenter; every bind helper below keeps this
        // order.
        check_geo.isChecked = checkGeo
        check_geo.setOnCheckedChangeListener { _, b ->
            presenter.setCheckGeo(b)
        }
    }

    private fun bindTestCasino(test: Boolean) {
        test_casino_switch.isChecked = test
        test_casino_switch.setOnCheckedChangeListener { _, b ->
            presenter.setCasinoTest(b)
        }
    }

    private fun bindSecondTestServer(secondTestServer: Boolean) {
        second_test_server_switch.isChecked = secondTestServer
        second_test_server_switch.setOnCheckedChangeListener { _, b ->
            presenter.setSecondTestServer(b)
        }
    }

    private fun bindTestSipServer(testSipServer: Boolean) {
        test_sip_server.isChecked = testSipServer
        test_sip_server.setOnCheckedChangeListener { _, b ->
            presenter.setTestSipServer(b)
        }
    }

    private fun bindOneClickRegistration(oneClickRegistration: Boolean) {
        show_one_click_registration.isChecked = oneClickRegistration
        show_one_click_registration.setOnCheckedChangeListener { _, b ->
            presenter.setOneClickRegistration(b)
        }
    }

    private fun bindOnlyTestBanner(onlyTestBanner: Boolean) {
        show_only_test_banner.isChecked = onlyTestBanner
        show_only_test_banner.setOnCheckedChangeListener { _, b ->
            presenter.setOnlyTestBanner(b)
        }
    }

    private fun bindTestServer(testServer: Boolean) {
        test_server_switch.isChecked = testServer
        test_server_switch.setOnCheckedChangeListener { _, b ->
            presenter.setTestServer(b)
        }
    }
}
