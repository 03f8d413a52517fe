/*
 * A base class with a single public, mutable timestamp that stays zero until set.
 */
package items;

/**
 * Something that happened at a time, which lists sort by.
 */
public class TimedItem {
    public long timestamp;
}
