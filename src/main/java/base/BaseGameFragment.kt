package base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Base of the game screens that keep their state in a ViewModel. The layout comes from the
 * constructor; dependencies are injected when the fragment attaches, before its ViewModel is first
 * asked for; once the view exists its views are set up and then the ViewModel's data is observed.
 */
abstract class BaseGameFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    protected open fun injectDependencies() {}

    protected open fun onInitView(savedInstanceState: Bundle?) {}

    protected open fun onObserveData() {}

    protected open fun clearViews() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        onObserveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
}
