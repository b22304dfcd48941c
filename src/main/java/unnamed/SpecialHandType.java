/*
 * Special hand categories from HandChecker.detectSpecialType; Unknown means none matched.
 */
package unnamed;

public enum SpecialHandType {
    Unknown,
    TuQuy3,
    TuQuyHeo,
    BaDoiThong_Co3Bich,
    SanhRong,
    NamDoiThong,
    SauDoi
}
