package com.melvorix.torsaria.features.branodex.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The provably-fair hashes of the dice screen (hash_view of its layouts): the md5 of the next
 * result, and the md5 and plain text of the previous result, so the player can check one against
 * the other. Each value stands on its own line.
 */
class HashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val nextHash = TextView(context)
    private val previousResultHash = TextView(context)
    private val previousResultString = TextView(context)

    init {
        orientation = VERTICAL
        addView(nextHash)
        addView(previousResultHash)
        addView(previousResultString)
    }

    fun setNextHash(hash: String) {
        nextHash.text = hash
    }

    fun setPreviousResultHash(hash: String) {
        previousResultHash.text = hash
    }

    fun setPreviousResultString(result: String) {
        previousResultString.text = result
    }
}
