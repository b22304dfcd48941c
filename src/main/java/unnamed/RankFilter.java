/*
 * Matches cards whose getRank equals the fixed rank; findNgangMelds uses it to gather every card
 * of one rank.
 */
package unnamed;

final class RankFilter implements ItemMatcher
{
    final int rank;

    RankFilter (int rank)
    {
        this.rank = rank;
    }

    @Override
    public boolean matches (Object item)
    {
        return matchesRank ((Card) item);
    }

    public boolean matchesRank (Card card)
    {
        return (card.getRank () == this.rank);
    }
}
