/*
 * Bottom sheet that collects a star rating and an optional review and passes both to send. The
 * stars are the children of the stars layout: a tap on child n sets the rating to n + 1, enables
 * the rate button and repaints the row. newInstance sets the rating and comment before showing the
 * sheet. When either is already present, onCreateView shows them read-only and hides the button.
 */
package com.melvorix.onexsupport.privelio.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.melvorix.moxy.dialogs.IntellijBottomSheetDialog
import com.melvorix.onexsupport.R
import org.melvorix.ui_common.utils.setVisibleOrGone

class RateBottomDialog : IntellijBottomSheetDialog() {

    /**
     * 1-based number of the chosen star; 0 means none.
     */
    private var rating: Short = 0
    private var comment: String = ""
    /**
     * Set by newInstance; a sheet that the system restores has the no-op until its caller sets it
     * again.
     */
    var send: (String, Short) -> Unit = { _, _ -> }

    /**
     * Example: tapping the third child, position 2, gives rating 3, paints children 0 to 2 active
     * and paints the rest inactive.
     */
    private fun bindStarClicks() {
        requireDialog().apply {
            val count = findViewById<LinearLayout>(R.id.stars).childCount

            repeat(count) { position ->
                findViewById<LinearLayout>(R.id.stars).getChildAt(position)
                    .setOnClickListener {
                        findViewById<MaterialButton>(R.id.rateButton).apply {
                            isEnabled = true
                            alpha = 1f
                        }
                        rating = (position + 1).toShort()
                        updateStars(findViewById<LinearLayout>(R.id.stars), position, count)
                    }
            }
        }
    }

    /**
     * Paints children 0 through selected; a negative value, as for rating 0, paints none.
     */
    private fun paintActiveStars(selected: Int, layout: LinearLayout) {
        if (selected >= 0) {
            repeat(selected + 1) {
                val view = layout.getChildAt(it)
                if (view is ImageView) view.setImageResource(R.drawable.ic_privelio_star_active)
            }
        }
    }

    /**
     * Paints children selected + 1 through total - 1, so selected 2 of 5 paints children 3 and 4.
     */
    private fun paintInactiveStars(selected: Int, total: Int, layout: LinearLayout) {
        repeat(total - selected - 1) {
            val view = layout.getChildAt(it + selected + 1)
            if (view is ImageView) view.setImageResource(R.drawable.ic_privelio_star_inactive)
        }
    }

    /**
     * Disables children 0 through upTo, turning off their clickable, enabled and activated states.
     */
    private fun disableStars(upTo: Int, layout: LinearLayout) {
        if (upTo >= 0)
            repeat(upTo + 1) {
                val view = layout.getChildAt(it)
                if (view is ImageView) {
                    view.apply {
                        isClickable = false
                        isEnabled = false
                        isActivated = false
                    }
                }
            }
    }

    private fun updateStars(layout: LinearLayout, selected: Int, total: Int) {
        paintActiveStars(selected, layout)
        paintInactiveStars(selected, total, layout)
    }

    override fun getLayoutId(): Int = R.layout.dialog_chat_rate

    override fun getParentLayoutId(): Int = R.id.root

    override fun getTintColor(): Int =
        R.attr.card_background

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The rate button sends the trimmed review text and the current rating.
        requireDialog().apply {
            findViewById<MaterialButton>(R.id.rateButton)
                .setOnClickListener {
                    send(
                        requireDialog().findViewById<TextInputEditText>(R.id.edtReview).text.toString().trim(),
                        rating
                    )
                }

            // Restores painted stars for an existing rating; 4 paints children 0 to 3.
            paintActiveStars(rating - 1, findViewById<LinearLayout>(R.id.stars))

            // The button stays disabled and half transparent until a star is tapped.
            findViewById<MaterialButton>(R.id.rateButton).apply {
                isEnabled = false
                alpha = .5f
            }

            // An existing rating or comment is shown read-only.
            if (comment.isNotBlank() || rating > 0) {
                // Index 4 disables the first five children.
                disableStars(4, findViewById<LinearLayout>(R.id.stars))
                // With a rating but no comment, the review field is hidden.
                if (comment.isEmpty()) findViewById<TextInputEditText>(R.id.edtReview).setVisibleOrGone(false)
                else {
                    findViewById<TextInputEditText>(R.id.edtReview).apply {
                        isClickable = false
                        isActivated = false
                        isEnabled = false
                        setText(comment)
                        setVisibleOrGone(true)
                    }
                }
                findViewById<TextView>(R.id.hintText).setVisibleOrGone(false)
                findViewById<MaterialButton>(R.id.rateButton).setVisibleOrGone(false)
                findViewById<TextView>(R.id.title).setText(R.string.suppport_your_rate)
            }
            bindStarClicks()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(
            fragmentManager: FragmentManager,
            comment: String,
            rating: Short,
            send: (String, Short) -> Unit
        ): RateBottomDialog = RateBottomDialog().also {
            it.send = send
            it.rating = rating
            it.comment = comment
        }.also {
            // RateDialog is the tag that PriveLioChatFragment.onCreate looks up to restore the
            // send action.
            it.show(fragmentManager, "RateDialog")
        }
    }
}
