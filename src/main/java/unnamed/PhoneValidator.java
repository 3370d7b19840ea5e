package unnamed;

/**
 * Reads a typed phone number into the form ids are stored in: "+" and its digits. Spaces,
 * brackets and dashes are dropped; a Russian number may start with 8, 7 or, for ten digits, 9.
 */
public final class PhoneValidator {
    private PhoneValidator() {
    }

    /** The number as "+digits", or null when the text is not a phone number. */
    public static String normalize(CharSequence text) {
        if (text == null) {
            return null;
        }
        String raw = text.toString().trim();
        boolean plus = raw.startsWith("+");
        StringBuilder digits = new StringBuilder();
        for (int i = plus ? 1 : 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (c != ' ' && c != '-' && c != '(' && c != ')') {
                return null;
            }
        }
        String number = digits.toString();
        if (!plus && number.length() == 11 && (number.charAt(0) == '8' || number.charAt(0) == '7')) {
            return "+7" + number.substring(1);
        }
        if (!plus && number.length() == 10 && number.charAt(0) == '9') {
            return "+7" + number;
        }
        if (plus && number.length() >= 10 && number.length() <= 15) {
            return "+" + number;
        }
        return null;
    }
}
