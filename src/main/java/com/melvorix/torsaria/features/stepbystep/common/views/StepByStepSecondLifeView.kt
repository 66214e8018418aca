/*
 * Shows the second-life badge image with an optional description line. setBetValue formats the bet
 * amount into the description and shows it. initViews hides the line while no text has been set.
 * getSecondLifeImagePoint gives the badge's centre in window coordinates.
 */
package com.melvorix.torsaria.features.stepbystep.common.views

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.melvorix.onexcore.utils.MoneyFormatter
import com.melvorix.onexcore.utils.floatToDouble
import com.melvorix.ui_core.utils.animation.ViewTransitions
import kotlinx.android.synthetic.main.stepbystep_second_life_view.view.*
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import resources.LayoutIds
import resources.StringRes
import app.bet2.StringFormatter

class StepByStepSecondLifeView(context: Context, attrs: AttributeSet) :
    BaseLinearLayout(context, attrs) {
    var res: StepByStepStageRes = StepByStepStageRes()
        set(value) {
            field = value
            ivSecondLifeImage.setImageResource(field.secondLifeImageRes())
        }
    /**
     * Stays empty until setBetValue runs; initViews treats empty as having no description.
     */
    private var secondLifeText: String = ""

    override val layoutView: Int
        get() = LayoutIds.stepbystep_second_life_view

    override fun initViews() {
        super.initViews()
        // The line stays hidden until setBetValue makes it visible again.
        if (secondLifeText.isEmpty()) {
            with(tvSecondLifeText) {
                visibility = View.GONE
            }
        } else {
            with(tvSecondLifeText) {
                text = secondLifeText
            }
        }
    }

    fun getSecondLifeImagePoint(): Point =
        ViewTransitions.getCenterInWindow(ivSecondLifeImage)

    /**
     * The bet is converted to Double and formatted by MoneyFormatter. It is passed with the
     * currency symbol as arguments to the resident_extinguisher_description string.
     */
    fun setBetValue(betSum: Float, currencySymbol: String, stringsManager: StringFormatter) {
        secondLifeText = stringsManager.format(
            StringRes.resident_extinguisher_description,
            MoneyFormatter.formatAmount(betSum.floatToDouble()),
            currencySymbol
        )
        with(tvSecondLifeText) {
            visibility = View.VISIBLE
            text = secondLifeText
        }
    }

}
