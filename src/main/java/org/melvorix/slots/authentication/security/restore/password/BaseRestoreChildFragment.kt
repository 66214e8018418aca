package org.melvorix.slots.authentication.security.restore.password

import com.melvorix.kotlin.delegates.android.BundleString
import com.melvorix.moxy.fragments.IntellijFragment
import io.reactivex.subjects.BehaviorSubject

abstract class BaseRestoreChildFragment : IntellijFragment() {
    abstract fun getContentLayoutId(): Int
    abstract fun setupListeners()

    /**
     * Replays the latest Boolean to each new subscriber. A recreated fragment starts with a
     * subject that holds no value.
     */
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Kept through BundleString under the key "value".
     */
    var bundleValue by BundleString("value")

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
