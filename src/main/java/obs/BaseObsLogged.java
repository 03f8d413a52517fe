/*
 * Top of these client layers; its static block only looks up an SDK logger by class name.
 */
package obs;

import java.util.logging.Logger;

import log.SdkLogs;

public abstract class BaseObsLogged extends ObjectOperations {

    static {
        Logger logger =SdkLogs.logger;
        SdkLogs.getLogger(BaseObsLogged.class.getName());
    }
}
