/*
 * Shows a question with two choice buttons, believe and not believe, and reports taps through
 * userChoiceClick. init must run first: it fills the buttons list, tags each button with its
 * choice and attaches click listeners. Until then, setEnabled and setSelectedType touch only the
 * container or nothing. A tap reads the tapped button's tag and passes it on. Every child lookup
 * goes through getChildView, which caches found views by id in viewCache.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melvorix.torsaria.features.altarex.views.AltaRexButton
import managers.StringsManager
import models.IDoNotBelieveUserChoice
import org.melvorix.ui_common.viewcomponents.layouts.linear.BaseLinearLayout
import res.ColorIds
import res.LayoutIds
import res.StringIds
import app.ui.ids.ViewIds
import java.util.ArrayList
import java.util.LinkedHashMap

class LordaVexChoiceView @JvmOverloads constructor(context : Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Filled only by setupButtons. A second init call adds both buttons again, so the loops below
     * would touch each one twice.
     */
    private  var buttons: MutableList<AltaRexButton> = ArrayList(2)
    private var stringsManager: StringsManager? = null

    // Child views already looked up, by id
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The default does nothing, so taps are dropped until a handler is assigned.
     */
    var userChoiceClick: (IDoNotBelieveUserChoice) -> Unit = {}

    override fun getLayoutView(): Int = LayoutIds.view_i_do_not_belive_card_choice

    private fun setupButtons() {
        val believeButton: AltaRexButton = this.getChildView(ViewIds.believe) as AltaRexButton
        this.buttons.add(believeButton)
        val notBelieveButton: AltaRexButton = this.getChildView(ViewIds.not_believe) as AltaRexButton
        // If either id is missing from the layout, getChildView returns null and these non-null
        // casts throw.
        this.buttons.add(notBelieveButton)
        (this.getChildView(ViewIds.believe) as AltaRexButton).setTextAndIconText(this.getContext().getString(StringIds.believe), this.getContext().getString(StringIds.believe), ColorIds.red)
        (this.getChildView(ViewIds.not_believe) as AltaRexButton).setTextAndIconText(this.getContext().getString(StringIds.not_believe), this.getContext().getString(StringIds.not_believe), ColorIds.red)
        (this.getChildView(ViewIds.believe) as AltaRexButton).setTag(IDoNotBelieveUserChoice.BELIEVE)
        (this.getChildView(ViewIds.not_believe) as AltaRexButton).setTag(IDoNotBelieveUserChoice.NOT_BELIEVE)
        // The tags are set before the listeners are attached, and onClickListener relies on each
        // tag being a choice.
        this.buttons.forEach { it.setOnClickListener { view -> onClickListener(view) }}

    }

    /**
     * Visibility 0 is View.VISIBLE. This shows the question and removes the blackout from both
     * buttons.
     */
    fun clearSelection() {
        (this.getChildView(ViewIds.question) as TextView).setVisibility(0)
        this.buttons.forEach { it.setBlackout(false) }

    }

    fun init(stringsManager : StringsManager) {
        this.stringsManager = stringsManager
        this.setupButtons()
    }

    /**
     * The first value goes on believe and the last on not_believe. For example, [1.5, 2.3] shows
     * "1.5" and "2.3". A one-item list shows the same value on both buttons, and an empty list
     * throws NoSuchElementException.
     */
    fun setCoefficient(coefficients : List<Double>) {
        (this.getChildView(ViewIds.believe) as AltaRexButton).setText(coefficients.first().toString())
        (this.getChildView(ViewIds.not_believe) as AltaRexButton).setText(coefficients.last()
            .toString())
    }

    /**
     * The enabled state is passed on to both buttons. Before init the list is empty, so only the
     * container changes.
     */
    override fun setEnabled(enabled : Boolean) {
        super.setEnabled(enabled)
        this.buttons.forEach { it.setEnabled(enabled) }

    }

    fun setQuestion(questionText : String) {
        (this.getChildView(ViewIds.question) as TextView).setText(questionText)
    }

    fun setSelectedType(choice : IDoNotBelieveUserChoice?) {
        if (choice == null) {
            this.clearSelection()
            (this.getChildView(ViewIds.question) as TextView).setVisibility(0)
        } else {
            // Every button whose tag is not the same enum instance is blacked out. For example,
            // BELIEVE leaves believe lit and darkens not_believe, while the question's visibility
            // stays unchanged.
            this.buttons.forEach { it.setBlackout(choice !== it.getTag()) }

        }
    }

    fun getChildView(id: Int): View? {
    // The non-local return makes a missing view return null without caching it, so the lookup is
    // retried on the next call. A view that is found stays cached even if that child is later
    // replaced.
    return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }
    private fun onClickListener(view: View) {
        // The cast throws if a button's tag is not an IDoNotBelieveUserChoice.
        this.userChoiceClick(view.getTag() as IDoNotBelieveUserChoice)
    }
}
