/*
 * Shows the contact entries as a vertical list with dividers between rows, inside a Moxy fragment.
 * Moxy obtains the presenter through providePresenter, which injects the fragment first and then
 * takes the presenter from presenterLazy. showContacts replaces the adapter's contents with the
 * Rule list it receives.
 */
package org.melvorix.slots.account.support.contacts

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.melvorix.onexnews.data.entity.Rule
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_rules_showcase.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.ui.view.DividerItemDecoration
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.account.support.contacts.ContactsAdapter
import org.melvorix.slots.account.support.contacts.ContactsView

class ContactsFragment : BaseMoxyFragment(), ContactsView {

    override fun getLayoutId() = R.layout.dialog_rules_showcase

    override fun getTitleRes() = R.string.info_contact

    /**
     * Filled by injectContacts inside providePresenter. Calling get() gives the presenter instance
     * that the injected Lazy provides.
     */
    @Inject
    internal lateinit var presenterLazy: Lazy<ContactsPresenter>

    @InjectPresenter
    internal lateinit var presenter: ContactsPresenter

    /**
     * Injection must run before presenterLazy.get(), or the lateinit field is still uninitialized
     * and reading it throws.
     */
    @ProvidePresenter
    fun providePresenter(): ContactsPresenter {
        ForegroundComponentHelper.getComponent().injectContacts(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        super.initViews()
        // Each row is separated by the R.drawable.divider drawable and stacked vertically by
        // LinearLayoutManager.
        with(recycler_view) {
            adapter = ContactsAdapter()
            addItemDecoration(
                DividerItemDecoration(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider
                    )
                )
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun showContacts(contacts: List<Rule>) {
        (recycler_view.adapter as? ContactsAdapter)?.apply {
            // Clearing before adding means each call replaces the whole list. If the adapter is
            // not a ContactsAdapter, the safe cast gives null and nothing happens.
            clearItems()
            addItems(contacts)
        }
    }

}
