/*
 * Builds a QR bitmap for a fixed text. The text is turned into a BitMatrix through the inherited
 * method a, and that matrix is rendered by BitmapRenderer with this builder's QrStyle.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.melvorix.qrgen.core.exception.QRGenerationException;

public class QrBitmapBuilder
extends a80.a_2 {
    protected final String text;
    private QrStyle style = new QrStyle();

    /**
     * Assigns a new QRCodeWriter to the inherited field b before any encoding, so every builder
     * starts with its own writer.
     */
    protected QrBitmapBuilder(String text) {
        this.text = text;
        this.b = new QRCodeWriter();
    }

    /**
     * A WriterException from encoding is rethrown as an unchecked QRGenerationException, with the
     * original kept as its cause.
     */
    public Bitmap toBitmap() {
        try {
            BitMatrix bitMatrix = this.a(this.text);
            return BitmapRenderer.toBitmap(bitMatrix, this.style);
        }
        catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }

    /**
     * Returns this, so calls can be chained after create.
     */
    public QrBitmapBuilder withColors(int foreground, int background) {
        this.c = foreground;
        this.d = background;
        return this;
    }

    public static QrBitmapBuilder create(String text) {
        return new QrBitmapBuilder(text);
    }
}
