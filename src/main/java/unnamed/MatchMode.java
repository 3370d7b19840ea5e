/*
 * Three options, EXACT, INEXACT and AUTOMATIC, whose declaration order fixes their ordinals 0 to
 * 2.
 */
package unnamed;

public enum MatchMode {

    EXACT,
    INEXACT,
    AUTOMATIC;

}
