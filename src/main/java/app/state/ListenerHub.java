/*
 * Merges change notifications from three value sources into one list of listeners. The constructor
 * creates each source from its Config factory, registers it with the Registry and subscribes this
 * hub. A change in any source is then passed on to every listener added through addListener.
 */
package app.state;

import animation.Listener;
import animation.Source;
import animation.ValueSource;
import model.Config;
import render.Registry;

import java.util.ArrayList;
import java.util.List;

public final class ListenerHub implements ToastRunnable, Listener {

    public final ValueSource sourceA;
    public final ValueSource sourceB;
    public final ValueSource sourceC;
    public final boolean enabled;
    public final ArrayList listeners;
    public final int count;

    public ListenerHub(final Registry registry, final Config config) {
        this.listeners = new ArrayList();
        this.enabled = config.enabled;
        this.count = config.count;
        // Each created Source must also be a ValueSource, or the cast throws ClassCastException.
        final Source factoryA = config.sourceFactoryA.create();
        this.sourceA = (ValueSource) factoryA;
        final Source factoryB = config.sourceFactoryB.create();
        this.sourceB = (ValueSource) factoryB;
        final Source factoryC = config.sourceFactoryC.create();
        this.sourceC = (ValueSource) factoryC;
        registry.register(factoryA);
        registry.register(factoryB);
        registry.register(factoryC);
        factoryA.addListener(this);
        factoryB.addListener(this);
        factoryC.addListener(this);
    }

    @Override
    public void setContents(final List list, final List list2) {}

    @Override
    public void onValueChanged() {
        // The size is read on every pass, so a listener added during dispatch is called in the
        // same round, and one added twice is called twice.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }
}
