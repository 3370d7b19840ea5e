// Stands in for org.webrtc.SessionDescription: an SDP offer or answer as text.
package org.webrtc;

import java.util.Locale;

/** One SDP text with its type. */
public class SessionDescription {
    /** Whether the text offers or answers. */
    public enum Type {
        OFFER,
        PRANSWER,
        ANSWER,
        ROLLBACK;

        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }

        public static Type fromCanonicalForm(String canonical) {
            return Type.valueOf(canonical.toUpperCase(Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }
}
