/*
 * Shows the password restore options as pages of a swipeable pager, and drives the shared action
 * button from whichever page is on screen. The presenter is built through createPresenter after
 * injection and passes the list of restore types to onDataLoaded. The fragment then builds one
 * page per item and keeps a single subscription to the current page's enabled-state stream. It
 * sends button taps to that page, replaces the subscription on every page change and releases it
 * in onDestroyView.
 */
package org.melvorix.slots.authentication.security.restore.password

import org.melvorix.slots.di.profile.ProfileComponentHelper
import dagger.Lazy
import org.melvorix.slots.authentication.security.restore.password.models.RestoreTypeData as RestoreTypeItem
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_password_restore.*
import com.melvorix.rx.applySchedulers
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.util.extensions.setButtonEnabled
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.viewpager.PageChangeListener
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.slots.authentication.security.restore.password.RestorePasswordView as PasswordRestoreView
import org.melvorix.slots.authentication.security.restore.password.adapters.RestoreTypeAdapter

class PasswordRestoreFragment : BaseSecurityFragment(), PasswordRestoreView {

    @Inject
    lateinit var presenterLazy: Lazy<PasswordRestorePresenter>

    @InjectPresenter
    lateinit var presenter: PasswordRestorePresenter

    /**
     * Holds the only live button-state subscription. observeButtonState disposes the previous one
     * before replacing it, so at most one page controls the button at a time.
     */
    private var disposable: Disposable? = null

    override fun getContentLayoutId(): Int = R.layout.fragment_password_restore
    override fun getTitleRes(): Int = R.string.restore_password
    override fun getHeaderImageRes(): Int = R.drawable.ic_security_restore
    override fun getActionButtonText(): Int = R.string.next

    override fun onDataLoaded(restoreTypeDataList: List<RestoreTypeItem>) {
        val adapter = RestoreTypeAdapter(restoreTypeDataList, childFragmentManager)

        viewpager.adapter = adapter

        // The pager opens on page 0, and the change listener reacts only to later selections, so
        // the first page's state stream is bound here.
        observeButtonState(adapter, 0)

        viewpager.addOnPageChangeListener(PageChangeListener(pageSelected = { position ->
            observeButtonState(adapter, position)
            setHeaderImage(R.drawable.ic_security_restore)
            when (restoreTypeDataList[position].restoreType) {
                // Phone restore keeps the Next label, and every other restore type, such as either
                // email option, shows Check instead.
                RestoreType.RESTORE_BY_PHONE -> getActionButton().setText(getString(R.string.next))
                else -> getActionButton().setText(getString(R.string.check))
            }
        }))

        // With a single option there is nothing to switch between, so the tabs and divider are
        // hidden. Otherwise the tabs take their titles and selection from the pager.
        if (restoreTypeDataList.size == 1) {
            tabs.setVisibleOrGone(false)
            divider.setVisibleOrGone(false)
        } else {
            tabs.setupWithViewPager(viewpager)
        }

        getActionButton().setOnClickListener {
            // The page currently shown handles the tap, so that page's own handler decides what
            // the button does for its restore type.
            adapter.getChild(viewpager.currentItem).onNextClick()
            AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
        }
    }

    fun showMessage(message: String) {
        TODO("Not yet implemented")
    }

    override fun onDestroyView() {
        // Disposing here stops state updates from reaching the button after the view is gone.
        disposable?.dispose()
        disposable = null
        super.onDestroyView()
    }

    @ProvidePresenter
    fun createPresenter(): PasswordRestorePresenter {
        // Injection has to run before presenterLazy is read, because this call is what sets that
        // field.
        ProfileComponentHelper.getComponent().injectPasswordRestore(this)

        return presenterLazy.get()
    }

    private fun observeButtonState(adapter: RestoreTypeAdapter, currentItem: Int) {
        disposable?.dispose()
        disposable = adapter.getStateSubject(currentItem).applySchedulers()
            .subscribe({ applyButtonState(it) }) { it.printStackTrace() }
    }

    private fun applyButtonState(isEnabled: Boolean) {
        getActionButton().setButtonEnabled(isEnabled)
    }
}
