package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's layout node (ComposeUiNode; g is its companion). It keeps what the
 * composition gave it: measure policy, locals, modifier, key hash, the text it shows, its click,
 * long-click, swipe and toggle handlers, its pointerInput blocks and its text-field value with the
 * change callback. It measures and draws nothing. {@link #print()} shows the tree as text;
 * {@link #find(String)} finds a node by its text, to {@link #click()}, {@link #longClick()},
 * {@link #doubleClick()}, {@link #swipe(Object)}, {@link #toggle()} or {@link #type(String)}.
 */
public class tm0 implements UiNode {
    /** The companion, read only for its class. */
    public static final Object g = new Object();

    public final List<tm0> children = new ArrayList<>();
    public tm0 parent;
    public Object measurePolicy;
    public bg3 locals;
    public oy2 modifier = ly2.X;
    public int compositeKeyHash;

    /** What the modifiers and text composables set; reset when the modifier changes. */
    public String text;
    /** The styled text an annotated Text node shows (its plain text is in text). */
    public AnnotatedText styled;
    /** An image's content description. */
    public String description;
    public ro1 onClick;
    public ro1 onLongClick;
    public to1 onToggle;
    /** A swipe box's swipe, given the value it is swiped to. */
    public to1 onSwipe;
    public Boolean toggled;
    public Object fieldValue;
    public to1 onValueChange;
    /** Turns typed text into the field's value type; null when the value is a String. */
    public to1 valueOfText;
    /** The pointerInput blocks of the modifier: each gets the gestures made on the node. */
    public final List<Object> pointerInput = new ArrayList<>();
    /** An icon's name, shown when it has no description. */
    public String icon;

    /** Sets the modifier and takes the handlers its elements carry. */
    public void setModifier(oy2 modifier) {
        this.modifier = modifier;
        onClick = null;
        onLongClick = null;
        onToggle = null;
        onSwipe = null;
        toggled = null;
        pointerInput.clear();
        take(modifier);
    }

    private void take(oy2 element) {
        if (element instanceof AndFilter) {
            take(((AndFilter) element).first);
            take(((AndFilter) element).second);
        } else if (element instanceof NodeModifier) {
            ((NodeModifier) element).applyTo(this);
        }
    }

    /** The text shown, the field's text, or an image's description. */
    public String shownText() {
        if (text != null) {
            return text;
        }
        if (description != null) {
            return description;
        }
        if (icon != null) {
            return icon;
        }
        return fieldValue == null ? null : fieldValue.toString();
    }

    /** The first node, depth first, whose shown text contains the given text; null if none. */
    public tm0 find(String wanted) {
        String shown = shownText();
        if (shown != null && shown.contains(wanted)) {
            return this;
        }
        for (tm0 child : children) {
            tm0 found = child.find(wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks this node or its nearest clickable ancestor. */
    public void click() {
        for (tm0 node = this; node != null; node = node.parent) {
            if (node.onClick != null) {
                node.onClick.o();
                return;
            }
            if (node.onToggle != null) {
                node.toggle();
                return;
            }
            if (node.gesture(PointerGesture.TAP)) {
                return;
            }
        }
        throw new IllegalStateException("Nothing to click at " + shownText());
    }

    /** Long-clicks this node or its nearest ancestor that takes long clicks or gestures. */
    public void longClick() {
        for (tm0 node = this; node != null; node = node.parent) {
            if (node.onLongClick != null) {
                node.onLongClick.o();
                return;
            }
            if (node.gesture(PointerGesture.LONG_PRESS)) {
                return;
            }
        }
        throw new IllegalStateException("Nothing to long-click at " + shownText());
    }

    /** Double-taps this node or its nearest ancestor that takes gestures. */
    public void doubleClick() {
        for (tm0 node = this; node != null; node = node.parent) {
            if (node.gesture(PointerGesture.DOUBLE_TAP)) {
                return;
            }
        }
        throw new IllegalStateException("Nothing to double-tap at " + shownText());
    }

    /** Runs this node's pointerInput blocks for one gesture; false when it has none. */
    private boolean gesture(int kind) {
        if (pointerInput.isEmpty()) {
            return false;
        }
        for (Object block : new ArrayList<>(pointerInput)) {
            ((kotlin.jvm.functions.Function2) block).invoke(new PointerGesture(kind), new kotlin.coroutines.Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(Object result) {
                }
            });
        }
        return true;
    }

    /** Swipes the swipe box around this node to the given value. */
    public void swipe(Object target) {
        for (tm0 node = this; node != null; node = node.parent) {
            if (node.onSwipe != null) {
                node.onSwipe.f(target);
                return;
            }
        }
        throw new IllegalStateException("Nothing to swipe at " + shownText());
    }

    /** Flips the toggle of this node or its nearest toggleable ancestor. */
    public void toggle() {
        for (tm0 node = this; node != null; node = node.parent) {
            if (node.onToggle != null) {
                node.onToggle.f(!Boolean.TRUE.equals(node.toggled));
                return;
            }
        }
        throw new IllegalStateException("Nothing to toggle at " + shownText());
    }

    /** Replaces the text of this text field (or the one inside or around this node). */
    public void type(String newText) {
        tm0 field = fieldNode(this);
        for (tm0 node = this; field == null && node != null; node = node.parent) {
            if (node.onValueChange != null) {
                field = node;
            }
        }
        if (field == null) {
            throw new IllegalStateException("No text field at " + shownText());
        }
        field.onValueChange.f(field.valueOfText != null ? field.valueOfText.f(newText) : newText);
    }

    private static tm0 fieldNode(tm0 node) {
        if (node.onValueChange != null) {
            return node;
        }
        for (tm0 child : node.children) {
            tm0 found = fieldNode(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tree below this node as indented text, one node a line. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, 0);
        return out.toString();
    }

    private void print(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        out.append(measurePolicy instanceof MeasurePolicy ? measurePolicy.toString() : "Node");
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (description != null) {
            out.append(" [").append(description).append(']');
        } else if (icon != null) {
            out.append(" <").append(icon).append('>');
        }
        if (onValueChange != null) {
            out.append(" [field: \"").append(fieldValue).append("\"]");
        }
        if (onClick != null) {
            out.append(" [click]");
        }
        if (onLongClick != null) {
            out.append(" [long-click]");
        }
        if (onSwipe != null) {
            out.append(" [swipe]");
        }
        if (!pointerInput.isEmpty()) {
            out.append(" [gestures]");
        }
        if (onToggle != null) {
            out.append(" [toggle ").append(Boolean.TRUE.equals(toggled) ? "on" : "off").append(']');
        }
        out.append('\n');
        for (tm0 child : children) {
            child.print(out, depth + 1);
        }
    }

    @Override
    public String toString() {
        return print();
    }
}
