/*
 * Shows the password-restore methods as pages of a view pager and drives one shared action button
 * from whichever page is selected. onPreCreate fills component, from which providePresenter builds
 * the presenter, and the presenter later calls setItems with the restore types. setItems wires the
 * adapter and tabs, and keeps one subscription to the selected page's subject, which enables or
 * disables the button. A button press passes the current page index to the adapter, and back
 * presses go to the presenter.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.restore

import org.melvorix.slots.util.extensions.setButtonEnabled
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_password_restore.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.viewcomponents.viewpager.PageChangeListener
import io.reactivex.disposables.Disposable
import app.restore2.RestorePagerAdapter
import app.restore2.RestoreView
import app.restore.RestoreComponent2.PasswordRestoreComponent
import app.restore.RestoreComponent
import account.request.RestoreTypeData
import app.rx.utils.applyObservableSchedulers
import security.ui.SecurityBaseFragment

class PasswordRestoreFragment : SecurityBaseFragment(), RestoreView {

    @Inject
    lateinit var component: PasswordRestoreComponent

    @InjectPresenter
    lateinit var presenter: PasswordRestorePresenter

    /**
     * Holds the subscription for the selected page only, and observeSelectedRestore replaces it on
     * every page switch.
     */
    private var disposable: Disposable? = null

    override val actionButtonTextRes: Int
        get() = R.string.next

    override val headerImageRes: Int
        get() = R.drawable.ic_security_restore

    override val actionBarTitleRes: Int
        get() = R.string.restore_password

    override val contentLayoutRes: Int
        get() = R.layout.fragment_password_restore

    override fun onPreCreate() {
        // Fills component, which providePresenter reads; if this injection has not run, reading
        // the lateinit component throws.
        RestoreComponent.builder().appComponent(ApplicationLoader.instance.appComponent).build().injectPasswordRestore(this)
    }

    @ProvidePresenter
    fun providePresenter(): PasswordRestorePresenter =
        component.createPresenter(findRouter())

    override fun setItems(restoreTypeDataList: List<RestoreTypeData>) {
        val restoreTypeAdapter =
            RestorePagerAdapter(restoreTypeDataList, requireContext(), childFragmentManager)

        viewpager.adapter = restoreTypeAdapter

        // The first page is subscribed here directly rather than left to the page-change listener,
        // so the button follows page 0 before any swipe.
        observeSelectedRestore(restoreTypeAdapter, 0)

        // Each page switch moves the button's enabled state onto the new page's subject and resets
        // the header image.
        viewpager.addOnPageChangeListener(PageChangeListener(pageSelected = { position ->
            observeSelectedRestore(restoreTypeAdapter, position)
            setHeaderImage(R.drawable.ic_security_restore)
            when (restoreTypeDataList[position].restoreType) {
                // Button text follows the selected page's restore type; phone and email-finish
                // pages keep the initial "next" text.
                RestoreType.RESTORE_BY_PHONE -> actionButton.text = getString(R.string.next)
                RestoreType.RESTORE_BY_EMAIL_FINISH -> actionButton.text = getString(R.string.next)
                else -> actionButton.text = getString(R.string.check)
            }
        }))

        // A single restore type leaves nothing to switch between, so the tabs and divider are
        // hidden; for example, a list holding only the phone entry shows one page with no tab
        // strip.
        if (restoreTypeDataList.size == 1) {
            tabs.visibility = View.GONE
            divider.visibility = View.GONE
        } else {
            tabs.setupWithViewPager(viewpager)
        }

        // currentItem is read when the button is clicked, so the press acts on the page visible at
        // that moment, not the page present at setup.
        actionButton.setOnClickListener {
            onNextClick(restoreTypeAdapter, it)
        }
    }

    private fun observeSelectedRestore(
        adapter: RestorePagerAdapter,
        position: Int
    ) {
        // Disposing first leaves only one page's subject driving the button, so a page that is no
        // longer shown cannot change its enabled state.
        disposable?.dispose()
        disposable = adapter.getSelectedSubject(position)
            .applyObservableSchedulers()
            .subscribe({
                updateButtonEnabled(it)
            }, {
                // Errors are only printed, and the button keeps its last enabled state.
                it.printStackTrace()
            })
    }

    /**
     * Messages from the presenter are dropped by this view.
     */
    override fun showMessage(message: String) =
        Unit

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    private fun onNextClick(restoreTypeAdapter: RestorePagerAdapter, view: View) {
        restoreTypeAdapter.onRestoreSelected(viewpager.currentItem)
        // The keyboard is hidden for whatever view in the activity has focus after the press.
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
    }

    private fun updateButtonEnabled(enabled: Boolean) {
        actionButton.setButtonEnabled(enabled)
    }
}
