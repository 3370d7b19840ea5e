package unnamed;

/**
 * Stands in for a merged class of library singletons and statics: an activity-result contract
 * by kind (1: get content, a Uri of the given MIME type, "image/*" when none is given; 2: request
 * permissions, a map of each asked permission to whether it is granted, see fr2) and
 * clip(shape) (p), and composable singletons (icon button contents).
 */
public class g4 {
    static final int GET_CONTENT = 1;
    static final int REQUEST_PERMISSIONS = 2;

    public final int kind;

    public g4(int kind) {
        this.kind = kind;
    }

    /** The intent that asks for the result. */
    public android.content.Intent createIntent(android.content.Context context, Object input) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        intent.addCategory(android.content.Intent.CATEGORY_OPENABLE);
        return intent.setType(input instanceof String ? (String) input : "image/*");
    }

    /** The result from the activity's answer: the picked Uri, or null. */
    public Object parseResult(int resultCode, android.content.Intent data) {
        return resultCode == android.app.Activity.RESULT_OK && data != null ? data.getData() : null;
    }

    public static Modifier2 p(oy2 modifier, Object shape) {
        return (Modifier2) modifier.y(new ClipElement(shape, 0f, 0L));
    }

    /** Path(): an empty path. */
    public static ab c() {
        return new ab(new android.graphics.Path());
    }

    /** The input bar's send button content: the Send icon. */
    public static final ComposableLambda q = new ComposableLambda(-1203117462, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Send"), "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", null, 0L, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** The conversation header's call button content: the Call icon. */
    public static final ComposableLambda h = new ComposableLambda(-1203117461, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Call"), "Call", null, ii0.g, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    /** The conversation header's video call button content: the Videocam icon. */
    public static final ComposableLambda i = new ComposableLambda(-1203117460, (hp1) (composer, changed) -> {
        xx1.a(new sz1("Videocam"), "Video call", null, ii0.g, (bn0) composer, 48, 4);
        return q45.a;
    }, false);

    private static final sz1 ARROW_BACK = new sz1("ArrowBack");

    /** Material's ArrowBack icon. */
    public static sz1 B() {
        return ARROW_BACK;
    }

    private static final sz1 CLOSE = new sz1("Close");

    /** Material's Close icon. */
    public static sz1 closeIcon() {
        return CLOSE;
    }

    private static final sz1 MENU = new sz1("Menu");

    /** Material's Menu icon. */
    public static sz1 menuIcon() {
        return MENU;
    }
}
