package org.melvorix.slots.authentication.security.restore.password

import args.StringArgument
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import io.reactivex.subjects.BehaviorSubject

abstract class BaseRestoreChildFragment : BaseMoxyFragment() {
    abstract fun getContentLayoutId(): Int
    abstract fun setupListeners()

    /**
     * Replays the latest Boolean to each new subscriber. A recreated fragment starts with a
     * subject that holds no value.
     */
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Kept in the arguments under the key "value".
     */
    var bundleValue by StringArgument("value")

    /** The same argument under the name the children read and write. */
    var value: String
        get() = bundleValue
        set(value) {
            bundleValue = value
        }

    /** Whether the parent's action button is enabled for this page: the same subject. */
    val nextButtonState: BehaviorSubject<Boolean>
        get() = subject

    /** The parent's action button was pressed while this page is shown. */
    abstract fun onNextClick()

    /** The page's own view setup, run once its view exists. */
    protected open fun setupViews() {}

    override fun initViews() {
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
