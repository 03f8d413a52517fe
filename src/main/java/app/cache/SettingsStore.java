package app.cache;

import app.logging.LoggerFactory;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

import obs.LazyHolder;

import app.settings.SettingValue;

/**
 * Lookups fall back to defaultValue, which may itself be null.
 */
public final class SettingsStore {
    public SettingValue defaultValue;
    public LinkedHashMap values;
    public SecureRandom random;
    public LazyHolder lazyHolder;
    public boolean enabled;

    static {
        Logger logger = LoggerFactory.DEFAULT;
        LoggerFactory.getLogger(SettingsStore.class.getName());
    }

    // Returns the value stored for the key, or the default when lookups are disabled or nothing is stored
    public final SettingValue lookup(String key) {
        if (!this.enabled) {
            return this.defaultValue;
        }
        // A missing key and a key mapped to null both yield the default.
        SettingValue value = (SettingValue) this.values.get(key);
        if (value == null) {
            value = this.defaultValue;
        }
        return value;
    }
}
