/*
 * Plain mutable holder for three public string fields, with no behaviour.
 */
package app.cache;

public final class TextFields {
    public String primary;
    public String secondary;
    public String tertiary;
}
