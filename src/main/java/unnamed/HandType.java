/*
 * Hand categories returned by the detectType methods; Unknown means none matched.
 */
package unnamed;

public enum HandType {
    Unknown,
    Rac,
    Heo,
    Doi,
    DoiHeo,
    BaLa,
    SanhDoc,
    BaDoiThong,
    BonDoiThong,
    TuQuy
}
