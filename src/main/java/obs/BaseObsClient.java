/*
 * Empty abstract layer between ObsClient and the object access operations built on it.
 */
package obs;

public abstract class BaseObsClient extends ObsClient {

}
