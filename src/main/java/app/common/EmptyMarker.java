/*
 * Declares an interface with no methods, usable only as a type tag.
 */
package app.common;

public interface EmptyMarker {
}
