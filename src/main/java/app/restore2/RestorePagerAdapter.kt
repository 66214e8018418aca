/*
 * Pager adapter that shows one account-restore page per RestoreTypeData item. The restore type
 * picks a phone, email or email-finish fragment, and each fragment is given the item's value. All
 * fragments are built once, at construction, and reused by position. Because of this, getItem,
 * page titles, initViews and the state subjects all act on the same instances.
 */
package app.restore2

import account.request.RestoreTypeData
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.games.pager.SaveFragmentsStatePagerAdapter
import io.reactivex.subjects.BehaviorSubject
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFinishFragment
import org.melvorix.slots.feature.authentication.security.restore.email.presentation.RestoreByEmailChildFragment
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhoneChildFragment
import ui.bundle.BundleValueFragment

class RestorePagerAdapter(
    private val items: List<RestoreTypeData>,
    private val context: Context,
    fragmentManager: FragmentManager
) : SaveFragmentsStatePagerAdapter<BundleValueFragment>(fragmentManager) {
    /**
     * Fragments share indexes with items, so any position valid for getCount is valid here, and
     * any other position throws.
     */
    private val fragments: List<BundleValueFragment> = items.map { createFragment(it) }

    /**
     * The fragment's getLayoutId is its title string resource id, resolved against context.
     */
    private fun getPageTitleText(position: Int) = context.getString(getFragment(position).getLayoutId())

    private fun createFragment(typeData: RestoreTypeData): BundleValueFragment {
        // The when covers every RestoreType with no else branch, so adding a new type will not
        // compile until it is handled here.
        return when (typeData.restoreType) {
            RestoreType.RESTORE_BY_PHONE -> RestoreByPhoneChildFragment(typeData.value)
            RestoreType.RESTORE_BY_EMAIL -> RestoreByEmailChildFragment(typeData.value)
            RestoreType.RESTORE_BY_EMAIL_FINISH -> RestoreByEmailChildFinishFragment(typeData.value)
        }
    }

    fun onRestoreSelected(position: Int) {
        // Selecting a page calls initViews on the fragment instance that was already built.
        getFragment(position).initViews()
    }

    override fun getCount() = items.size

    override fun getPageTitle(position: Int): CharSequence = getPageTitleText(position)

    override fun getItem(position: Int): Fragment = fragments[position]

    fun getSelectedSubject(position: Int): BehaviorSubject<Boolean> = getFragment(position).getStateSubject()

    fun getFragment(position: Int) = fragments[position]
}
