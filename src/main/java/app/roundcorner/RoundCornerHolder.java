/*
 * Adds nothing beyond RoundCornerTarget, the interface it extends.
 */
package app.roundcorner;

public interface RoundCornerHolder extends RoundCornerTarget {

}
