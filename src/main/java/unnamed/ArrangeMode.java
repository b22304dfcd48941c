/*
 * Selects how orderCards lays out the cards left outside fixed melds: CaNgang melds first, CaDoc
 * melds first, or as chains.
 */
package unnamed;

public enum ArrangeMode
{
    CaNgangFirst,
    CaDocFirst,
    Chaining;
}
