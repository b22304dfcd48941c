/*
 * Matches a list item that compareNatural rates equal to the fixed card; orderDocFirst uses it so
 * an already placed card is not added again.
 */
package unnamed;

final class CardEqualFilter implements ItemMatcher
{
    final Card card;

    CardEqualFilter (Card card)
    {
        this.card = card;
    }

    @Override
    public boolean matches (Object item)
    {
        return matchesCard ( (Card) item);
    }

    public boolean matchesCard (Card candidate)
    {
        return (this.card.compareNatural (candidate) == 0);
    }
}
