/*
 * Serves as the base activity for Moxy screens. It routes context, inflater and resources through
 * a localization view-pump wrapper, places the subclass layout inside a shared progress container,
 * and sets the toolbar and title. It also keeps `welmeTecProvider` in step with network
 * connectivity. `onStart` registers a connectivity receiver and follows
 * `ConnectionStatusReceiver.statusSubject` until `onStop`, while `onResume` pushes the current
 * state directly. Two subjects signal stop and destroy so RxJava 1 streams can be cut by the
 * transformers below, and RxJava 2 disposables collect in a composite cleared in `onDestroy`.
 */
package com.melvorix.moxy.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import com.melvorix.exception.ParseResponseException
import com.melvorix.exception.UIOpenRulesException
import com.melvorix.exception.UIResourcesException
import com.melvorix.kotlin.delegates.rx.ReSubscriber
import com.melvorix.moxy.views.BaseNewView
import com.melvorix.moxy.views.IntellijView
import com.melvorix.moxy.views.WelmeTecProvider
import com.melvorix.onexcore.data.errors.IntellijException
import com.melvorix.onexcore.data.model.ServerException
import com.melvorix.rx.applySchedulers
import org.melvorix.ui_common.utils.NetworkStateChecker
import com.melvorix.viewcomponents.R
import org.melvorix.ui_common.utils.setVisibleOrGone
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.EOFException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlin.reflect.KClass
import moxy.MvpAppCompatActivity
import org.melvorix.onexlocalization.wrapWithViewPump
import retrofit2.HttpException
import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject

abstract class IntellijActivity : MvpAppCompatActivity(), BaseNewView, IntellijView {

    companion object {
        /**
         * Runs once, when the companion is first initialized, so vector drawables from resources
         * work before any subclass inflates a layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * CLEAR_TASK together with NEW_TASK empties the target task, leaving the started activity
         * as its only screen; NEW_TASK also lets a non-activity context start it.
         */
        fun <T : IntellijActivity> startActivityClearTask(context: Context, activityClass: KClass<T>) {
            context.startActivity(Intent(context, activityClass.java).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * Only SINGLE_TOP is added, so an instance already on top of the stack receives the intent
         * instead of a new instance being created.
         */
        fun <T : IntellijActivity> startActivityNewTask(context: Context, activityClass: KClass<T>) {
            context.startActivity(Intent(context, activityClass.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

        /**
         * The lambda may add extras or set flags; SINGLE_TOP is ORed in afterwards, so it stays
         * even if the lambda called `setFlags`.
         */
        fun <T : IntellijActivity> startActivityWithIntentModifier(context: Context,
                                                                   activityClass: KClass<T>,
                                                                   intent: (Intent) -> Intent) {
            context.startActivity(intent(Intent(context, activityClass.java)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }

    /**
     * Zero means `onCreate` inflates nothing, leaving the subclass to set its own content view.
     */
    protected open val layoutId = 0

    /**
     * A non-zero resource id takes priority over `titleString` in `onCreate`.
     */
    protected open val titleResId = 0

    protected open val titleString = ""

    open val toolbar: Toolbar? = null

    /**
     * When true, `attachBaseContext`, `getLayoutInflater` and `getResources` all skip the
     * localized wrapper. It must be set before `attachBaseContext` runs to affect the base
     * context.
     */
    protected var useSuperContext: Boolean = false

    /**
     * Emits true in `onDestroy`, which ends every stream composed with `unsubscribeOnDestroy`.
     */
    private val destroySubject = PublishSubject.create<Boolean>()

    private val stopSubject = PublishSubject.create<Boolean>()

    abstract val welmeTecProvider: WelmeTecProvider

    private val receiver by lazy {
        ConnectionStatusReceiver()
    }

    private var connectStatusObserver: Subscription? by ReSubscriber()

    /**
     * A var so `disposeOnDestroy` can swap in a fresh composite after disposal.
     */
    private var destroyDisposable = CompositeDisposable()

    private val extraDisposable = CompositeDisposable()

    /**
     * Cleared in `onDestroy`; while it is null, `getReadyLocalizedWrapper` builds a new wrapper on
     * every call.
     */
    private var contextWrapper: ContextWrapper? = null

    override fun applyOverrideConfiguration(config: Configuration?) {
        // Reuse the current resources configuration but keep the requested ui mode
        if (config != null) {
            val uiMode = config.uiMode
            // `resources` resolves through the overridden `getResources`, so the copied
            // configuration is the localized one unless `useSuperContext` is set.
            config.setTo(resources.configuration)
            config.uiMode = uiMode
        }
        super.applyOverrideConfiguration(config)
    }

    override fun attachBaseContext(newBase: Context) {
        if (useSuperContext) super.attachBaseContext(newBase)
        else super.attachBaseContext(getReadyLocalizedWrapper(newBase))
    }

    override fun getLayoutInflater(): LayoutInflater {
        return when {
            useSuperContext -> super.getLayoutInflater()
            else -> LayoutInflater.from(getReadyLocalizedWrapper())
        }
    }

    override fun getResources(): Resources {
        if (useSuperContext) return super.getResources()

        // When the base context is a `ContextThemeWrapper`, resources come from the context it
        // wraps; otherwise the default lookup is used.
        return (baseContext as? ContextThemeWrapper)?.baseContext?.resources
                ?: super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.i("onCreate", "Current screen: ${javaClass.name}")

        if (layoutId != 0) {
            // The shared container supplies the progress overlay that `showProgress` and
            // `setBlocked` look up by id.
            setContentView(R.layout.activity_progress)
            // Index 0 puts the screen layout first in the frame, so views already in it draw above
            // it.
            findViewById<FrameLayout>(R.id.content_progress).addView(layoutInflater.inflate(layoutId, null), 0)
        }

        toolbar?.let {
            setSupportActionBar(it)
        }

        if (titleResId != 0 || titleString.isNotEmpty()) {
            when {
                titleResId != 0 -> supportActionBar?.setTitle(titleResId)
                else -> supportActionBar?.setTitle(titleString)
            }
        } else {
            // With neither title set, an empty title replaces the action bar's default label.
            supportActionBar?.setTitle("")
        }
        initViews()
    }

    protected open fun initViews() {}

    override fun onDestroy() {
        super.onDestroy()
        // Clears the RxJava 2 subscriptions before the destroy signal ends the RxJava 1 ones.
        destroyDisposable.dispose()
        contextWrapper = null
        destroySubject.onNext(true)
    }

    override fun onResume() {
        super.onResume()
        // Re-binds the provider to this instance on every resume and syncs it with the live state,
        // because the stream started in `onStart` skips its first value.
        with(welmeTecProvider) {
            setActivity(this@IntellijActivity)
            val isConnected = NetworkStateChecker(this@IntellijActivity).isConnected()
            setLocked(isConnected)
            onNetworkStateChanged(isConnected)
        }
    }

    protected fun Disposable.disposeOnDestroy() {
        // A disposed `CompositeDisposable` disposes anything added to it at once, so a new
        // composite is needed for additions after `onDestroy`.
        if (destroyDisposable.isDisposed) destroyDisposable = CompositeDisposable()
        destroyDisposable.add(this)
    }

    override fun onStart() {
        // Registered before `super.onStart` and unregistered in `onStop`, keeping the receiver
        // active only while the activity is started.
        registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        super.onStart()
        // `skip(1)` drops the first emission, and `debounce` delivers only the last value after
        // one quiet second. For example, three quick changes within 0.5 s produce one callback.
        // The stream ends at the next stop.
        ConnectionStatusReceiver.statusSubject
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .compose(unsubscribeOnStop())
                .applySchedulers()
                .subscribe({
                    onNetworkStateChanged(it)
                    welmeTecProvider.setLocked(it)
                }, { it.printStackTrace() })
    }

    override fun onStop() {
        super.onStop()
        unregisterReceiver(receiver)
        // Ends the `statusSubject` subscription; the next `onStart` subscribes again.
        stopSubject.onNext(true)
    }

    override fun showProgress(show: Boolean) {
        findViewById<FrameLayout>(R.id.app_progress)?.setVisibleOrGone(show)
    }

    /**
     * Uses the same overlay as `showProgress`, so either call can hide what the other showed.
     */
    override fun setBlocked(blocked: Boolean) {
        findViewById<FrameLayout>(R.id.app_progress)?.setVisibleOrGone(blocked)
    }

    override fun showError(throwable: Throwable) {
        welmeTecProvider.showMessage(getErrorMessage(throwable))
    }

    protected open fun onActivityResultReceived(result: ActivityResult) = Unit
    fun launchActivityForResult(intent: Intent) = activityLauncher.launch(intent)

    /**
     * As a property initializer this registers during construction, before the activity starts, as
     * the result API requires.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResultReceived(result)
        }

    open fun onNetworkStateChanged(connected: Boolean) {}

    /**
     * False when the current layout has no `app_progress` view.
     */
    protected val isProgressVisible
        get() = findViewById<FrameLayout>(R.id.app_progress)?.visibility == View.VISIBLE

    protected fun initToolbar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
            // Runs only when an action bar exists, and only if `toolbar` is non-null.
            toolbar?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * Maps failure types to messages. For example, `UnknownHostException` and
     * `IllegalStateException` both give the no-connection text, while a `ServerException` uses its
     * own message.
     */
    fun getErrorMessage(throwable: Throwable) = when (throwable) {
        is UIResourcesException -> getString(throwable.code)
        is UIOpenRulesException -> getString(throwable.code)
        is SocketTimeoutException,
        is UnknownHostException,
        is SSLHandshakeException,
        is ConnectException,
        is IllegalStateException -> getString(R.string.no_connection_check_network)
        is ParseResponseException,
        is EOFException -> getString(R.string.unknown_service_error)
        is HttpException,
        is retrofit2.adapter.rxjava.HttpException -> getString(R.string.service_is_unavailable)
        is ServerException -> throwable.message
        is IntellijException -> throwable.message
        else -> null
    }.takeIf {
        // A null or empty result, such as a `ServerException` with no message or an unlisted type,
        // falls back to the generic unknown-error text.
        !it.isNullOrEmpty()
    } ?: getString(R.string.unknown_error)

    fun <T> unsubscribeOnDestroy(): Observable.Transformer<T, T> {
        // `takeFirst` completes after the first true value, so `takeUntil` cuts the upstream
        // exactly once, at destroy.
        return Observable.Transformer<T, T> { tObservable -> tObservable.takeUntil(destroySubject.takeFirst { aBoolean -> aBoolean }) }
    }

    fun <T> unsubscribeOnStop(): Observable.Transformer<T, T> {
        return Observable.Transformer<T, T> { tObservable -> tObservable.takeUntil(stopSubject.takeFirst { aBoolean -> aBoolean }) }
    }

    /**
     * Defaults to the activity itself, which is why `getLayoutInflater` can call it without
     * arguments.
     */
    fun getReadyLocalizedWrapper(context: Context = this): ContextWrapper {
        return contextWrapper ?: wrapWithViewPump(context)
    }

    open fun removeView(view: View) = Unit

    open fun addView(view: View) = Unit
}
