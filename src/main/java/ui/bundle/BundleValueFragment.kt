/*
 * Base MVP fragment that reads a string argument stored under the key "value" and exposes a
 * BehaviorSubject of booleans. Layout and view setup are left to subclasses.
 */
package ui.bundle

import android.view.View
import app.args.delegate.FragmentStringArgument
import app.ui.base.BaseMvpFragment

abstract class BundleValueFragment : BaseMvpFragment() {
    
    private val `_$_findViewCache`: MutableMap<Int, View> = mutableMapOf()
    
    var bundleValue by FragmentStringArgument("value")
    private var stateSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()
    
    abstract fun getLayoutId(): Int
    
    abstract fun initViews()
    
    fun getStateSubject(): io.reactivex.subjects.BehaviorSubject<Boolean> = stateSubject
    
    open fun clearViewCache() {
        `_$_findViewCache`.clear()
    }
    
    /**
     * The view cache is cleared after super.onDestroyView so that cached views of the destroyed
     * layout are no longer held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
