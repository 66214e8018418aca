/*
 * Keeps three check boxes (under, seven, over) mutually exclusive and reports the choice as an
 * integer on a PublishSubject: 1 for under, 2 for seven, 3 for over, and 0 whenever a box is
 * cleared. The fragment subscribes to that subject, feeds coefficient labels through setCoef and
 * toggles all boxes with setViewEnabled.
 */
package com.melvorix.torsaria.features.underandover.views

import android.content.Context
import android.util.AttributeSet
import com.melvorix.torsaria.R
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.view_under_and_over_checkbox.view.*
import app.bet2.StringFormatter
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout

class UnderAndOverCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * A PublishSubject replays nothing to late subscribers, so only changes made after subscribing
     * are seen.
     */
    private val controlSubject: PublishSubject<Int> = PublishSubject.create()

    val controlCheckBoxSubject: PublishSubject<Int>
        get() = controlSubject

    override fun initViews() {
        super.initViews()
        under_check_box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                over_check_box.isChecked = false
                seven_check_box.isChecked = false
                controlSubject.onNext(1)
            } else {
                controlSubject.onNext(0)
            }
        }
        seven_check_box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                over_check_box.isChecked = false
                under_check_box.isChecked = false
                controlSubject.onNext(2)
            } else {
                controlSubject.onNext(0)
            }
        }
        over_check_box.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                seven_check_box.isChecked = false
                under_check_box.isChecked = false
                controlSubject.onNext(3)
            } else {
                controlSubject.onNext(0)
            }
        }
    }

    fun setCoef(coefficient: ArrayList<Float>, stringsManager: StringFormatter) {
        // The list is read in reverse: index 2 labels under, 1 labels seven and 0 labels over;
        // fewer than three entries throws IndexOutOfBoundsException.
        under_check_box.text = stringsManager.format(R.string.under_over_7_lower, coefficient[2].toString())
        seven_check_box.text = stringsManager.format(R.string.uro_seven, coefficient[1].toString())
        over_check_box.text = stringsManager.format(R.string.under_over_7_over, coefficient[0].toString())
    }

    fun setViewEnabled(enable: Boolean) {
        listOf(under_check_box, seven_check_box, over_check_box).forEach { view ->
            view.isEnabled = enable
        }
    }

    override val layoutView: Int get() = R.layout.view_under_and_over_checkbox
}
