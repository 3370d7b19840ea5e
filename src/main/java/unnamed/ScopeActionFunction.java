/*
 * Holds every argument of one input-field call and, when invoked with a composer and a boxed flags
 * number, forwards them all to InputFields. Kind 0 treats the receiver as a FieldValue and calls
 * valueField; any other kind treats it as a String and calls textField. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * Deferred call of an input field composable; kind picks the value or the text overload.
 */
public final class ScopeActionFunction extends TaskBase implements SuspendFunction {
    public final int kind;
    public final Object receiver;
    public final DbTransaction onClick;
    public final UiModifier modifier;
    public final boolean selected;
    public final FieldStyle enabled;
    public final InputOptions disabledContainerColor;
    public final InputActions colors;
    public final boolean shape;
    public final int width;
    public final int height;
    public final ValueTransformation padding;
    public final DbTransaction onLongClick;
    public final SurfaceHandle surface;
    public final CursorBrush background;
    public final ContentLambda content;

    /**
     * Every argument is stored as given, and none is checked for null.
     */
    public ScopeActionFunction(Object receiver, DbTransaction onClick, UiModifier modifier, boolean selected, FieldStyle enabled, InputOptions disabledContainerColor, InputActions colors, boolean shape, int width, int height, ValueTransformation padding, DbTransaction onLongClick, SurfaceHandle surface, CursorBrush background, ContentLambda content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.disabledContainerColor = disabledContainerColor;
        this.colors = colors;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.onLongClick = onLongClick;
        this.surface = surface;
        this.background = background;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                ((Number) flags).intValue();
                // A receiver of the wrong type for the kind throws ClassCastException here.
                FieldValue value = (FieldValue) receiver;
                ContentLambda content = this.content;
                // The flags passed on are always updateFlags(1), whatever number arrived with the
                // call.
                int updatedFlags = CoroutineTimeouts.updateFlags(1);
                // The stored fields are passed in constructor order, with the composer and the
                // flags last.
                InputFields.valueField(value, this.onClick, this.modifier, this.selected, this.enabled, this.disabledContainerColor, this.colors, this.shape, this.width, this.height, this.padding, this.onLongClick, this.surface, this.background, content, composer, updatedFlags);
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Number) flags).intValue();
                String str = (String) receiver;
                ContentLambda content = this.content;
                // Same as kind 0, except the receiver is a String and textField is called.
                int updatedFlags = CoroutineTimeouts.updateFlags(1);
                InputFields.textField(str, this.onClick, this.modifier, this.selected, this.enabled, this.disabledContainerColor, this.colors, this.shape, this.width, this.height, this.padding, this.onLongClick, this.surface, this.background, content, composer, updatedFlags);
                return unit;
            }
        }
    }
}
