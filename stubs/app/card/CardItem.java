// Stand-in for a card library's item holding one value, under the name the tree uses.
package app.card;

public final class CardItem {
    public final Object value;

    public CardItem(Object value) {
        this.value = value;
    }
}
