/*
 * Full-screen dialog that draws authString as a square QR code and closes when the close icon is
 * tapped. The title bar is removed in init, and onCreate then sizes the window, sets the layout
 * and wires up the views. The bitmap is produced inside a Single, passed through
 * applySingleSchedulers, and placed on the ImageView in the success callback, while errors are
 * only printed.
 */
package tfa.qr

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.ids.ViewIds
import io.reactivex.Single
import io.reactivex.functions.Consumer
import net.glxn.qrgen.android.QRCode
import org.melvorix.games.R
import org.melvorix.ui_common.utils.AndroidUtils
import app.rx.utils.applySingleSchedulers

class TfaQrCodeDialog(context: Context, private val authString: String) :
    Dialog(context, R.style.MainTheme) {

    init {
        // Android requires this before any content is set, and init runs ahead of onCreate, where
        // setContentView is called.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no window there is nothing to size or fill, so onCreate stops right after super.
        val window = window ?: return
        window.run {
            // Match-parent size with a transparent, undimmed background lets the layout alone
            // define what covers the screen.
            setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setContentView(R.layout.view_tfa_qr_code)
        }

        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            dismiss()
        }
        with(findViewById<ImageView>(ViewIds.ivQr)) {
            // Release the previously shown QR bitmap before rendering a new one
            (drawable as? BitmapDrawable)?.bitmap?.recycle()
            // Width and height both come from dpToPx(context, 200f), so the generated code is
            // always square.
            Single.just(
                QRCode.from(authString)
                    .withSize(
                        AndroidUtils.dpToPx(context, 200f),
                        AndroidUtils.dpToPx(context, 200f)
                    )
                    .bitmap()
            )
                .applySingleSchedulers()
                .subscribe(Consumer<Bitmap> {
                    // Sets the finished bitmap; on failure the stack trace is printed and no new
                    // image is set.
                    setImageBitmap(it)
                }, Consumer<Throwable>(Throwable::printStackTrace))
        }
    }
}
