package unnamed;

/**
 * One-argument functions chosen by kind. Kind 13 takes forget_device's answer, which the service's
 * action does not use further; kind 11 gives a call participant's name; kind 21 formats a byte as
 * two lower-case hex digits.
 */
public final class SwitchingFunction implements to1 {
    public final int kind;

    public SwitchingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        switch (kind) {
            case 11:
                return ((PairHolder) value).name;
            case 13:
                return kotlin.Unit.INSTANCE;
            case 21:
                return String.format("%02x", ((Byte) value).byteValue());
            default:
                throw new IllegalStateException("SwitchingFunction kind " + kind);
        }
    }
}
