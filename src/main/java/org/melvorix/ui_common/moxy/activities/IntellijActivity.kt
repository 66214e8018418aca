/*
 * Base for Moxy MVP screens. onCreate wraps the subclass layout inside a progress container,
 * installs the toolbar and title, then calls onContentReady. Connectivity is followed in two ways:
 * onStart registers a receiver and subscribes to its shared subject, onResume pushes the current
 * state directly, and onStop undoes the registration. Rx subscriptions live in containers cleared
 * at destroy, stop and finish. Errors become user text through getErrorMessage and are shown on
 * the WelmeTec view.
 */
package org.melvorix.ui_common.moxy.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import app.errors2.CodeError
import app.errors2.StatusCodeError
import app.localization.createLocalizedDelegate
import app.rx.utils.applyObservableSchedulers
import app.utils.NetworkConnectionUtil
import com.melvorix.onexcore.data.errors.ErrorMessageException
import com.melvorix.onexcore.data.errors.IntellijException
import com.melvorix.onexcore.data.model.ServerException
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpAppCompatActivity
import org.melvorix.ui_common.LayoutRes
import org.melvorix.ui_common.StringResources
import org.melvorix.ui_common.UiCommonIds
import com.melvorix.exception.ParseResponseException
import welmetec.WelmeTecMvpView
import welmetec.WelmeTecView
import org.melvorix.ui_common.utils.NetworkStateChecker
import org.melvorix.ui_common.utils.setVisibleOrGone
import retrofit2.HttpException
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlin.reflect.KClass

abstract class IntellijActivity : MvpAppCompatActivity(), WelmeTecMvpView {
    // View cache by its id
    open var viewCache = mutableMapOf<Int, View>()

    /**
     * Filled by addDisposable and cleared in onDestroy.
     */
    private var destroyDisposables = CompositeDisposable()
    /**
     * Cleared in onStop.
     */
    private var stopDisposables = CompositeDisposable()
    /**
     * Holds the connectivity subscription made in onStart; it is cleared in onStop and in finish.
     */
    private var startDisposables = CompositeDisposable()

    /**
     * Created on first use by getNetworkChecker.
     */
    private var networkChecker: NetworkConnectionUtil? = null
    /**
     * One receiver per activity, so the instance unregistered in onStop is the same one registered
     * in onStart.
     */
    private val receiverLazy: kotlin.Lazy<ConnectionStatusReceiver> = lazy { ConnectionStatusReceiver() }

    private var toolbar: androidx.appcompat.widget.Toolbar? = null

    private var delegate: AppCompatDelegate? = null

    open fun onNetworkStatusChanged(connected: Boolean) {
    }

    /**
     * The launcher is registered as a field initializer, before the activity starts, which the
     * Activity Result API requires. Every result is handed to onResult.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onBeforeCreate()
        super.onCreate(savedInstanceState)
        Log.i("onCreate", "Current screen: ${javaClass.name}")
        // A layout id of 0 leaves content to the subclass. Otherwise the subclass layout is
        // inflated without a parent, so its root layout_ attributes are ignored. It is inserted at
        // index 0 of the FrameLayout, so later children of activity_progress are drawn above it.
        if (getLayoutResId() != 0) {
            setContentView(LayoutRes.activity_progress)
            (findCachedView(UiCommonIds.content_progress) as FrameLayout).addView(
                layoutInflater.inflate(
                    getLayoutResId(),
                    null
                ), 0
            )
        }

        // Runs after setContentView, so a toolbar inside the inflated layout can be found.
        getToolbar()?.let {
            setSupportActionBar(it)
        }

        // A title resource wins over title text, and if both are unset the title is blanked. For
        // example, resource 0 with text "Settings" shows "Settings".
        if (getTitleResId() == 0 && getTitleText().isEmpty()) {
            supportActionBar?.setTitle("")
        } else if (getTitleResId() != 0) {
            supportActionBar?.setTitle(getTitleResId())
        } else {
            supportActionBar?.setTitle(getTitleText())
        }

        onContentReady()
    }

    /**
     * Only uiMode survives from the requested override; everything else is copied from the current
     * resources. A requested locale change is therefore dropped, while a night-mode change is
     * kept.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * clear() disposes the held subscriptions but leaves the container usable. Nulling delegate
     * makes any later getDelegate call build a new one.
     */
    override fun onDestroy() {
        activityResultLauncher.unregister()
        super.onDestroy()
        destroyDisposables.clear()
        delegate = null
    }

    /**
     * Stops connectivity callbacks as soon as finish is called, without waiting for onStop.
     */
    override fun finish() {
        super.finish()
        startDisposables.clear()
    }

    /**
     * The WelmeTec view is attached before anything below uses it.
     */
    override fun onResume() {
        getWelmeTec().attachActivity(this)
        super.onResume()

        // The state is read directly because the stream subscription skips its first value and was
        // cleared in onStop. This way each resume reflects the current connectivity.
        val isConnected = getNetworkChecker().isConnected()
        showDisableNetworkView(isConnected)
        onNetworkStatusChanged(isConnected)
    }

    override fun onStart() {
        // Registration in onStart pairs with unregisterReceiver in onStop.
        registerReceiver(
            connectionReceiver,
            IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
        )
        super.onStart()
        // skip(1) drops the first emission after subscribing. debounce then passes a state only
        // after a 1 s quiet period; for example, false then true within 300 ms delivers only true,
        // 1 s after it.
        startDisposables.add(
            ConnectionStatusReceiver.getStatusSubject()
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .applyObservableSchedulers()
                .subscribe(
                    { isConnected ->
                        onNetworkStatusChanged(isConnected)
                        showDisableNetworkView(isConnected)
                    },
                    {
                        // An error ends this subscription; it is not restored until the next
                        // onStart.
                        it.printStackTrace()
                    }
                )
        )
    }

    override fun onStop() {
        unregisterReceiver(connectionReceiver)
        startDisposables.clear()
        stopDisposables.clear()
        super.onStop()
    }

    open fun addView(view: View) = Unit

    /**
     * Layout resource of activity. Use 0 if you will set contentView later.
     */
    protected open fun getLayoutResId(): Int {
        // Returning 0 makes onCreate skip the progress wrapper.
        return 0
    }

    protected open fun getTitleResId(): Int {
        // Takes precedence over getTitleText when non-zero.
        return 0
    }

    protected open fun getTitleText(): String {
        return ""
    }

    open fun removeView(view: View) = Unit

    abstract fun getWelmeTec(): WelmeTecView

    override fun showError(throwable: Throwable) {
        // The mapped message, never empty, becomes the WelmeTec title.
        getWelmeTec().setTitle(getErrorMessage(throwable))
    }

    protected open fun onBeforeCreate() = Unit

    open fun getToolbar(): androidx.appcompat.widget.Toolbar? = toolbar

    override fun getDelegate(): AppCompatDelegate {
        // Same lazy build-and-cache as BaseViewBindingActivity; onDestroy clears it.
        val delegate = delegate ?: createLocalizedDelegate(
            super.getDelegate()
        ).also {
            this.delegate = it
        }

        return delegate
    }

    protected open fun onContentReady() = Unit

    open fun findCachedView(viewId: Int): View? {
        // Only found views are cached. A missing id is looked up again on each call, and a cached
        // view is returned even after it leaves the hierarchy.
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also { viewCache[viewId] = it }
    }

    override fun setProgressVisible(visible: Boolean) {
        (findCachedView(UiCommonIds.app_progress) as FrameLayout?)?.setVisibleOrGone(visible)
    }

    /**
     * Called when a snackbar shown over this activity (SnackbarUtils) is dismissed; screens that
     * move content out of its way restore it here.
     */
    open fun onSnackbarDismissed() = Unit

    protected fun setupActionBar() {
        // Screens without a support action bar are left untouched. Toolbar navigation clicks go
        // through onBackPressed.
        val actionBar = supportActionBar ?: return
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setHomeButtonEnabled(true)
        getToolbar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    protected open fun onResult(result: ActivityResult) = Unit

    protected fun Disposable.addDisposable() {
        // When isDisposed reports true, a fresh CompositeDisposable replaces the old one before this is
        // added.
        if (destroyDisposables.isDisposed) {
            destroyDisposables = CompositeDisposable()
        }
        // onDestroy only clears the container, so the replacement above happens only after someone
        // calls dispose() on it.
        destroyDisposables.add(this)
    }

    /** What addDisposable fills: cleared on destroy (delegates such as ReDisposable hold it). */
    protected fun destroyDisposable(): CompositeDisposable = destroyDisposables

    fun getErrorMessage(throwable: Throwable): String {
        // Branches are tried top to bottom and the first type match wins. IllegalStateException is
        // reported as a connection problem.
        val errorMessage = when (throwable) {
            is StatusCodeError -> getString(throwable.status)
            is CodeError -> getString(throwable.code)
            is UnknownHostException,
            is IllegalStateException,
            is ConnectException,
            is SocketTimeoutException,
            is SSLHandshakeException -> getString(StringResources.no_connection_check_network)
            is ParseResponseException,
            is EOFException -> getString(StringResources.unknown_service_error)
            is HttpException -> getString(StringResources.service_is_unavailable)
            is ServerException -> throwable.message
            is ErrorMessageException -> throwable.message
            // A server answer that carries its own text (a game's refusal), as the older twin of
            // this screen base shows it.
            is IntellijException -> throwable.message
            else -> null
        }
        // A null or empty text falls back to unknown_error; for example, a ServerException with
        // message "" yields unknown_error.
        return if (errorMessage.isNullOrEmpty()) {
            getString(StringResources.unknown_error)
        } else {
            errorMessage
        }
    }

    /**
     * False when the view is missing, because null never equals VISIBLE.
     */
    fun isProgressVisible() = (findCachedView(UiCommonIds.app_progress) as FrameLayout?)?.visibility == View.VISIBLE

    private fun getNetworkChecker(): NetworkConnectionUtil {
        var detector = networkChecker
        // Built once and kept for the activity's life.
        if (detector == null) {
            detector = NetworkStateChecker(this)
            networkChecker = detector
        }
        return detector
    }

    /**
     * The default argument queries the checker at call time. The flag is passed on unchanged as
     * the refreshing state.
     */
    fun showDisableNetworkView(networkAvailable: Boolean = getNetworkChecker().isConnected()) {
        getWelmeTec().setRefreshing(networkAvailable)
    }

    private val connectionReceiver: ConnectionStatusReceiver
        get() = receiverLazy.value

    open fun setAppProgressVisible(visible: Boolean) {
        (findCachedView(UiCommonIds.app_progress) as FrameLayout?)?.setVisibleOrGone(visible)
    }

    fun launchForResult(intent: Intent) {
        // The result arrives in onResult.
        activityResultLauncher.launch(intent)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance exists.
         */
        init {
            // Needed for vector drawables on pre-lollipop devices
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Start activity on top, with the intent changed by [intent].
         *
         * @param context       the context
         * @param activityClass the activity class
         * @param <T>           should extend [IntellijActivity]
         */
        fun <T : IntellijActivity> startWithIntent(
            context: Context,
            activityClass: KClass<T>,
            intent: (Intent) -> Intent
        ) {
            // The lambda gets a base intent for activityClass and may return it or another one.
            // SINGLE_TOP is added to whatever it returns, so an instance already on top receives
            // onNewIntent instead of being recreated.
            context.apply {
                startActivity(
                        intent(Intent(this, activityClass.java))
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }

        /**
         * Start activity with new task and clear the previous task.
         *
         * @param context       the context
         * @param activityClass the activity class
         * @param <T>           should extend [IntellijActivity]
         */
        fun <T : IntellijActivity> startNewTaskCleared(
            context: Context,
            activityClass: KClass<T>
        ) {
            // setFlags replaces any existing flags. NEW_TASK together with CLEAR_TASK removes
            // every activity of the target task before starting this one, and also lets a
            // non-activity context start it.
            context.apply {
                startActivity(
                    Intent(this, activityClass.java).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                            .or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                )
            }
        }

        /**
         * Start activity this without clearing anything, but on top of it
         *
         * @param context       the context
         * @param activityClass the activity class
         * @param <T>           should extend [IntellijActivity]
         */
        fun <T : IntellijActivity> startSingleTop(
            context: Context,
            activityClass: KClass<T>
        ) {
            // If this activity is already on top, it is reused with onNewIntent rather than a new
            // instance being created.
            context.apply {
                startActivity(
                    Intent(this, activityClass.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }
        }
    }
}
