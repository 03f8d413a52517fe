package app.voc;

/**
 * Only adds a distinct type over VocListViewModel: the scope of the discover tab's buying-car page.
 */
public final class VocTabBuyingCarViewModel extends VocListViewModel {
}
