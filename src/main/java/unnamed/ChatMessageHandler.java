/*
 * Routes a single callback argument by kind into two shared state holders and always returns
 * q45.a. Kinds 0 and 1 read a JSON message's type field. They pass result or move data to the
 * object held by the primary state, and on exit they call o on the secondary state's object. Kind
 * 2 keeps only the digits of a string. Kind 3 and the default store a string with a true or false
 * flag, and kind 4 stores a non-null Uri.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class ChatMessageHandler implements to1 {
    public final int kind;
    public final k13 primaryState;
    public final k13 secondaryState;

    public ChatMessageHandler(k13 primaryState, k13 secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object f(Object obj) {
        // The argument must have the type the chosen kind expects, otherwise the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                JSONObject message = (JSONObject) obj;
                String type = message.optString("type");
                // Types other than result and exit are ignored; missing score and ticks fall back
                // to 0, and a missing turns reads as an empty string.
                if (v32.m(type, "result")) {
                    ((jp1) this.primaryState.getValue()).r(Integer.valueOf(message.optInt("score", 0)), Integer.valueOf(message.optInt("ticks", 0)), message.optString("turns"));
                } else if (v32.m(type, "exit")) {
                    ((ro1) this.secondaryState.getValue()).o();
                }
                return q45.a;
            case 1:
                JSONObject moveMessage = (JSONObject) obj;
                String moveType = moveMessage.optString("type");
                // A missing move defaults to -1 rather than 0, while a missing ply defaults to 0.
                if (v32.m(moveType, "move")) {
                    ((lp1) this.primaryState.getValue()).p(Integer.valueOf(moveMessage.optInt("ply", 0)), moveMessage.optString("color"), Integer.valueOf(moveMessage.optInt("move", -1)), moveMessage.optString("board"), moveMessage.optString("turn"));
                } else if (v32.m(moveType, "exit")) {
                    ((ro1) this.secondaryState.getValue()).o();
                }
                return q45.a;
            case 2:
                String input = (String) obj;
                // Keep only the digits of the input
                StringBuilder digits = new StringBuilder();
                for (int index = 0; index < input.length(); index++) {
                    char c = input.charAt(index);
                    if (Character.isDigit(c)) {
                        digits.append(c);
                    }
                }
                // The primary state must hold a Boolean here: true passes 4 and false passes 8.
                // For input "12-3a4" the digits passed are "1234".
                this.secondaryState.setValue(hl4.X0(((Boolean) this.primaryState.getValue()).booleanValue() ? 4 : 8, digits.toString()));
                return q45.a;
            case 3:
                this.primaryState.setValue((String) obj);
                this.secondaryState.setValue(Boolean.TRUE);
                return q45.a;
            case 4:
                Uri uri = (Uri) obj;
                // A null Uri leaves both states untouched.
                if (uri != null) {
                    this.primaryState.setValue(uri);
                    this.secondaryState.setValue(null);
                }
                return q45.a;
            default:
                this.primaryState.setValue((String) obj);
                this.secondaryState.setValue(Boolean.FALSE);
                return q45.a;
        }
    }
}
