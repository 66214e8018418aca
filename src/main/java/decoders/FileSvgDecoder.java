package decoders;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSvgDecoder extends SvgDecoder<File> {

    @Override
    protected int getSize(File source) {
        return (int) source.length();
    }

    @Override
    protected SVG loadSvg(File source) throws SVGParseException, IOException {
        try (InputStream stream = new FileInputStream(source)) {
            return SVG.getFromInputStream(stream);
        }
    }
}
