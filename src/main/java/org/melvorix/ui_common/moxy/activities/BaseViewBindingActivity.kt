/*
 * Gives ViewBinding screens a localized AppCompat delegate and a hook that runs before the
 * platform onCreate. The delegate is built on first request, reused afterwards and dropped on
 * destroy.
 */
package org.melvorix.ui_common.moxy.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.localization.createLocalizedDelegate

/**
 * Base class for app activities using ViewBinding.
 */
abstract class BaseViewBindingActivity : AppCompatActivity() {

    private var viewBindingDelegate: AppCompatDelegate? = null

    // View cache by its id
    var viewCache = mutableMapOf<Int, View>()

    override fun getDelegate(): AppCompatDelegate {
        // The first call wraps the parent's delegate and caches the wrapper. Any call after
        // onDestroy has cleared it would build a new one.
        val delegate = viewBindingDelegate ?: createLocalizedDelegate(
            super.getDelegate()
        ).also {
            this.viewBindingDelegate = it
        }

        return delegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Subclasses get control before super.onCreate, while no content has been set yet.
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    open fun onPreCreate() { }

    override fun onDestroy() {
        super.onDestroy()
        viewBindingDelegate = null
    }
}
