package logging;

import com.blankj.utilcode.util.LogUtils;

/**
 * The project's debug log: the values of a line, written through utilcode's LogUtils at debug level.
 */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(Object... contents) {
        LogUtils.d(contents);
    }
}
