/*
 * Hosts the registration screen as two ViewPagers kept in step. A header pager shows each
 * registration type's title and, optionally, its icon, and a fragment pager holds one registration
 * form per type. The Moxy presenter, built through the Dagger component in providePresenter, calls
 * showRegistrationTypes once the fields have loaded. That method rebuilds the page list, the child
 * fragments and both adapters. The first page shown comes from the INDEX argument set by
 * newInstance. In right-to-left layouts both the list and that index are mirrored, so the pagers
 * read in visual order.
 */
package org.melvorix.slots.authentication.registration.common.wrapper

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.melvorix.slots.base.BaseFragment
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponent
import org.melvorix.slots.di.profile.ProfileComponentHelper
import org.melvorix.slots.authentication.registration.common.RegistrationFactory as RegistrationFragmentFactory
import org.melvorix.slots.authentication.registration.base.BaseRegistrationFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.registration.RegistrationType
import org.melvorix.slots.feature.authentication.registration.presentation.wrappers.CircleIndicatorTwoPager
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupChildFragments as configureChildFragments
import org.melvorix.ui_common.utils.setVisibleOrGone

class RegistrationWrapperFragment : BaseFragment(), RegistrationWrapperView {

    @Inject
    lateinit var presenterLazy: Lazy<RegistrationWrapperPresenter>

    @InjectPresenter
    lateinit var presenter: RegistrationWrapperPresenter

    @ProvidePresenter
    fun providePresenter(): RegistrationWrapperPresenter {
        // Injects this fragment so presenterLazy is set before get() is called; reading it
        // uninjected would throw on the lateinit field.
        component.injectRegistrationWrapper(this)
        return presenterLazy.get()
    }

    val component: ProfileComponent by lazy {
        ProfileComponentHelper.getComponent()
    }

    /**
     * Holds the title and form fragment for each page, in display order; it is cleared and
     * refilled on every showRegistrationTypes call.
     */
    private val registrationPages =
        mutableListOf<Pair<String, BaseRegistrationFragment>>()

    override fun initViews() {
        super.initViews()
        setHomeButtonEnabled(true)
    }

    override fun getTitleRes() = R.string.registration

    override fun showRegistrationTypes(registrations: List<RegistrationType>) {
        registrationPages.clear()
        val ctx = context ?: return
        // A missing argument means index 0. In RTL the index is mirrored so it still points at the
        // same type after the list is reversed: with three types and index 0, RTL gives 2, which
        // in the reversed list is still the first configured type.
        val index = (arguments?.getInt(INDEX) ?: 0).let { if (AndroidUtils.isRtl(ctx)) registrations.lastIndex - it else it }

        val list = if (AndroidUtils.isRtl(ctx)) registrations.reversed() else registrations
        list.forEach {
            // Each form fragment is injected through the shared component as it is created, before
            // it reaches the child fragment setup and the pager adapter.
            registrationPages.add(getString(it.getTitleRes()) to RegistrationFragmentFactory.createFragment(it).also { registerFragment ->
                component.injectBaseRegistration(registerFragment)
            })
        }
        configureChildFragments(
            true,
            true,
            true,
            registrationPages.map { it.second })

        // The header pager uses the same ordered list as the form pages, so header page pos
        // matches form page pos.
        requireView().findViewById<ViewPager>(ViewIds.header_view_pager).adapter =
            PagerAdapterFactory.createListPagerAdapter(list) { pos ->
                RegistrationHeaderView(ctx).apply {
                    findViewById<TextView>(ViewIds.header_view_title).text =
                        getString(list[pos].getTitleRes())
                    // The icon is set only when the config flag allows it; otherwise the image
                    // view stays as the layout defines it.
                    if (presenter.canShowBonus()) {
                        findViewById<ImageView>(ViewIds.header_view_image).setImageResource(
                            list[pos].getIconRes()
                        )
                    }
                }
            }

        requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager).adapter =
            PagerAdapterFactory.createTitledPagerAdapter(childFragmentManager, registrationPages)

        requireView().findViewById<ViewPager>(ViewIds.header_view_pager).currentItem = index
        requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager).currentItem = index
        // Setting the offscreen limit to the page count keeps every page alive, instead of
        // dropping pages more than one position away.
        requireView().findViewById<ViewPager>(ViewIds.header_view_pager).offscreenPageLimit =
            list.size
        requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager).offscreenPageLimit =
            list.size

        // With a single type there is nothing to swipe, so the indicator is hidden, and the header
        // is hidden too when that type is SLOTS.
        if (list.size == 1) {
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator).visibility = View.GONE
            requireView().findViewById<View>(ViewIds.header_view_pager).setVisibleOrGone(list.contains(
                RegistrationType.SLOTS).not())
        } else {
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator).visibility = View.VISIBLE
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator)
                .setViewPager(requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager))
            requireView().findViewById<ViewPager>(ViewIds.header_view_pager).visibility =
                View.VISIBLE
        }
        // Linking runs in both branches, so the header and form pagers stay tied together even
        // when the indicator is hidden.
        requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator)
            .linkViewPagers(
                requireView().findViewById<ViewPager>(ViewIds.header_view_pager),
                requireView().findViewById<ViewPager>(
                    ViewIds.fragment_view_pager
                )
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.fragment_registration_wrapper

    companion object {

        const val INDEX = "index"

        /**
         * The index is given in configured order; showRegistrationTypes mirrors it for RTL.
         */
        fun newInstance(index: Int) = RegistrationWrapperFragment().apply {
            arguments = Bundle().apply { putInt(INDEX, index) }
        }
    }
}
