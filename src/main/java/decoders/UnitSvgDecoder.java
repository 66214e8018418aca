package decoders;

import com.caverock.androidsvg.SVG;

/**
 * An SVG model is already a document: it is handed on as it is.
 */
public class UnitSvgDecoder extends SvgDecoder<SVG> {

    @Override
    protected int getSize(SVG source) {
        return 0;
    }

    @Override
    protected SVG loadSvg(SVG source) {
        return source;
    }
}
