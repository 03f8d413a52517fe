/*
 * An empty subclass whose only state is the inherited vocList.
 */
package app.voc;

public final class VocTabListViewModel extends VocListViewModel {
}
