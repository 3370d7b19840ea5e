package unnamed;

/** App helper of the sign-in screen: the phone field's formatted preview. */
public final class VisibilityIcons {
    private VisibilityIcons() {
    }

    /**
     * The typed phone number as "+7 (900) 123-45-67": a leading 8 or 7 is the country code 7, ten
     * more digits fill the groups (fewer fill them partly). Null when the text has no digit.
     */
    public static String formatPhoneNumber(String text) {
        String digits = text.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return null;
        }
        if (digits.charAt(0) == '8' || digits.charAt(0) == '7') {
            digits = digits.substring(1);
        }
        if (digits.length() > 10) {
            digits = digits.substring(0, 10);
        }
        StringBuilder out = new StringBuilder("+7");
        int[] starts = {0, 3, 6, 8};
        String[] prefixes = {" (", ") ", "-", "-"};
        for (int i = 0; i < starts.length && starts[i] < digits.length(); i++) {
            int end = i + 1 < starts.length ? Math.min(starts[i + 1], digits.length()) : digits.length();
            out.append(prefixes[i]).append(digits, starts[i], end);
        }
        return out.toString();
    }
}
