/*
 * Matches an item whose compareNatural against the fixed card returns zero; containsCard uses it
 * to find a card inside melds.
 */
package unnamed;

final class CardMatchFilter implements ItemMatcher
{
    final Card card;

    CardMatchFilter (Card card)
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
        return (candidate.compareNatural (this.card) == 0);
    }
}
