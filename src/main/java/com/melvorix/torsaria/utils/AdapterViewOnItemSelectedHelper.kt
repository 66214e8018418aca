/*
 * Turns AdapterView selection callbacks into plain lambdas, passing on only the selected position.
 * Both handlers start as empty lambdas, so events that arrive before one is set are dropped.
 */
package com.melvorix.torsaria.utils

import android.view.View
import android.widget.AdapterView

class AdapterViewOnItemSelectedHelper : AdapterView.OnItemSelectedListener {
    private var onItemSelectedConsumer: (Int) -> Unit = {}

    private var onNothingSelectedConsumer: (AdapterView<*>?) -> Unit = {}

    /**
     * Returns the helper itself so the setter can be chained while registering it as a listener.
     */
    fun setOnItemSelectedConsumer(adapterConsumer: (Int) -> Unit): AdapterViewOnItemSelectedHelper {
        onItemSelectedConsumer = adapterConsumer
        return this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedConsumer(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onNothingSelectedConsumer(parent)
    }
}
