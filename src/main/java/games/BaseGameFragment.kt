package games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import moxy.MvpAppCompatFragment

/**
 * Base of the Moxy game screens of the games module (the more/less game): dependencies are
 * injected before the fragment and its presenter are created, the view is inflated from
 * getLayoutResId and set up in initViews once it exists.
 */
abstract class BaseGameFragment : MvpAppCompatFragment() {

    @LayoutRes
    protected abstract fun getLayoutResId(): Int

    protected open fun injectDependencies() {}

    protected open fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
