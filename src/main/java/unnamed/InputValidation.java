package unnamed;

/** Checks of the new-contact dialog's "number or address" field when it holds a phone number (no '@'). */
public final class InputValidation {
    private InputValidation() {
    }

    /**
     * The error text for a phone number that is not one: anything but digits, spaces, brackets,
     * dashes and a leading plus, or fewer than 10 or more than 15 digits. Null when it is fine.
     */
    public static String errorFor(String input) {
        String trimmed = input.trim();
        if (!trimmed.matches("\\+?[0-9 ()\\-]+")) {
            return "Введите номер телефона или адрес с @";
        }
        int digits = trimmed.replaceAll("\\D", "").length();
        if (digits < 10 || digits > 15) {
            return "Неверный номер телефона";
        }
        return null;
    }
}
