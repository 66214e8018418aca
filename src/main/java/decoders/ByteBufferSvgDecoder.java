package decoders;

import com.bumptech.glide.util.ByteBufferUtil;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.nio.ByteBuffer;

public class ByteBufferSvgDecoder extends SvgDecoder<ByteBuffer> {

    @Override
    protected int getSize(ByteBuffer source) {
        return source.limit();
    }

    @Override
    protected SVG loadSvg(ByteBuffer source) throws SVGParseException {
        return SVG.getFromInputStream(ByteBufferUtil.toStream(source));
    }
}
