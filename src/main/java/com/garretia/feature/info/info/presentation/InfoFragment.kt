/*
 * Screen that lists the info sections and forwards taps to InfoPresenter, which answers through
 * the InfoView methods here. onPreCreate hands the fragment to the info component taken from the
 * application. providePresenter then reads the lateinit infoPresenterFactory, which throws if it
 * was never set. The screen shows a loading snackbar while a document downloads, opens the files
 * it receives as PDFs, and opens links in a web activity titled after the section.
 */
package com.garretia.feature.info.info.presentation

import app.twentyone.adapter.EnumTypeAdapter
import app.twentyone.adapter.BaseEnumTypeItem as EnumTypeItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseMvpFragment
import info.view.InfoView as InfoComponent
import com.garretia.feature.info.info.di.InfoComponentProvider
import com.garretia.feature.info.rules.presentation.InfoWebActivity as RulesWebActivity
import com.melvorix.info.R
import com.melvorix.info.databinding.FragmentInfoBinding
import info.InfoType
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.ui_common.snackbar.CustomSnackbar
import org.melvorix.ui_common.snackbar.adjustForBottomNavigation
import org.melvorix.ui_common.snackbar.showForFragment
import org.melvorix.ui_common.utils.openPdf
import org.melvorix.ui_common.viewcomponents.recycler.decorators.SpacingDecoration
import org.melvorix.ui_common.viewcomponents.viewBinding
import app.info.getTitleResId
import java.io.File

class InfoFragment : BaseMvpFragment(), InfoView {

    @InjectPresenter
    lateinit var presenter: InfoPresenter

    lateinit var infoPresenterFactory: InfoComponent.InfoPresenterComponent
    /**
     * Holds the last loading snackbar so that showLoading(false) can dismiss it.
     */
    private var loadingSnackbar: CustomSnackbar? = null

    @ProvidePresenter
    fun providePresenter(): InfoPresenter = infoPresenterFactory
        .createPresenter(this.findRouter())

    override val statusBarColor: Int = R.attr.statusBarColorNew

    override val bottomNavVisible: Boolean = true

    override fun showLoading(enabled: Boolean) {
        if (enabled) {
            // Anchored to the binding root and lifted above the bottom navigation, which this
            // screen keeps visible.
            loadingSnackbar = showForFragment(
                viewBinding.root, messageRes = R.string.show_loading_document_message
            ).run { adjustForBottomNavigation(requireContext()) }
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun layoutResId(): Int = R.layout.fragment_info

    override fun onPreCreate() {
        (requireActivity().application as InfoComponentProvider).infoComponent().attachFragment(this)
    }

    override fun onReady() {
        setHasOptionsMenu(true)
        setupToolbar()
        presenter.loadInfoTypes()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Sets a new layout manager and adapter on each call; a tap sends the item and the app's files
     * directory to the presenter, which uses that directory for document loads.
     */
    override fun showItems(baseEnumTypeItems: List<EnumTypeItem>) {
        with(viewBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = EnumTypeAdapter(baseEnumTypeItems, {
                presenter.onInfoTypeClicked(it, requireContext().filesDir)
            })
            addItemDecoration(SpacingDecoration(R.dimen.space_8))
        }
    }

    override fun showFile(file: File) {
        // When openPdf returns false, the user sees an error snackbar instead.
        if (!file.openPdf(requireContext(), context?.packageName.orEmpty())) {
            showForFragment(messageRes = R.string.registration_gdpr_pdf_error)
        }
    }

    private fun setupToolbar() {
        viewBinding.toolbar.setNavigationOnClickListener { presenter.goBack() }
    }

    private val viewBinding: FragmentInfoBinding by viewBinding(FragmentInfoBinding::bind)

    override fun showLinkDialog(infoType: InfoType, link: String) {
        // The web screen title comes from the section's title resource, the same one the presenter
        // gives to rules screens.
        RulesWebActivity.start(requireContext(), infoType.getTitleResId(), link)
    }
}
