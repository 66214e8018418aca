package decoders;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

/**
 * The String model (handed on by StringLoaderFactory) is the SVG markup itself.
 */
public class StringSvgDecoder extends SvgDecoder<String> {

    @Override
    protected int getSize(String source) {
        return source.length();
    }

    @Override
    protected SVG loadSvg(String source) throws SVGParseException {
        return SVG.getFromString(source);
    }
}
