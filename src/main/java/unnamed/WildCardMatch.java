/*
 * Matches flagged cards; canTakeCard uses it to count the flagged cards in the grouped cards plus
 * the candidate.
 */
package unnamed;

final class WildCardMatch implements ItemMatcher
{
    WildCardMatch ()
    {
    }

    @Override
    public boolean matches (Object item)
    {
        return isWildCard ((Card) item);
    }

    public boolean isWildCard (Card card)
    {
        return card.isFlagged ();
    }
}
