/*
 * Forwards each call, with its arguments unchanged, to FilesKt__FileReadWriteKt. The private
 * constructor means the class is used only through its statics, which include those inherited from
 * FilesKt__UtilsKt.
 */
package kotlin.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FilesKt extends FilesKt__UtilsKt {
    private FilesKt() {
    }

    public static String b(File file, Charset charset, int i, Object obj) throws IOException {
        return FilesKt__FileReadWriteKt.b(file, charset, i, obj);
    }

    public static void e(File file, String str, Charset charset, int i, Object obj) throws IOException {
        FilesKt__FileReadWriteKt.e(file, str, charset, i, obj);
    }
}
