package decoders;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public class FileDescriptorSvgDecoder extends SvgDecoder<FileDescriptor> {

    @Override
    protected int getSize(FileDescriptor source) throws IOException {
        return new FileInputStream(source).available();
    }

    /**
     * The descriptor belongs to the caller, so the stream over it is not closed here.
     */
    @Override
    protected SVG loadSvg(FileDescriptor source) throws SVGParseException {
        return SVG.getFromInputStream(new FileInputStream(source));
    }
}
