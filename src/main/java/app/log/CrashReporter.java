/*
 * Installs itself as the process default uncaught-exception handler and keeps the handler that was
 * there before. On a crash it builds a compact report with the thread name, the message and one
 * abbreviated line per stack frame. It logs the report through AppLogger at level D, then passes
 * the crash on to the previous handler if there was one.
 */
package app.log;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built reporter.
     */
    public static volatile CrashReporter INSTANCE;

    public final Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Saves the old handler before replacing it so the chain is kept; a second instance would save
     * the first one as its predecessor.
     */
    public CrashReporter() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The one reporter, made on first use; making it installs it as the default handler.
     */
    public static CrashReporter getInstance() {
        if (INSTANCE == null) {
            synchronized (CrashReporter.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CrashReporter();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Appends only the first character; null or empty input adds nothing.
     */
    public static void appendFirstChar(StringBuilder builder, String string) {
        if (null == string || string.isEmpty()) {
            builder.append("");
        } else {
            builder.append(string.charAt(0));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringBuilder builder = new StringBuilder("------------ UncaughtException ------------");
        String lineSeparator = System.lineSeparator();
        builder.append(lineSeparator)
                .append("thread: ")
                .append(thread.getName()).append(lineSeparator)
                .append("exception: ")
                .append(throwable.getMessage())
                .append(lineSeparator);

        for (StackTraceElement traceElement : throwable.getStackTrace()) {
            String className = traceElement.getClassName();
            builder.append("\t");
            // Each dot-separated part of the class name is cut to its first letter, with a dot
            // after each part and the last dot deleted. For example, app.log.CrashReporter becomes
            // a.l.C.
            String[] elements = className.split("\\.");
            if (elements.length >= 1) {
                for (String element : elements) {
                    appendFirstChar(builder, element);
                    builder.append(".");
                }
                builder.deleteCharAt(builder.length() - 1);
            }
            // The method name is also cut to one character, so run becomes r.
            builder.append(".");
            String methodName = traceElement.getMethodName();
            appendFirstChar(builder, methodName);

            if (traceElement.isNativeMethod()) {
                builder.append("(Native Method)");
            } else {
                // A known file name is likewise shortened to its first character. A negative line
                // number means the line is unavailable and is left out.
                String filename = traceElement.getFileName();
                if (filename != null) {
                    builder.append("(");
                    appendFirstChar(builder, filename);
                } else {
                    String source = "(Unknown Source";
                    builder.append(source);
                }
                int line = traceElement.getLineNumber();
                if (line >= 0) {
                    builder.append(":").append(line);
                }
                builder.append(")");
            }
            builder.append(lineSeparator);
        }
        builder.append("-------------------------------------------");
        AppLogger.log("a", AppLogger.format("uncaughtException builder : ", builder.toString()), 'D');

        // clear
        builder.delete(0, builder.length());
        // Lets the earlier handler finish handling the crash after the report is logged; if there
        // is none, the method just returns.
        if (null != defaultHandler) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
