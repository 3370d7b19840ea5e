/*
 * Draws the stored phone number as a text item, handing it to StateContent.text each time the slot
 * is composed.
 */
package unnamed;

/** A phone number button's content (kind 0): the number. */
public final class PhoneItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String number;

    public PhoneItemContent(String number, int kind) {
        this.number = number;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        bn0 composer = (bn0) composerArg;
        // With changed 16 (bit 16 set, bit 1 clear) and composer.E() true, S() runs and the text
        // is not drawn; changed 0 or 17 always draws it.
        if ((((Integer) changedArg) & 17) == 16 && composer.E()) {
            composer.S();
            return q45.a;
        }
        StateContent.text(number, composer);
        return q45.a;
    }
}
