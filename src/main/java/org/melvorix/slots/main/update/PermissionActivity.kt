/*
 * Screen that obtains storage write permission and, on Android O and later, the right to install
 * packages, then finishes with result code 999. A plain denial shows the empty view and a retry
 * button. A denial by the system opens the app settings. Returning from the install settings
 * screen requests storage again without that settings fallback, so the user is not sent to the
 * settings twice. Views are looked up through a per-id cache.
 */
package org.melvorix.slots.main.update

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import com.master.permissionhelper.PermissionHelper
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.di.GamesComponent
import org.melvorix.slots.util.extensions.installSettingsIntent
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.util.DialogUtils
import org.melvorix.ui_common.utils.setThrottledClick
import permissions.AppSettingsHelper
import org.melvorix.ui_common.utils.setVisibleOrGone

class PermissionActivity : BaseActivity() {
    /**
     * Lazy, so the helper is built on first use after the activity exists; request code 100 ties
     * system results back to it.
     */
    private val permissionHelper by lazy {
        PermissionHelper(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            REQUEST_PERMISSION_STORAGE
        )
    }
    private val viewsById = mutableMapOf<Int, View?>()

    /**
     * Both views must exist in the layout, otherwise the non-null assertion or the cast throws.
     */
    private fun showPermissionRequiredState() {
        findCachedView(ViewIds.empty_view)!!.setVisibleOrGone(true)
        (findCachedView(ViewIds.allow_permissions_button) as TextView).setVisibleOrGone(true)
    }

    private fun showInstallSettingsDialog() {
        DialogUtils.showOkDialog(this, R.string.caution,
            R.string.permission_message_install, R.string.go_to_install_settings,
            { _, _ ->
                // The answer comes back through onActivityResult with this request code.
                startActivityForResult(installSettingsIntent(this), INSTALL_PERMISSION_REQUEST_CODE)
            }, false)
    }

    /**
     * withSettings decides whether a denial by the system opens the app settings; the retry button
     * uses the default true.
     */
    private fun requestStoragePermission(withSettings: Boolean = true) {
        permissionHelper.request(object : PermissionHelper.PermissionCallback {
            override fun onPermissionGranted() {
                // canRequestPackageInstalls exists only from API 26; on older versions the storage
                // grant alone is enough to finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!packageManager.canRequestPackageInstalls())
                        showInstallSettingsDialog()
                    else
                        setResultAndFinish()
                } else
                    setResultAndFinish()
            }

            override fun onPermissionDenied() {
                showPermissionRequiredState()
            }

            override fun onPermissionDeniedBySystem() {
                if (withSettings) {
                    AppSettingsHelper.openSettings(this@PermissionActivity)
                }
            }

            override fun onIndividualPermissionGranted(grantedPermission: Array<out String>) {
                TODO("Not yet implemented")
            }
        })
    }

    /**
     * Only the install settings request code triggers a new check; other codes fall through to
     * super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            INSTALL_PERMISSION_REQUEST_CODE -> requestStoragePermission(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun setResultAndFinish() {
        setResult(999)
        finish()
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {}

    override fun initViews() {
        (findCachedView(ViewIds.allow_permissions_button) as TextView).setThrottledClick {
            requestStoragePermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results are forwarded so the helper can call the callback given to request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getLayoutId() = R.layout.activity_permission
    override fun findCachedView(i: Int): View? {
        // getOrPut treats a stored null as missing, so an id with no view is looked up again on
        // every call.
        return viewsById.getOrPut(i) {
            findViewById(i)
        }
    }

    companion object {
        private const val REQUEST_PERMISSION_STORAGE = 100
        private const val INSTALL_PERMISSION_REQUEST_CODE = 555
    }
}
