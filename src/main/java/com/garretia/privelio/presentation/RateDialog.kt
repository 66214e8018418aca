/*
 * A bottom sheet for giving a star rating and a text review. The companion's show stores the
 * comment, rating and rated flag in argument delegates and sets the send callback. On each resume,
 * the stored rating is painted. If there is a comment or the rated flag is set, the review, hint
 * and button are made read-only or hidden. Otherwise, star taps update the rating and enable the
 * button, which passes the trimmed review and the rating to sendCallback.
 */
package com.garretia.privelio.presentation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentShortArgument
import app.args.delegate.FragmentStringArgument
import privelio.R
import databinding.DialogChatRateBinding
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.viewcomponents.inflateViewBinding

class RateDialog :
    BaseBottomSheetDialog<DialogChatRateBinding>() {

    private var comment: String by FragmentStringArgument("EXTRA_COMMENT_TEXT")
    private var rated:Boolean by FragmentBooleanArgument("EXTRA_RATED")
    private var rating:Short by FragmentShortArgument("EXTRA_RATING")

    /**
     * Set by show(); a sheet that the system restores has the no-op until its caller sets it again.
     */
    var sendCallback:(comment:String, rating:Short) -> Unit = {_,_ ->}

    override val binding:DialogChatRateBinding by inflateViewBinding(DialogChatRateBinding::inflate)

    override fun getBackgroundColor(): Int =
        R.attr.contentBackgroundNew

    override fun getContainerId(): Int =
        R.id.root


    override fun onAfterResume() {
        super.onAfterResume()
        inflateContent().rateButton.setOnClickListener(::onSendClicked)

        // This fills indices 0..rating-1, so a rating of 3 fills stars 0..2. A rating of 0 gives
        // the empty range 0..-1, and no star is filled.
        fillStars(rating-1, inflateContent().stars)

        // Already commented or rated: show the result read-only
        if(comment.trim().isNotBlank() || rated){
            // This disables indices 0..4. For an index past the last child, getChildAt returns
            // null, and the safe cast skips it.
            deactivateStars(4, inflateContent().stars)

            // Only a truly empty comment hides the field, so a whitespace-only comment with rated
            // set is still shown, disabled.
            if(comment.isEmpty()){
                inflateContent().edtReview.visibility = View.GONE
            }else{
                inflateContent().edtReview.apply {
                    isClickable = false
                    isActivated = false
                    isEnabled = false
                    setText(comment)
                    visibility = View.VISIBLE
                }
            }
            inflateContent().hintText.visibility = View.GONE
            inflateContent().rateButton.visibility = View.GONE
        }

        setupStarClicks()
    }

    override fun getSubtitleText(): String =
        if(comment.trim().isBlank() && rated!=true) getString(R.string.rate) else getString(R.string.suppport_your_rate)

    private fun setupStarClicks() {
        val count = inflateContent().stars.childCount
        // Tapping the star at zero-based position p stores rating p+1, enables the button and
        // repaints. For the third star, that means rating 3, stars 0..2 filled and 3..count-1
        // cleared.
        val clicked = { position:Int ->
            run {
                with(inflateContent().rateButton) {
                    isEnabled = true
                    alpha = 1f
                }
                rating = (position+1).toShort()
                updateStars(inflateContent().stars,position,count)
            }
        }

        repeat(count) {
            val i  = it
            inflateContent().stars.getChildAt(i).setOnClickListener{clicked(i)}
        }
    }

    private fun updateStars(starContainer: LinearLayout, position:Int, count:Int){
        fillStars(position, starContainer)
        clearStars(position, count, starContainer)
    }

    private fun fillStars(position:Int, starContainer: LinearLayout){
        for (i in 0..position) {
            (starContainer.getChildAt(i) as? ImageView)?.setImageResource(R.drawable.ic_privelio_star_active)
        }
    }
    private fun clearStars(position:Int, count:Int, starContainer: LinearLayout){
        // The range starts just past position, so together with fillStars, each child gets exactly
        // one image.
        for (i in position + 1 until count) {
            (starContainer.getChildAt(i) as? ImageView)?.setImageResource(R.drawable.ic_privelio_star_inactive)
        }
    }
    /**
     * The upper bound is inclusive, so count acts as the last index, not as a number of stars.
     */
    private fun deactivateStars(count:Int, starContainer: LinearLayout){
        for (i in 0..count) {
            (starContainer.getChildAt(i) as? ImageView)?.run {
                isClickable = false
                isEnabled = false
                isActivated = false

            }
        }
    }

    private fun onSendClicked(view: View) {
        // The rating sent is the last stored value, either the initial one or the one from a star
        // tap.
        sendCallback(binding.edtReview.text.toString().trim(), rating)
    }

    override fun inflateContent(): DialogChatRateBinding =binding

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Launcher{
        fun show(fragmentManager: FragmentManager, comment:String, rating:Short, rated:Boolean, send:(comment:String, rating:Short) -> Unit):RateDialog{
            // The argument properties are set before show, so onAfterResume and getSubtitleText
            // can read them.
            return RateDialog().also {
                it.sendCallback = send
                it.rating = rating
                it.rated = rated
                it.comment = comment
            }.also {
                it.show(fragmentManager, "RateDialog")
            }
        }
    }
}
