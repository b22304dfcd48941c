/*
 * Matches a list item that compareNatural rates equal to the fixed card; orderNgangFirst uses it
 * to skip cards that are already placed.
 */
package unnamed;

final class CardSameFilter implements ItemMatcher
{
    final Card card;

    CardSameFilter (Card card)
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
