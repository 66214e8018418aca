/*
 * Shows a full-screen, transparent, undimmed dialog holding a QR code encoded from authString,
 * with a close button that dismisses it. onCreate sizes the window and inflates the layout. It
 * then recycles any bitmap left in the QR image view, builds a new 200dp-square QR bitmap and
 * passes it through an Rx Single to set it on the view.
 */
package org.melvorix.slots.authentication.twofactor.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.melvorix.rx.applySchedulers
import org.melvorix.ui_common.utils.AndroidUtils
import io.reactivex.Single
import net.glxn.qrgen.android.QRCode
import org.melvorix.games.R
import org.melvorix.slots.R.id

class TFAQrCodeDialog(context: Context, private val authString: String) : Dialog(context, R.style.AppTheme) {

    init {
        // Window features must be requested before content is added, so this runs in init, ahead
        // of setContentView in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setContentView(R.layout.view_tfa_qr_code)

            findViewById<ImageView>(id.iv_close).setOnClickListener { dismiss() }

            val qrImage = findViewById<ImageView>(id.ivQr)
            (qrImage.drawable as? BitmapDrawable)?.bitmap?.recycle()
            // The bitmap is generated here, on the calling thread; the Single below only carries
            // the finished value to the view.
            val qrCode = QRCode
                    .from(authString)
                    .withSize(
                            AndroidUtils.dpToPx(context, 200f),
                            AndroidUtils.dpToPx(context, 200f)
                    ).bitmap()

            Single.just(qrCode)
                    .applySchedulers()
                    .subscribe({
                                   findViewById<ImageView>(id.ivQr).setImageBitmap(it)
                               }, { it.printStackTrace() })
        }
    }
}
