/*
 * Writes Android error and info log lines, with an optional part whose characters are partly
 * hidden. logError and logInfo skip empty content and log the rest unchanged through buildMessage.
 * logErrorWithMasked logs its first text as is, followed by a copy of the second text in which
 * maskEveryOther turns every second counted character into '*'. The class keeps no state; all
 * calls share the one compiled pattern.
 */
package app.logging;

import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

/**
 * 对一些比较敏感的日志信息，做下处理，不要直接输出原生形态。
 * 使用隔一个脱敏的方式
 * */
public class MaskedLog {
    /**
     * Tested against one character at a time, so it matches an ASCII digit, an ASCII letter, '|'
     * or a character in U+4E00–U+9FA5; anything else stays visible and is not counted.
     */
    private static final Pattern CHAR_PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\u4E00-\u9FA5]*");

    /**
     * Counts matching characters from 1 and replaces the even-numbered ones; non-matching
     * characters are copied and do not advance the count. Example: "ab-12" gives "a*-1*". Null or
     * empty input is returned as is, and any one-character input becomes "*" even when it would
     * not match.
     */
    private static String maskEveryOther(String content) {
        if (TextUtils.isEmpty(content)) return content;

        int length = content.length();
        if (1 == length) return String.valueOf('*');

        int count = 1;
        final StringBuilder sb = new StringBuilder(length);
        for (int index=0; index<length; index++) {
            char c = content.charAt(index);
            // 特殊字符不处理
            if (CHAR_PATTERN.matcher(String.valueOf(c)).matches()) {
                if (count % 2 == 0) {
                    c = '*';
                }
                count++;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * The second part is masked whenever it has text; either part may be null or empty, giving ""
     * when both are.
     */
    private static String joinWithMasked(String normalMsg, String maskedMsg) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(normalMsg)) {
            builder.append(normalMsg);
        }
        if (!TextUtils.isEmpty(maskedMsg)) {
            builder.append(maskEveryOther(maskedMsg));
        }
        return builder.toString();
    }

    /**
     * Returns "" for null or empty input; both callers pass needMask false, so the text goes out
     * unchanged.
     */
    private static String buildMessage(String message, boolean needMask) {
        StringBuilder builder = new StringBuilder(512);
        if (!TextUtils.isEmpty(message)) {
            if (!needMask) {
                builder.append(message);
            } else {
                builder.append(maskEveryOther(message));
            }
        }
        return builder.toString();
    }

    public static void logError(String tag, String content) {
        if (TextUtils.isEmpty(content)) return;
        Log.e(tag, buildMessage(content, false));
    }

    public static void logErrorWithMasked(String tag, String content, String maskedContent) {
        // Logs when either part has text.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(maskedContent)) return;
        Log.e(tag, joinWithMasked(content, maskedContent));
    }

    public static void logInfo(String tag, String content) {
        if (TextUtils.isEmpty(content)) return;
        Log.i(tag, buildMessage(content, false));
    }
}
