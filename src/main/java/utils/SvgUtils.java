package utils;

import com.caverock.androidsvg.SVG;

import java.io.IOException;

/**
 * Checks shared by the SVG decoders of com.galdafen.svgloader.glide.
 */
public final class SvgUtils {

    private SvgUtils() {
    }

    /**
     * An SVG can be drawn only when it gives its own size: a view box or a positive width and
     * height. Any other document is rejected with IOException, so Glide tries its next decoder.
     */
    public static void validate(SVG svg) throws IOException {
        if (svg == null) {
            throw new IOException("SVG is null");
        }
        if (svg.getDocumentViewBox() == null
                && (svg.getDocumentWidth() <= 0 || svg.getDocumentHeight() <= 0)) {
            throw new IOException("SVG has neither a view box nor a width and height");
        }
    }

    /**
     * Gives the document the target size when Glide asks for one (Target.SIZE_ORIGINAL keeps
     * the document's own size); a document without a view box gets one from its own size first,
     * so it scales instead of being cropped.
     */
    public static void applySize(SVG svg, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        if (svg.getDocumentViewBox() == null && svg.getDocumentWidth() > 0 && svg.getDocumentHeight() > 0) {
            svg.setDocumentViewBox(0f, 0f, svg.getDocumentWidth(), svg.getDocumentHeight());
        }
        svg.setDocumentWidth(width);
        svg.setDocumentHeight(height);
    }
}
