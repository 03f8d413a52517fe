/*
 * setView takes any EmptyMarker, and BaseView is one such type.
 */
package app.common;

import androidx.lifecycle.Lifecycle;

/**
 * The presenter of a screen: given the screen and its lifecycle when the screen is created.
 */
public interface IPresenter {
    void setView(EmptyMarker view);

    void setLifecycle(Lifecycle lifecycle);
}
