/*
 * Adds nothing to VocListViewModel and inherits its vocList unchanged.
 */
package app.voc;

public final class VocTabDetailViewModel extends VocListViewModel {
}
