/*
 * Defines shared logging levels and, when the class first loads, turns off both the SDK logger and
 * the access logger and removes all their handlers.
 */
package obs;

import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LogConfig {

    /**
     * These constants are declared above the static block so they are set before it runs; moved
     * below, setLevel would get null and the loggers would inherit their parent's level.
     */
    public static final Level OFF = Level.parse("OFF");
    public static final Level FINEST = Level.parse("FINEST");
    public static final Level FINE = Level.parse("FINE");
    public static final Level INFO = Level.parse("INFO");
    public static final Level WARNING = Level.parse("WARNING");
    public static final Level SEVERE = Level.parse("SEVERE");

    static {
        Logger LOG = Logger.getLogger(LogConfig.class.getName());
        // Each logger is set up under the class lock, the same monitor that static synchronized
        // methods of this class would use.
        synchronized (LogConfig.class) {
            configureLogger(SdkLogHolder.sdkLogger);
        }

        synchronized (LogConfig.class) {
            configureLogger(AccessLogHolder.accessLogger);
        }
    }

    // Switches the logger off and removes all of its handlers.
    public static void configureLogger(Logger logger) {
        logger.setLevel(OFF);
        Handler[] handlers = logger.getHandlers();
        if (handlers != null) {
            for (Handler handler : handlers) {
                logger.removeHandler(handler);
            }
        }

        if(logger != AccessLogHolder.accessLogger)
        {
        	logger = SdkLogHolder.sdkLogger;
        }


    }

}
