/*
 * Keeps only PhomDoc and PhomNgang melds, so CaDoc and CaNgang melds never enter the combinations
 * in findBestMelds.
 */
package unnamed;

final class MeldTypeFilter implements ItemMatcher
{
    MeldTypeFilter ()
    {
    }

    @Override
    public boolean matches (Object item)
    {
        return isMeld ((Meld) item);
    }

    public boolean isMeld (Meld target)
    {
        return (target.type == MeldType.PhomDoc ||
                target.type == MeldType.PhomNgang);
    }
}
