/*
 * Shows the developer test settings as four switches and a version label, and forwards each toggle
 * to TestSectionPresenter. The presenter pushes the stored values through setSettings, which sets
 * each switch and then attaches a listener that writes later changes back through the presenter.
 * Moxy builds the presenter via createPresenter.
 */
package org.melvorix.games.test

import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_test_section.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.games.ForegroundComponentHelper

class TestSectionFragment : BaseMoxyFragment(), TestSectionView {

    @Inject
    lateinit var presenterLazy: Lazy<TestSectionPresenter>

    @InjectPresenter
    lateinit var presenter: TestSectionPresenter

    /**
     * Injection must run before presenterLazy.get(), because presenterLazy is lateinit and only
     * injectTestSection fills it.
     */
    @ProvidePresenter
    fun createPresenter(): TestSectionPresenter {
        ForegroundComponentHelper.getComponent().injectTestSection(this)
        return presenterLazy.get()
    }

    override fun getLayoutId(): Int = R.layout.fragment_test_section

    override fun getTitleRes(): Int {
        return R.string.test_section_title
    }

    override fun setSettings(testServerSw: Boolean, secondTestServerSw: Boolean, showOnlyTestBannerSw: Boolean, checkGeoSw: Boolean, appVersion: String) {
        setTestServerSwitch(testServerSw)
        setShowOnlyTestBanner(showOnlyTestBannerSw)
        setCheckGeoSwitch(checkGeoSw)
        setSecondTestServerSwitch(secondTestServerSw)
        setVersion(appVersion)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The checked state is assigned before the listener is attached, so on the first call
     * restoring the stored value does not call the presenter; the three other switches follow the
     * same order.
     */
    private fun setTestServerSwitch(value: Boolean) {
        test_server_switch.isChecked = value
        test_server_switch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setTestServer(isChecked)
        }
    }

    private fun setShowOnlyTestBanner(value: Boolean) {
        show_only_test_banner.isChecked = value
        show_only_test_banner.setOnCheckedChangeListener { _, isChecked ->
            presenter.setShowOnlyTestBanner(isChecked)
        }
    }

    private fun setCheckGeoSwitch(value: Boolean) {
        check_geo.isChecked = value
        check_geo.setOnCheckedChangeListener { _, isChecked ->
            presenter.setGeoEnabled(isChecked)
        }
    }

    private fun setSecondTestServerSwitch(value: Boolean) {
        second_test_server_switch.isChecked = value
        second_test_server_switch.setOnCheckedChangeListener { _, isChecked ->
            presenter.setSecondTestServer(isChecked)
        }
    }

    private fun setVersion(value: String) {
        version.text = value
    }
}
