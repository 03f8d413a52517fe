package app.viewmodel;

import app.lifecycle.Clearable;

/**
 * Base class for shared API services handed out by ServiceLocator.
 */
public abstract class BaseRetrofitService implements Clearable {
}
