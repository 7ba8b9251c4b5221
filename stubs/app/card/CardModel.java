// Stand-in for a card library's item with a time in seconds, under the name the tree uses.
package app.card;

public final class CardModel {
    public final long timeSeconds;

    public CardModel(long timeSeconds) {
        this.timeSeconds = timeSeconds;
    }
}
