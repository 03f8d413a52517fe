/*
 * Lets an item report its own integer item type through getItemType.
 */
package ui.items;

public interface HasItemType {
    int getItemType();
}
