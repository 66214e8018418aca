/*
 * Runs a promo-code lookup screen: the user types a code, and the action button, visible only
 * while the field has text, goes through the presenter, which calls back showEmpty to clear any
 * field error and check the typed text. On success showGame swaps the input for the found code's
 * name and description and relabels the button OK. A not-found result reaches hideProgress, which
 * only sets a message. showError restores the input and the Check label. Moxy obtains the
 * presenter from createPresenter, which injects the fragment first.
 */
package org.melvorix.slots.feature.accountGames.promocode.presentation.check

import android.text.Editable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import app.di.generated.ComponentProvider
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promocode_check.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.evbetix.view.EvbeTixMvpView
import org.melvorix.games.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.hideKeyboardFor
import org.melvorix.ui_common.utils.setInvisible
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.promocode.PromoCodeModel
import security.ui.SecurityBaseFragment

class PromocodeCheckFragment : SecurityBaseFragment(), EvbeTixMvpView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PromocodeCheckPresenter>

    @InjectPresenter
    lateinit var presenter: PromocodeCheckPresenter

    @ProvidePresenter
    fun createPresenter(): PromocodeCheckPresenter {
        // Injection has to run before presenterLazy.get(), because reading the lateinit field
        // before it is set throws UninitializedPropertyAccessException.
        ComponentProvider.getComponent().inject(this)
        return presenterLazy.get()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The button starts hidden and the text watcher below shows it once the field has text.
        actionButton.setVisibleOrGone(false)

        actionButton.setOnClickListener { presenter.onActionClick() }
        // After every edit, the button and the trailing cancel icon are shown only when the text
        // is non-empty.
        et_promocode.addTextChangedListener(object : DoAfterTextChangeWatcher() {
            override fun afterTextChanged(editable: Editable) {
                actionButton.setVisibleOrGone(editable.isNotEmpty())
                et_promocode.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    if (editable.isEmpty()) null else ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_cancel
                    ),
                    null
                )
            }
        })
        et_promocode.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // compoundDrawables is ordered left, top, right, bottom, so index 2 is the cancel
                // icon set by the watcher.
                val drawableRight = 2
                val drawable = et_promocode.compoundDrawables[drawableRight]
                // event.x is relative to the view, so right - left is its width. For example, with
                // a width of 400 and an icon 48 wide, taps at x of 352 or more hit the icon.
                if (drawable != null && event.x >=
                    et_promocode.right - et_promocode.left - drawable.bounds.width()
                )
                    // Clearing the text fires the watcher, which then hides both the button and
                    // the icon.
                    if (et_promocode.text.isNullOrEmpty()) {
                        // do nothing
                    } else et_promocode.setText("")
            }
            // performClick runs for every touch event, not only for taps on the icon.
            view.performClick()
        }
    }

    override val contentLayoutRes: Int get() = R.layout.fragment_promocode_check

    override val actionBarTitleRes: Int get() = R.string.promocode_check

    override val actionButtonTextRes: Int get() = R.string.check

    override val headerImageRes: Int get() = R.drawable.ic_security_promocode_check

    override fun showGame(itemData: PromoCodeModel) {
        requireContext().hideKeyboardFor(tv_promocode)
        tv_promocode.text = itemData.promoCodeName
        tv_promocode_info.text = itemData.promoDescription
        actionButton.text = getString(R.string.ok)
        tv_promocode.setInvisible(false)
        input_promocode.setInvisible(true)
    }

    override fun hideProgress() {
        // The input stays visible, so the user can edit the code and check again.
        tv_promocode_info.text = getString(R.string.promocode_not_found)
    }

    override fun showEmpty() {
        // A previous field error is cleared before each new lookup.
        if (!input_promocode.error.isNullOrEmpty()) {
            input_promocode.error = null
        }
        presenter.checkPromocode(et_promocode.text.toString())
    }

    override fun showError() {
        tv_promocode_info.text = getString(R.string.promocode_check_info)
        actionButton.text = getString(R.string.check)
        // These visibility changes reverse the ones made in showGame.
        tv_promocode.setInvisible(true)
        input_promocode.setInvisible(false)
    }

    override fun showMessage(message: String) {}
}
