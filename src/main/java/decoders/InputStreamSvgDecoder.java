package decoders;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSvgDecoder extends SvgDecoder<InputStream> {

    @Override
    protected int getSize(InputStream source) throws IOException {
        return source.available();
    }

    @Override
    protected SVG loadSvg(InputStream source) throws SVGParseException {
        return SVG.getFromInputStream(source);
    }
}
