/*
 * Adapts the view's progress toggle to a (Boolean) -> Unit function, so it can be passed where a
 * function is expected.
 */
package com.melvorix.torsaria.features.slots.threerow.telvafen

class ShowProgressFunction(
    private val view: WesternSlotsView
) : Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        showProgress(p1)
    }

    fun showProgress(loading: Boolean) {
        view.showProgress(loading)
    }
}
