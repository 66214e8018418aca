package decoders;

import android.os.ParcelFileDescriptor;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileInputStream;

public class ParcelFileDescriptorSvgDecoder extends SvgDecoder<ParcelFileDescriptor> {

    @Override
    protected int getSize(ParcelFileDescriptor source) {
        return (int) source.getStatSize();
    }

    @Override
    protected SVG loadSvg(ParcelFileDescriptor source) throws SVGParseException {
        return SVG.getFromInputStream(new FileInputStream(source.getFileDescriptor()));
    }
}
