/*
 * Pager adapter that shows one restore child fragment for each RestoreTypeData item, picking the
 * phone, email or email-finish fragment by its restore type. All fragments are built once, when
 * the adapter is created, and kept in a list. getItem and getChild therefore return the same
 * instance for a position instead of a new one. notifyChildUpdate and getStateSubject reach into a
 * child by position to set up its listeners or to get its Boolean state subject.
 */
package org.melvorix.slots.authentication.security.restore.password.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.subjects.BehaviorSubject
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFinishFragment
import org.melvorix.slots.authentication.security.restore.email.RestoreByEmailChildFragment
import org.melvorix.slots.authentication.security.restore.password.BaseRestoreChildFragment
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.authentication.security.restore.password.models.RestoreTypeData
import org.melvorix.slots.authentication.security.restore.phone.RestoreByPhoneChildFragment
import org.melvorix.slots.base.SaveFragmentsStatePagerAdapter
import org.melvorix.slots.util.StringUtils

class RestoreTypeAdapter(
    private val items: List<RestoreTypeData>,
    fragmentManager: FragmentManager
) : SaveFragmentsStatePagerAdapter<BaseRestoreChildFragment>(fragmentManager) {

    /**
     * Built in item order, so index i here matches items[i] and getCount.
     */
    private val fragments = items.map { createFragment(it) }

    private fun createFragment(data: RestoreTypeData): BaseRestoreChildFragment {
        return when (data.restoreType) {
            RestoreType.RESTORE_BY_PHONE -> RestoreByPhoneChildFragment(data.value)
            RestoreType.RESTORE_BY_EMAIL -> RestoreByEmailChildFragment(data.value)
            RestoreType.RESTORE_BY_EMAIL_FINISH -> RestoreByEmailChildFinishFragment(data.value)
        }
    }

    override fun getCount() = items.size

    override fun getPageTitle(position: Int): CharSequence {
        return StringUtils.getStringOrEmpty(getChild(position).getContentLayoutId())
    }

    /**
     * position must be in 0 until items.size, or the list lookup throws.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun notifyChildUpdate(position: Int) {
        getChild(position).setupListeners()
    }

    fun getStateSubject(position: Int): BehaviorSubject<Boolean> {
        return getChild(position).subject
    }

    override fun getChild(position: Int): BaseRestoreChildFragment {
        return fragments[position]
    }
}
