/*
 * Ten constants, each holding two final strings fixed in its constructor call, so value and label
 * never change at run time.
 */
package unnamed;

/** Why a call ended: {@code value} names it in logs, {@code label} is the status line the call screen shows. */
public enum EndReason {
    HANGUP("hangup", "\u0417\u0432\u043e\u043d\u043e\u043a \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d"),
    DECLINED("declined", "\u0417\u0432\u043e\u043d\u043e\u043a \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d"),
    CANCELLED("cancelled", "\u0417\u0432\u043e\u043d\u043e\u043a \u043e\u0442\u043c\u0435\u043d\u0451\u043d"),
    MISSED("missed", "\u041f\u0440\u043e\u043f\u0443\u0449\u0435\u043d\u043d\u044b\u0439 \u0437\u0432\u043e\u043d\u043e\u043a"),
    TIMEOUT("timeout", "\u041d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430"),
    BUSY("busy", "\u0410\u0431\u043e\u043d\u0435\u043d\u0442 \u0437\u0430\u043d\u044f\u0442"),
    OFFLINE("offline", "\u0410\u0431\u043e\u043d\u0435\u043d\u0442 \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438"),
    FAILED("failed", "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f"),
    /**
     * Only here does value differ from the lowercased constant name (ELSEWHERE gives
     * "answered_elsewhere"), so value and name() are not interchangeable.
     */
    ELSEWHERE("answered_elsewhere", "\u041f\u0440\u0438\u043d\u044f\u0442 \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435"),
    ERROR("error", "\u041e\u0448\u0438\u0431\u043a\u0430 \u0437\u0432\u043e\u043d\u043a\u0430");

    /**
     * A distinct lowercase token per constant; no two constants share one.
     */
    public final String value;
    /**
     * Stored as Unicode escapes of Cyrillic text and shown as is.
     */
    public final String label;

    EndReason(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
