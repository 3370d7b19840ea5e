package unnamed;

/**
 * The sign-in code field's change handler: keeps the digits only, at most 4 when the code is the
 * end of the calling number and 6 for an SMS code.
 */
public final class CodeInputHandler implements Callback1 {
    public final MutableState callMode;
    public final MutableState code;
    public final int kind;

    public CodeInputHandler(MutableState callMode, MutableState code, int kind) {
        this.callMode = callMode;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        int max = (Boolean) callMode.getValue() ? 4 : 6;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < max; i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        code.setValue(digits.toString());
        return kotlin.Unit.INSTANCE;
    }
}
