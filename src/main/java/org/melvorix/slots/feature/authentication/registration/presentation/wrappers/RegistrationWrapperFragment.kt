/*
 * Hosts the registration screen: the presenter loads data and calls showRegistrations, which
 * builds one child fragment and one header page per registration type. A header ViewPager and a
 * fragment ViewPager share the same order and starting index, and an indicator links them. The
 * injected factory is a lateinit field, so the component must inject this fragment in onPreCreate
 * before provideRegistrationWrapperPresenter runs.
 */
package org.melvorix.slots.feature.authentication.registration.presentation.wrappers

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import base.BaseToolbarFragment
import app.promo.view.DaggerProfileFragmentInjector
import app.di.component.ProfileFragmentInjector
import app.registration.RegistrationFragmentFactory
import app.registration3.BaseRegistrationFragment
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.registration.presentation.RegistrationType
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.AppUtils
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupChildFragments
import org.melvorix.ui_common.utils.setVisibleOrGone

class RegistrationWrapperFragment : BaseToolbarFragment(), RegistrationWrapperView {

    @Inject
    lateinit var registrationWrapperPresenterFactory: ProfileFragmentInjector.RegistrationWrapperSubcomponent

    /**
     * Title and fragment pairs in display order, rebuilt on each showRegistrations call and handed
     * to the titled pager adapter.
     */
    private val titledFragments = ArrayList<Pair<String, BaseRegistrationFragment>>()

    /**
     * Built lazily once; the same instance injects this fragment and every child registration
     * fragment.
     */
    val component by lazy {
        DaggerProfileFragmentInjector.builder().diComponent(ApplicationLoader.instance.appComponent).build()
    }

    @InjectPresenter
    lateinit var presenter: RegistrationWrapperPresenter

    override fun onPreCreate() {
        component.injectRegistrationWrapper(this)
    }

    @ProvidePresenter
    fun provideRegistrationWrapperPresenter(): RegistrationWrapperPresenter {
        return registrationWrapperPresenterFactory.createPresenter(findRouter())
    }

    override val actionBarTitleRes: Int get() = R.string.registration
    override val layoutResId: Int get() = R.layout.fragment_registration_wrapper

    /**
     * Looked up on each access, so it is only usable once the view exists, because requireView
     * throws before that.
     */
    override val toolbar: Toolbar
        get() = requireView().findViewById<Toolbar>(ViewIds.toolbar_registration)

    override val isBackVisible: Boolean get() = true

    override fun showRegistrations(registrations: List<RegistrationType>) {
        // Cleared before the context check, so a detached fragment ends with an empty list rather
        // than stale pairs.
        titledFragments.clear()
        val context = context ?: return
        // The index defaults to 0 without arguments. Example with three types and index 0 under
        // right-to-left: 2 - 0 = 2, the last slot of the reversed list, which holds the same first
        // type.
        val index = (arguments?.getInt(INDEX_KEY) ?: 0).let { if (AppUtils.isRtl()) registrations.lastIndex - it else it }
        // Right-to-left layouts show the registration types in reverse order.
        val isRes = if (AppUtils.isRtl()) registrations.reversed() else registrations
        for (e in isRes) {
            // Each type gets a new fragment, injected by the shared component before it is stored
            // with its localized title.
            val fragment = RegistrationFragmentFactory.createFragment(e)
            component.injectOptions(fragment)
            titledFragments.add(getString(e.nameRes) to fragment)
        }

        val fragments = titledFragments.map { it.second }

        setupChildFragments(this, true, true, true, fragments)

        val headerViewPager = requireView().findViewById<ViewPager>(ViewIds.header_view_pager)
        // Header pages are built on demand from isRes, the same list as the fragments, so
        // positions match across both pagers; the icon is set only when the config flag is on.
        headerViewPager.adapter =
            PagerAdapterFactory.createListPagerAdapter(isRes) { position ->
                val v = RegistrationHeaderView(context)
                (v.findCachedView(ViewIds.header_view_title) as TextView).text =
                    getString(isRes[position].nameRes)
                if (presenter.isImageHeaderEnabled()) {
                    (v.findCachedView(ViewIds.header_view_image) as ImageView)
                        .setImageResource(isRes[position].iconRes)
                }
                v
            }

        val fragmentViewPager = requireView().findViewById<ViewPager>(ViewIds.fragment_view_pager)
        fragmentViewPager.adapter = PagerAdapterFactory.createTitledPagerAdapter(childFragmentManager, titledFragments)
        // The index counts positions in the given order, so under right-to-left it is mirrored
        // onto isRes above.
        headerViewPager.currentItem = index
        fragmentViewPager.currentItem = index

        // A limit equal to the type count, such as 3 for three types, keeps every page alive
        // instead of recreating them while swiping.
        headerViewPager.offscreenPageLimit = registrations.size
        fragmentViewPager.offscreenPageLimit = registrations.size

        // With one type the dots are hidden, and the header pager is hidden too if that type is
        // SLOTS; otherwise the indicator follows the fragment pager.
        if (registrations.size == 1) {
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator).visibility = View.GONE
            headerViewPager.setVisibleOrGone(!registrations.contains(RegistrationType.SLOTS))
        } else {
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator).visibility = View.VISIBLE
            requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator)
                .setViewPager(fragmentViewPager)
            headerViewPager.visibility = View.VISIBLE
        }
        // Runs in both branches, so the two pagers are tied together even when there is only one
        // page.
        requireView().findViewById<CircleIndicatorTwoPager>(ViewIds.indicator)
            .linkViewPagers(headerViewPager, fragmentViewPager)
    }


    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    companion object {
        private const val INDEX_KEY = "index"

        /**
         * The index is a position in the presenter's unreversed type order; showRegistrations
         * mirrors it for right-to-left layouts.
         */
        fun newInstance(index: Int): RegistrationWrapperFragment {
            return RegistrationWrapperFragment().apply {
                arguments = Bundle().apply {
                    putInt(INDEX_KEY, index)
                }
            }
        }
    }
}
