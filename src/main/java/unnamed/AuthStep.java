package unnamed;

/** The sign-in screen's step: phone entry, code check, recovery-key check (a number already registered), then the app. */
public enum AuthStep {
    PHONE,
    SMS_CODE,
    VERIFY,
    MAIN
}
