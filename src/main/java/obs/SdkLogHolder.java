/*
 * Holds the shared SDK logger, created once when the class loads.
 */
package obs;

import java.util.logging.Logger;

public abstract class SdkLogHolder {

    public static final Logger sdkLogger = Logger.getLogger("com.obs");

}
