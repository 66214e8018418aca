/*
 * Shows a blocking dialog whose content depends on the GeoState passed in its arguments. For a
 * location block with needGeo set, it asks for location permission, makes sure a provider is on,
 * and then requests a single location fix. Each fix goes to presenter.checkGeoLocation together
 * with a shared Geocoder. The presenter answers through the GeoBlockedView callbacks, which reveal
 * the retry button, notify the host activity, or stop pending requests. Results from the system
 * permission prompt and the location settings screen feed back into requestLocation, so the flow
 * can repeat until a fix is requested or the user gives up.
 */
package com.melvorix.blocking

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentIntArgument
import app.args.delegate.FragmentSerializableArgument
import net.quameren.AppSettingsListener
import com.melvorix.blocking.databinding.GeoblockingLayoutBinding
import com.melvorix.onexuser.data.user.model.GeoState
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import app.ui.contract.BackPressHandler
import org.melvorix.ui_common.moxy.dialogs.BaseToolbarDialogFragment
import org.melvorix.ui_common.utils.CustomTabsLauncher
import org.melvorix.ui_common.utils.onNegativeResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import provider.PresenterProvider
import java.util.Locale
import java.util.function.Consumer

/**
 * Implements GeoBlockedView so the presenter can drive the UI, and BackPressHandler so that back
 * always closes the host activity instead of only this dialog.
 */
class GeoBlockedDialog :
    BaseToolbarDialogFragment(),
    GeoBlockedView,
    BackPressHandler {

    @Inject
    lateinit var presenterLazy: PresenterProvider<GeoBlockedPresenter>

    @InjectPresenter
    lateinit var presenter: GeoBlockedPresenter

    /**
     * Set only by initLocationManager, which runs only when needGeo is true. onDestroy checks
     * isInitialized, but the request methods and showTimeoutMessage use it directly and depend on
     * that setup having run first.
     */
    lateinit var locationManager: LocationManager
    private val viewBinding by viewBinding(GeoblockingLayoutBinding::bind)

    private val projectId by FragmentIntArgument(BUNDLE_ID)
    private val currentState by FragmentSerializableArgument<GeoState>(BUNDLE_STATE)
    private val needGeo by FragmentBooleanArgument(BUNDLE_NEED_GEO)

    /**
     * Created on first use with the fragment's context at that moment, then reused for every
     * location sent to the presenter.
     */
    private val geocoder: Geocoder by lazy { Geocoder(context, Locale.getDefault()) }
    /**
     * Used by the API 30+ getCurrentLocation path, which can deliver a null location; a null is
     * dropped, so nothing reaches the presenter for that attempt.
     */
    private val locationConsumer: Consumer<Location?> by lazy {
        Consumer<Location?> { location ->
            location?.let { presenter.checkGeoLocation(it.latitude, it.longitude, geocoder) }
        }
    }
    /**
     * Used by the pre-API-30 requestSingleUpdate path and removed again in showTimeoutMessage and
     * onDestroy.
     */
    private val locationListener: LocationListener by lazy {
        LocationListener { location ->
            presenter.checkGeoLocation(location.latitude, location.longitude, geocoder)
        }
    }
    /**
     * One signal shared by every getCurrentLocation call and cancelled on timeout or destroy.
     */
    private val cancellationSignal: CancellationSignal by lazy { CancellationSignal() }

    private val statusBarColor = R.color.statusBarColorNew

    private fun initLocationManager() {
        context?.let {
            locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    /**
     * Counts location as enabled when either the network or the GPS provider is on.
     */
    private fun isLocationEnabled(context: Context?): Boolean {
        if (context == null) return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
           locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    private fun requestCurrentLocation() {
        locationManager.getCurrentLocation(
            getLocationProvider(),
            cancellationSignal,
            requireActivity().mainExecutor,
            locationConsumer
        )
    }

    @SuppressLint("MissingPermission")
    private fun requestSingleLocationUpdate() {
        locationManager.requestSingleUpdate(
            getLocationProvider(),
            locationListener,
            Looper.getMainLooper()
        )
    }

    /**
     * Moves one step through the setup each time it runs: permission first, then provider state,
     * then the actual request. The permission and settings results call it again.
     */
    private fun requestLocation() {
        when {
            !hasLocationPermissions() -> {
                requestPermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
            !isLocationEnabled(context) -> showLocationSettingsDialog()
            else -> {
                // The loader and the presenter timer start before the request so that a slow or
                // missing fix is still bounded.
                showLocationLoader()
                presenter.startTimer()
                // getCurrentLocation is only available from API 30
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requestCurrentLocation()
                } else {
                    requestSingleLocationUpdate()
                }
            }
        }
    }

    /**
     * With needGeo, the retry button starts hidden and only appears later, through
     * showBlockedCountry, a declined settings dialog or an unsuccessful return from settings.
     */
    private fun setupLocationBlockedState() {
        // Initialize location manager only if needed
        if (needGeo) {
            initLocationManager()
            requestLocation()
        }

        with(viewBinding) {
            infoText.setText(R.string.geo_blocking_text)
            authButton.isVisible = !needGeo
            settingButton.isGone = true
            siteButton.isGone = true
        }
    }

    /**
     * A referral block never requests location and leaves every action button hidden.
     */
    private fun setupRefBlockedState() {
        with(viewBinding) {
            infoText.setText(R.string.geo_blocking_text)
            authButton.isGone = true
            settingButton.isGone = true
            siteButton.isGone = true
        }
    }

    /**
     * Its answer comes back under KEY_LOCATION_SETTINGS_RESULT and is handled by
     * setupLocationResultListeners.
     */
    private fun showLocationSettingsDialog() {
        MessageDialog.show(
            title = getString(R.string.attention),
            message = getString(R.string.geo_settings_message),
            fragmentManager = childFragmentManager,
            requestKey = KEY_LOCATION_SETTINGS_RESULT,
            positiveText = getString(R.string.open_settings),
            negativeText = getString(R.string.cancel)
        )
    }

    /**
     * A positive answer opens system location settings through settingsLauncher, so returning from
     * there reaches onSettingsResult. A negative answer exposes the retry button.
     */
    private fun setupLocationResultListeners() {
        onPositiveResult(KEY_LOCATION_SETTINGS_RESULT) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            settingsLauncher.launch(intent)
        }

        onNegativeResult(KEY_LOCATION_SETTINGS_RESULT) {
            viewBinding.authButton.visibility = View.VISIBLE
        }
    }

    /**
     * Registered in a property initializer, during construction, because activity result launchers
     * must be registered before the fragment starts.
     */
    private val requestPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionResult
    )

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // An empty map, as returned when the prompt is dismissed, counts as denied, and so does
        // any single refusal. For example, {FINE=false, COARSE=true} leads to the settings dialog.
        val permissionsGranted = result.isNotEmpty() && result.values.all { it }
        if (permissionsGranted && isLocationEnabled(context)) {
            requestLocation()
        } else {
            showLocationSettingsDialog()
        }
    }

    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSettingsResult
    )

    /**
     * The result code is ignored; permissions and provider state are checked again from scratch
     * instead.
     */
    private fun onSettingsResult(result: ActivityResult) {
        if (hasLocationPermissions() && isLocationEnabled(context)) {
            requestLocation()
        } else {
            viewBinding.authButton.isVisible = true
        }
    }

    /**
     * Both fine and coarse permissions are required; coarse alone counts as no permission.
     */
    private fun hasLocationPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    private fun isNetworkProviderEnabled(context: Context?): Boolean {
        if (context == null) return false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The key listener is set on each resume so back presses inside the dialog go through
     * onDialogKey.
     */
    override fun onResume() {
        super.onResume()
        // Set back key listener
        dialog?.setOnKeyListener { _, keyCode, event -> onDialogKey(keyCode, event) }
    }

    // Falls back to the GPS provider when the network provider is off
    private fun getLocationProvider() = if (isNetworkProviderEnabled(context)) {
        LocationManager.NETWORK_PROVIDER
    } else {
        LocationManager.GPS_PROVIDER
    }

    private fun showLocationLoader() {
        ProgressGeoBottomSheetDialog.show(childFragmentManager)
    }

    /**
     * Stops both request paths, whichever one was used, so no late fix reaches the presenter.
     */
    override fun showTimeoutMessage() {
        locationManager.removeUpdates(locationListener)
        cancellationSignal.cancel()
    }

    /**
     * Finds the loader by its tag; if it is not showing, only the retry button changes.
     */
    override fun showBlockedCountry() {
        viewBinding.authButton.isVisible = true
        (childFragmentManager.findFragmentByTag(ProgressGeoBottomSheetDialog.getTag()) as? ProgressGeoBottomSheetDialog)?.dismiss()
    }

    /**
     * Dims the content to half opacity while blocking is enabled.
     */
    override fun setBlockingEnabled(enabled: Boolean) {
        viewBinding.contentView.alpha = if (enabled) 0.5f else 1f
    }

    /**
     * Hands control back to the host activity through AppSettingsListener; this method does not
     * dismiss the dialog itself.
     */
    override fun showWhiteCountry() {
        (activity as? AppSettingsListener)?.onCancel()
    }

    /**
     * Injection must finish here, before Moxy calls providePresenter, which reads presenterLazy.
     */
    override fun onPreCreate() {
        val applicationComponent = (requireActivity().application as BlockedComponentProvider).getComponent()
        applicationComponent.inject(this)
    }

    override fun onPostViewCreated() {
        setHasOptionsMenu(false)
        // Any other state skips setup, so the buttons keep whatever visibility the layout gives
        // them.
        when (currentState) {
            GeoState.LOCATION_BLOCKED -> setupLocationBlockedState()
            GeoState.REF_BLOCKED -> setupRefBlockedState()
            else -> {}
        }
        viewBinding.settingButton.setThrottledClick {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }

        viewBinding.siteButton.setThrottledClick {
            presenter.loadRules(projectId)
        }

        // Tells the host to retry before dismissing; state loss is allowed so the dismiss still
        // works after the state has been saved.
        viewBinding.authButton.setThrottledClick {
            (activity as? AppSettingsListener)?.onRetry()
            dismissAllowingStateLoss()
        }
        setupLocationResultListeners()
    }

    /**
     * Back finishes the activity on key down and is consumed on both down and up, so the dialog
     * never handles it itself. Other keys pass through.
     */
    private fun onDialogKey(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                activity?.finish()
            }
            true // Consume the key event
        } else {
            false // Pass on any other key events
        }
    }

    @ProvidePresenter
    fun providePresenter(): GeoBlockedPresenter {
        return presenterLazy.get()
    }

    /**
     * Unregisters both launchers and, only when location was set up, removes the listener and
     * cancels the signal.
     */
    override fun onDestroy() {
        requestPermissionsLauncher.unregister()
        settingsLauncher.unregister()
        if (::locationManager.isInitialized) {
            locationManager.removeUpdates(locationListener)
            cancellationSignal.cancel()
        }
        super.onDestroy()
    }

    override fun getLayoutRes(): Int = R.layout.geoblocking_layout

    override fun getStatusBarColor(): Int {
        return statusBarColor
    }

    override fun showRules(url: String) {
        CustomTabsLauncher.openUrl(requireContext(), url)
    }

    /**
     * Finishes the activity but returns false.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return false
    }

    companion object {
        private const val BUNDLE_ID = "BUNDLE_ID"
        private const val BUNDLE_STATE = "BUNDLE_STATE"
        private const val BUNDLE_NEED_GEO = "BUNDLE_NEED_GEO"
        /**
         * The same key links the settings dialog to both of its result listeners.
         */
        private const val KEY_LOCATION_SETTINGS_RESULT = "LOCATION_SETTINGS_RESULT"
    }
}
