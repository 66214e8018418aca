package org.melvorix.ui_common.moxy.fragments

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.melvorix.moxy.fragments.IntellijFragment

/**
 * Moxy screen fragment: its dependencies are injected before the presenters are restored, its
 * layout comes from the constructor or from getLayoutId, and its views are bound in initViews once
 * the view exists.
 */
abstract class BaseMoxyFragment(@LayoutRes private val contentLayoutId: Int = 0) : IntellijFragment() {

    protected open fun inject() {}

    @LayoutRes
    protected open fun getLayoutId(): Int = contentLayoutId

    protected open fun initViews() {}

    override fun layoutResId(): Int = getLayoutId()

    override fun onPreCreate() {
        super.onPreCreate()
        inject()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
