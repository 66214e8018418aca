/*
 * Requests the storage-write permission through PermissionHelper when the user taps the allow
 * button. On Android O and later, it also checks whether this app may install packages. Once both
 * checks pass, the activity finishes with result code 999. A plain denial shows the empty view and
 * button again for a retry. A system-level denial opens the app settings. Coming back with request
 * code 555 repeats the request without that settings fallback.
 */
package org.melvorix.slots.feature.update.presentation

import android.provider.Settings
import android.net.Uri
import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import com.melvorix.torsaria.features.common.activities.base.BaseActivity
import com.melvorix.torsaria.di.GamesComponent
import app.ui.ids.ViewIds
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import permissions.AppSettingsHelper

class PermissionActivity : BaseActivity() {

    /**
     * Created lazily for request code 100; onRequestPermissionsResult must forward results to it
     * so its callbacks fire.
     */
    private val permissionHelper by lazy {
        com.master.permissionhelper.PermissionHelper(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            READ_REQ_CODE
        )
    }

    override fun injectDependencies(gamesComponent: GamesComponent) {
    }

    override fun getLayoutResId() = R.layout.activity_permission

    override fun onContentReady() {
        (findCachedView(ViewIds.allow_permissions_button) as TextView).setThrottledClick {
            // Uses the default withApiCheck of true, so a system denial from this tap leads to the
            // app settings.
            requestPermissions()
        }
    }

    private fun finishWithResult() {
        // Sets only the result code, without any data intent.
        setResult(PERMISSION_SET_RESULT)
        finish()
    }

    /**
     * The positive button opens the unknown-app-sources settings screen for this package. Both
     * buttons dismiss the dialog and leave this activity open.
     */
    private fun showInstallPermissionDialog(){
        CustomAlertDialog.newInstance(
            getString(R.string.caution),
            getString(R.string.permission_message_install),
            getString(R.string.go_to_install_settings),
            getString(R.string.login_dialog_later),
            cancelable = false,
            listener = { dialog, result ->
                when (result) {
                    CustomAlertDialog.DialogButton.POSITIVE -> {
                        startActivity(
                            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
                        )
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        ).show(supportFragmentManager, CustomAlertDialog.TAG)
    }

    /**
     * Makes the empty view and the allow button visible so the user can request again after a
     * denial.
     */
    private fun showEmptyState(){
        (findCachedView(ViewIds.empty_view) as LottieEmptyView).setVisibleOrGone(true)
        (findCachedView(ViewIds.allow_permissions_button) as TextView).setVisibleOrGone(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == INSTALL_PERMISSION){
            // Only request code 555 is handled; the request repeats with withApiCheck false, so a
            // system denial at this point does not reopen the settings.
            requestPermissions(false)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the helper never learns the outcome and none of the callbacks
        // in requestPermissions runs.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * withApiCheck only decides whether onPermissionDeniedBySystem() shows the full-disabled message.
     */
    private fun requestPermissions(withApiCheck: Boolean = true) {
        permissionHelper.request(object : com.master.permissionhelper.PermissionHelper.PermissionCallback {
            override fun onPermissionGranted() {
                // The per-app install permission only exists from Android O, so older versions
                // finish as soon as storage access is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!packageManager.canRequestPackageInstalls()) {
                        showInstallPermissionDialog()
                    } else {
                        finishWithResult()
                    }
                } else {
                    finishWithResult()
                }
            }

            override fun onIndividualPermissionGranted(grantedPermission: Array<String>) {
                TODO("Not yet implemented")
            }

            override fun onPermissionDenied() {
                showEmptyState()
            }

            override fun onPermissionDeniedBySystem() {
                // When withApiCheck is false, a system denial changes nothing on screen.
                if (withApiCheck) {
                    AppSettingsHelper.openSettings(this@PermissionActivity)
                }
            }
        })
    }

    // cache view
    val cachedViews: MutableMap<Int, View?> = mutableMapOf()
    /**
     * Caches only views that were found on the activity; a missing id is looked up again on each
     * call.
     */
    override fun findCachedView(viewId: Int): View? = cachedViews[viewId] ?: findViewById<View?>(viewId)?.also { cachedViews[viewId] = it }

    companion object {
        private const val READ_REQ_CODE = 100
        private const val PERMISSION_SET_RESULT = 999
        private const val INSTALL_PERMISSION = 555
    }
}
