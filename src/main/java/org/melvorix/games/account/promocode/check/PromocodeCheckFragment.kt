/*
 * Screen for looking up a single promo code: the user types it and presses the action button, and
 * the result replaces the input with the code's name and description. Each press goes to
 * PromocodeCheckPresenter. The presenter either asks this fragment to run checkPromocode or
 * returns the screen to input through enterMainState. The field shows a clear icon whenever it
 * holds text, and a tap on that icon empties it.
 */
package org.melvorix.games.account.promocode.check

import android.text.Editable
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import org.melvorix.games.stock.promo.model.PromoCodeModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_promocode_check.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.setButtonEnabled as enable
import org.melvorix.slots.util.AppUtils
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherAdapter
import org.melvorix.games.ForegroundComponentHelper
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import org.melvorix.games.account.promocode.check.PromocodeCheckView

class PromocodeCheckFragment : BaseSecurityFragment(), PromocodeCheckView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<PromocodeCheckPresenter>

    @InjectPresenter
    lateinit var presenter: PromocodeCheckPresenter

    override fun getContentLayoutId(): Int = R.layout.fragment_promocode_check

    override fun getHeaderImageRes(): Int = R.drawable.ic_security_promocode_check

    override fun getTitleRes(): Int = R.string.promocode_check

    override fun getActionButtonText(): Int = R.string.check

    override fun initViews() {
        super.initViews()
        // Starts disabled because the field is empty; the watcher below enables it once text
        // appears.
        checkButton.enable(false)

        checkButton.setOnClickListener { presenter.onActionButtonClick() }

        et_promocode.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(editable: Editable) {
                checkButton.enable(editable.isNotEmpty())

                // Shows the cancel icon on the right only when there is text to clear; emptying
                // the field removes it again.
                et_promocode.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    if (editable.isEmpty()) null else ContextCompat.getDrawable(requireContext(), R.drawable.ic_cancel),
                    null
                )
            }
        })

        // A tap on the clear icon at the right edge empties the field
        et_promocode.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Index 2 is the right drawable, in the left, top, right, bottom order of
                // compoundDrawables.
                val promocodeDrawable = et_promocode.compoundDrawables[RIGHT_DRAWABLE]
                if (promocodeDrawable != null) {
                    // event.x is relative to the view, so the icon starts at the view width minus
                    // the icon width. Example: in a 600 px wide field with a 48 px icon, taps at x
                    // 552 or more clear the text.
                    val drawableLeft =
                        et_promocode.right - et_promocode.left - promocodeDrawable.bounds.width()
                    if (event.x >= drawableLeft && !et_promocode.text.isNullOrEmpty()) {
                        // This also fires afterTextChanged, which disables the button and removes
                        // the icon.
                        et_promocode.setText("")
                    }
                }
            }
            // Runs for every touch event, not only taps on the icon, and its result is what the
            // listener returns.
            view.performClick()
        }
    }

    override fun checkPromocode() {
        // Clears an error left on the input layout before starting a new lookup.
        if (!input_promocode.error.isNullOrEmpty()) {
            input_promocode.error = null
        }
        presenter.checkPromocode(et_promocode.text.toString())
    }

    override fun enterDetailsState(data: PromoCodeModel) {
        AppUtils.hideKeyboardDelayed(requireContext(), tv_promocode, 0)
        tv_promocode.text = data.promoCodeName
        tv_promocode_info.text = data.promoDescription
        // Relabels the action button; the presenter now treats the next press as a return to
        // input.
        checkButton.text = getString(R.string.ok)
        tv_promocode.setVisibleOrGone(true)
        input_promocode.setVisibleOrGone(false)
    }

    override fun enterMainState() {
        // Restores the texts that enterDetailsState and couponNotFound replaced.
        tv_promocode_info.text = getString(R.string.promocode_check_info)
        checkButton.text = getString(R.string.check)
        tv_promocode.setVisibleOrGone(false)
        // The previous code stays in the field, so the button remains enabled for checking it
        // again.
        input_promocode.setVisibleOrGone(true)
    }

    override fun couponNotFound() {
        // Only the info text changes; the input stays visible and the presenter keeps its ordinary
        // state, so the user can edit and retry.
        tv_promocode_info.text = getString(R.string.promocode_not_found)
    }

    override fun showRottenTokenError(message: String) {
        // Not used on this screen
    }

    @ProvidePresenter
    fun createPresenter(): PromocodeCheckPresenter {
        ForegroundComponentHelper.getComponent().injectPromocodeCheck(this)

        return presenterLazy.get()
    }

    companion object {
        private const val RIGHT_DRAWABLE = 2
    }
}
