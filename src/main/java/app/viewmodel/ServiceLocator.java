/*
 * Lazily creates one shared locator that maps each service instance to the set of objects that
 * requested it. getOrCreate returns an existing instance whose class matches, adding the caller to
 * its users, or builds a new one through its public no-argument constructor.
 */
package app.viewmodel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.exception.PlainException;
import app.lifecycle.Clearable;
import app.log.AppLogger;

/**
 * Keeps one shared instance per service class together with the objects using it.
 */
public final class ServiceLocator {
    public static volatile ServiceLocator instance;
    public final HashMap serviceMap = new HashMap();

    public static synchronized ServiceLocator getInstance() {
        if (null == instance) {
            instance = new ServiceLocator();
        }
        return instance;
    }

    public final Clearable getOrCreate(Class clazz, Object user) {
        HashMap map = serviceMap;
        if (!map.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Matching is on exact runtime class, so a subclass instance does not satisfy a
                // request for its parent class.
                if (clazz == ((Clearable) entry.getKey()).getClass()) {
                    ((Set) entry.getValue()).add(user);
                    return (Clearable) entry.getKey();
                }
            }
        }
        try {
            // A failed creation, such as a missing public no-argument constructor, is logged and
            // rethrown as PlainException naming the class.
            Clearable result = (Clearable) clazz.getConstructor().newInstance();
            HashSet users = new HashSet();
            // Users are kept in a HashSet, so the same object asking twice is recorded once.
            users.add(user);
            map.put(result, users);
            return result;
        } catch (Exception e) {
            AppLogger.logError("k", e, "createObject Not Create clazz");
            throw new PlainException("创建对象失败:" + clazz.getSimpleName());
        }
    }

}
