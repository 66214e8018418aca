/*
 * Shows the bonuses screen: a vertical list with every PromoType and a lucky wheel banner. Taps on
 * either are passed to BonusesPresenter. When the presenter calls showPromoType, the user is asked
 * to register. onPreCreate injects bonusesPresenterFactory, and providePresenter needs that
 * factory to build the presenter with this fragment's router.
 */
package org.melvorix.slots.feature.stockGames.bonuses.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseToolbarFragment
import app.di.generated.AppComponent as BonusesComponent
import app.di.generated.ComponentProvider
import com.google.android.material.card.MaterialCardView
import decoration.TopSpacingDecoration
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bonuses.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import app.bonuses.di.PromoBonusAdapter
import app.bonuses.di.PromoType
import app.bonuses.di.PromoView

class BonusesFragment : BaseToolbarFragment(), PromoView {

    @Inject
    lateinit var bonusesPresenterFactory: BonusesComponent.BonusesBuilder

    @InjectPresenter
    lateinit var presenter: BonusesPresenter


    /**
     * The list shows every PromoType in declaration order, with top spacing from padding_16
     * between items; a tap on an item sends that PromoType to onPromoSelected.
     */
    override fun onScreenReady() = with(recycler_view) {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(TopSpacingDecoration(R.dimen.padding_16))
        adapter = PromoBonusAdapter(PromoType.values().toList()) { presenter.onPromoSelected(it) }
        // requireView throws IllegalStateException unless the fragment view already exists, so
        // this setup can run only after the layout is inflated.
        requireView().findViewById<MaterialCardView>(R.id.lucky_wheel_banner).setOnClickListener {
            presenter.onLuckyWheelClicked()
        }
    }


    /**
     * A positive answer sends the same promoItem to onRegistrationConfirmed; any other button only
     * closes the dialog.
     */
    override fun showPromoType(promoItem: PromoType) {
        CustomAlertDialog.newInstance(
            requireContext().getString(R.string.need_registration_title),
            requireContext().getString(R.string.need_bonus_registration_message),
            requireContext().getString(R.string.login),
            requireContext().getString(R.string.later)
        ) { dialog, dialogButton ->
            when (dialogButton) {
                CustomAlertDialog.DialogButton.POSITIVE -> presenter.onRegistrationConfirmed(promoItem)
                else -> dialog.dismiss()
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }


    /**
     * This relies on onPreCreate having set bonusesPresenterFactory; reading the lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    @ProvidePresenter
    fun providePresenter(): BonusesPresenter = bonusesPresenterFactory.createPresenter(findRouter())

    /**
     * The bottom navigation stays visible while this screen is shown.
     */
    override val isBottomNavVisible: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPreCreate() {
        // Fills the @Inject fields, which must be set before Moxy calls providePresenter.
        ComponentProvider.component.inject(this)
    }

    override val layoutResId: Int get() = R.layout.fragment_bonuses

}
