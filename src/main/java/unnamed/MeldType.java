/*
 * Kinds of meld; Meld.classifyWith returns only None, CaDoc or PhomDoc.
 */
package unnamed;

public enum MeldType {
    None,
    CaNgang,
    CaDoc,
    PhomNgang,
    PhomDoc
}
