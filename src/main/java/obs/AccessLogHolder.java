/*
 * Holds the shared access logger, created once when the class loads.
 */
package obs;

import java.util.logging.Logger;

public abstract class AccessLogHolder {

    public static final Logger accessLogger = Logger.getLogger("com.obs.log.AccessLogger");

}
