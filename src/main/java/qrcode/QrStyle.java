/*
 * Immutable colour pair and bitmap config for rendering QR bitmaps. The no-argument constructor
 * gives a BLACK background and a WHITE foreground.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;

public class QrStyle {
    private final int backgroundColor;
    private final int foregroundColor;

    public QrStyle() {
        this(Color.BLACK, Color.WHITE);
    }

    public QrStyle(int backgroundColor, int foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    /**
     * Package-private, read only from the renderer's package. It always returns ARGB_8888, which
     * uses four bytes per pixel.
     */
    Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    public int getForegroundColor() {
        return this.foregroundColor;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }
}
