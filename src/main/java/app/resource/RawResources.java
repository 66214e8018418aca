/*
 * Measures byte sizes of raw Android resources addressed by URI, of open file descriptors and of
 * encoded strings, and passes through stream and buffer size values. getRawResourceSize resolves
 * the URI through ResourceUris.getResourceId, opens the resource and hands the descriptor to
 * getFileSize. getFileSize uses the declared length, or falls back to the size of the file
 * channel.
 */
package app.resource;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class RawResources {
    private RawResources() {
    }

    public static int getRawResourceSize(Resources resources, Uri uri) throws IOException {
        try {
            return getFileSize(resources.openRawResourceFd(ResourceUris.getResourceId(resources, uri)));
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
    }

    public static int getFileSize(AssetFileDescriptor assetFileDescriptor) throws IOException {
        long length = assetFileDescriptor.getLength();
        // The cast keeps only the low 32 bits, so lengths of 2^31 bytes or more wrap.
        if (length != AssetFileDescriptor.UNKNOWN_LENGTH) {
            assetFileDescriptor.close();
            return (int) length;
        }
        return getFileDescriptorSize(assetFileDescriptor.getFileDescriptor());
    }

    public static int getFileSize(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        return getFileDescriptorSize(parcelFileDescriptor.getFileDescriptor());
    }

    public static int getFileDescriptorSize(FileDescriptor fileDescriptor) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
             FileChannel channel = fileInputStream.getChannel()) {
            return (int) channel.size();
        }
    }

    public static int getByteLength(String text, String charsetName) throws IOException {
        try {
            // E.g. "é" encodes to 2 bytes in UTF-8 while "abc" gives 3; an unknown charset name
            // becomes IOException.
            return text.getBytes(charsetName).length;
        } catch (UnsupportedEncodingException e) {
            throw new IOException(e);
        }
    }

    public static int getAvailableBytes(InputStream inputStream) throws IOException {
        return inputStream.available();
    }

    public static int getUtf8Length(String text) throws IOException {
        return getByteLength(text, "UTF-8");
    }

    public static int getBufferLimit(ByteBuffer byteBuffer) {
        // Limit, not capacity: a 16-byte buffer flipped after 5 puts returns 5.
        return byteBuffer.limit();
    }
}
