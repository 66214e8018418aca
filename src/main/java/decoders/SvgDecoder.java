package decoders;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.galdafen.svgloader.glide.SvgResource;

import java.io.IOException;

import utils.SvgUtils;

/**
 * Base of the SVG decoders SvgGlideModule registers: each subclass only reads its source into
 * an SVG document; sizing and validation are shared here.
 */
public abstract class SvgDecoder<T> implements ResourceDecoder<T, SVG> {

    @Override
    public boolean handles(@NonNull T source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException {
        SVG svg;
        try {
            svg = loadSvg(source);
        } catch (SVGParseException e) {
            throw new IOException("Cannot load SVG", e);
        }
        SvgUtils.applySize(svg, width, height);
        return new SvgResource(svg, width, height, getSize(source));
    }

    /**
     * Size in bytes of the source, as Glide's memory cache counts it.
     */
    protected abstract int getSize(T source) throws IOException;

    protected abstract SVG loadSvg(T source) throws SVGParseException, IOException;
}
