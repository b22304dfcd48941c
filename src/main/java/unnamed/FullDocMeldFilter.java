/*
 * Accepts only PhomDoc melds of exactly nine cards; findBestMelds splits the first such meld into
 * three groups of three.
 */
package unnamed;

final class FullDocMeldFilter implements ItemMatcher
{
    FullDocMeldFilter ()
    {
    }

    @Override
    public boolean matches (Object item)
    {
        return isFullDocMeld ((Meld) item);
    }

    public boolean isFullDocMeld (Meld meld)
    {
        return (meld.cards.size () == 9 && meld.type == MeldType.PhomDoc);
    }
}
