package decoders;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads content:, file: and android.resource: uris through the context's content resolver.
 */
public class UriSvgDecoder extends SvgDecoder<Uri> {

    private final Context context;

    public UriSvgDecoder(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        String scheme = source.getScheme();
        return ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Override
    protected int getSize(Uri source) throws IOException {
        try (InputStream stream = openStream(source)) {
            return stream.available();
        }
    }

    @Override
    protected SVG loadSvg(Uri source) throws SVGParseException, IOException {
        try (InputStream stream = openStream(source)) {
            return SVG.getFromInputStream(stream);
        }
    }

    private InputStream openStream(Uri source) throws IOException {
        InputStream stream = context.getContentResolver().openInputStream(source);
        if (stream == null) {
            throw new FileNotFoundException("Cannot open " + source);
        }
        return stream;
    }
}
