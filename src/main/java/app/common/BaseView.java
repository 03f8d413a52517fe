/*
 * Extending EmptyMarker lets a screen be passed to IPresenter.setView.
 */
package app.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen that a presenter drives: the presenter reaches the screen's activity through it.
 */
public interface BaseView extends EmptyMarker {
    AppCompatActivity getActivity();
}
