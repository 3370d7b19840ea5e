/*
 * Holds two ComposableLambda instances created once, during class initialisation, from the
 * PRIMARY_STYLE_CONTENT and SECONDARY_STYLE_CONTENT constants.
 */
package unnamed;

public abstract class StyleConstants {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;

    static {
        Constants constants = Constants.PRIMARY_STYLE_CONTENT;
        primaryStyle = new ComposableLambda(954879418, constants, false);
        secondaryStyle = new ComposableLambda(1918065384, Constants.SECONDARY_STYLE_CONTENT, false);
    }
}
