/*
 * Lays out four bet-adjustment buttons and turns each click into a ControlButtonItem pushed onto a
 * PublishSubject, whose items can be passed to BetSumNew.setBet. Listeners are attached in
 * initViews, and setButtonsEnabled gives all four buttons one shared enabled state.
 */
package com.melvorix.torsaria.features.common.views.mitaViaNew

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import io.reactivex.subjects.PublishSubject
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import resources.LayoutIds
import app.ui.ids.ViewIds

class BetButtonsControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseLinearLayout(context, attrs) {

    /**
     * A PublishSubject does not replay, so a subscriber sees only clicks made after it subscribes.
     * Nothing in this class ever completes the subject.
     */
    val controlButtonSubject: PublishSubject<ControlButtonItem> = PublishSubject.create()

    override val layoutView: Int
        get() = LayoutIds.bet_buttons_controller_view

    override fun initViews() {
        super.initViews()
        findViewById<Button>(ViewIds.min_button).setOnClickListener { onMinClick(it) }
        findViewById<Button>(ViewIds.max_button).setOnClickListener { onMaxClick(it) }
        findViewById<Button>(ViewIds.divide_button).setOnClickListener { onDivideClick(it) }
        findViewById<Button>(ViewIds.multiply_button).setOnClickListener { onMultiplyClick(it) }
    }

    /**
     * One flag is applied to all four buttons, so they cannot be left partly enabled.
     */
    fun setButtonsEnabled(enabled: Boolean) {
        findViewById<Button>(ViewIds.min_button).isEnabled = enabled
        findViewById<Button>(ViewIds.max_button).isEnabled = enabled
        findViewById<Button>(ViewIds.divide_button).isEnabled = enabled
        findViewById<Button>(ViewIds.multiply_button).isEnabled = enabled
    }

    /**
     * The view argument is not read. Each handler only emits its fixed item.
     */
    private fun onMinClick(view: View) {
        controlButtonSubject.onNext(ControlButtonItem.MIN)
    }

    private fun onMaxClick(view: View) {
        controlButtonSubject.onNext(ControlButtonItem.MAX)
    }

    private fun onDivideClick(view: View) {
        controlButtonSubject.onNext(ControlButtonItem.DIVIDE)
    }

    private fun onMultiplyClick(view: View) {
        controlButtonSubject.onNext(ControlButtonItem.MULTIPLY)
    }
}
