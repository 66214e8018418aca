/*
 * Adapts AdapterView selection events to a Kotlin lambda that receives only the selected position.
 */
package com.melvorix.torsaria.utils

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener : AdapterView.OnItemSelectedListener {
    /**
     * Both handlers start as no-op functions, so selection events that arrive before
     * setOnItemSelected do nothing.
     */
    private var onItemSelectedHandler: (Int) -> Unit =
        NoOpIntConsumer::accept
    private var onNothingSelectedHandler: (AdapterView<*>?) -> Unit =
        NoOpViewConsumer::accept

    /**
     * Replaces the position handler and returns this, so the call can be chained at construction.
     */
    fun setOnItemSelected(adapterConsumer: (Int) -> Unit): SpinnerItemSelectedListener {
        this.onItemSelectedHandler = adapterConsumer
        return this
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelectedHandler(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        onNothingSelectedHandler(parent)
    }

    private object NoOpIntConsumer {
        fun accept(value: Int) {

        }
    }

    private object NoOpViewConsumer {
        fun accept(value: AdapterView<*>?) {

        }
    }
}
