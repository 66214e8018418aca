/*
 * Converts a ZXing BitMatrix into an Android Bitmap, using a QrStyle for the colours and the
 * bitmap config. Pixels are laid out row by row in an int array and copied into the bitmap in one
 * call.
 */
package qrcode;

import android.graphics.Bitmap;

import com.google.zxing.common.BitMatrix;

public class BitmapRenderer {
    private static final QrStyle defaultStyle = new QrStyle();

    public static Bitmap toBitmap(BitMatrix bitMatrix, QrStyle style) {
        int backgroundColor = style.getBackgroundColor();
        int foregroundColor = style.getForegroundColor();
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // Row-major buffer of width × height entries. For a 25-wide matrix, the cell at x = 3, y =
        // 2 lands at index 2 × 25 + 3 = 53.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; ++y) {
            int offset = y * width;
            for (int x = 0; x < width; ++x) {
                // A set cell takes the style's background colour. With the default QrStyle,
                // background is BLACK and foreground WHITE, so set cells come out black.
                pixels[offset + x] = bitMatrix.get(x, y) ? backgroundColor : foregroundColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, style.getBitmapConfig());
        // Offset 0 and stride width match the row-major layout filled above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private BitmapRenderer() {
    }
}
