/*
 * Matches flagged cards; findDocMelds counts these in each PhomDoc meld to drop melds with two or
 * more.
 */
package unnamed;

final class WildCardSelector implements ItemMatcher
{
    WildCardSelector ()
    {
    }

    @Override
    public boolean matches (Object item)
    {
        return isWildCard ( (Card) item);
    }

    public boolean isWildCard (Card card)
    {
        return card.isFlagged ();
    }
}
