/*
 * Builds a CursorAnchorInfo for the input method from the editor's current selection, composition
 * and text layout, and sends it through the InputMethodManager. The layout and bounds fields,
 * together with the boolean switches, must be set before update runs; update reads them and does
 * nothing while the input method is inactive for the host view. A single builder, matrix and float
 * array are reused on every call. After a report is sent, pendingUpdate is cleared.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final TextEditor view;
    public final Layer viewHolder;
    public final Object lock;
    public EditorValue layoutResult;
    public OffsetTranslator offsetMapping;
    public ValueHolder4 layoutInfo;
    public ChatRect visibleBounds;
    public ChatRect cursorRect;
    public DbTransaction matrixProvider;
    /**
     * These switches choose which optional parts go into each report: the insertion marker,
     * composing-text character bounds, editor bounds, and visible line bounds.
     */
    public boolean needsUpdate;
    public boolean pendingUpdate;
    public boolean showInsertionMarker;
    public boolean showComposing;
    public boolean includeEditorBounds;
    public boolean includeVisibleLines;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;

    public CursorAnchorUpdater(TextEditor view, Layer viewHolder) {
        this.view = view;
        this.viewHolder = viewHolder;
        this.lock = new Object();
        this.matrixProvider = DefaultCallbacks.NO_OP;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = Matrix4.create();
        this.matrix = new Matrix();
    }

    public final void update() {
        // Returns early when the input method is inactive for the host view, and in that case
        // pendingUpdate is left as it was.
        LazyValue lazyValue = (LazyValue) this.viewHolder.inputMethodManager;
        View hostView = (View) this.viewHolder.view;
        if (!((InputMethodManager) lazyValue.getValue()).isActive(hostView)) {
            return;
        }

        // Fills the reused float array from matrixProvider and the view's view-to-window matrix,
        // then multiplies it by a translation to the view's window position and copies the result
        // into the platform Matrix.
        float[] matrixValues = this.matrixValues;
        this.matrixProvider.invoke(new Matrix4(matrixValues));
        TextEditor view = this.view;
        view.updateWindowPosition();
        Matrix4.setFrom(matrixValues, view.viewToWindowMatrix);
        long offset = view.windowPosition;
        float x = ChatContext2.getX(offset);
        float y = ChatContext2.getY(offset);
        float[] tmpMatrix = view.tmpMatrix;
        Matrix4.reset(tmpMatrix);
        Matrix4.translate(tmpMatrix, x, y);
        ChannelHelper.multiply(matrixValues, tmpMatrix);
        Matrix matrix = this.matrix;
        ChannelHelper.setFromValues(matrix, matrixValues);
        EditorValue layoutResult = this.layoutResult;
        // Each getClass call throws NullPointerException when its field is null, so update
        // requires these five fields to be set before it is called.
        layoutResult.getClass();
        long selection = layoutResult.selection;
        OffsetTranslator offsetMapping = this.offsetMapping;
        offsetMapping.getClass();
        ValueHolder4 layoutInfo = this.layoutInfo;
        layoutInfo.getClass();
        ChatRect visibleBounds = this.visibleBounds;
        visibleBounds.getClass();
        ChatRect cursor_rect = this.cursorRect;
        cursor_rect.getClass();
        boolean insertionMarker = this.showInsertionMarker;
        boolean composing = this.showComposing;
        boolean editorBounds = this.includeEditorBounds;
        boolean visibleLines = this.includeVisibleLines;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // The builder is shared across calls, so it is reset to drop data from the previous
        // report.
        builder.reset();
        builder.setMatrix(matrix);
        SelectionRange composition = layoutResult.composition;
        int selectionStart = SelectionRange.getStart(selection);
        int selectionEnd = SelectionRange.getEnd(selection);
        builder.setSelectionRange(selectionStart, selectionEnd);
        BidiDirection rtl = BidiDirection.Rtl;
        // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
        if (insertionMarker && selectionStart >= 0) {
            int transformed = offsetMapping.toTransformed(selectionStart);
            ChatRect cursor = layoutInfo.getCursorRect(transformed);
            // The layout width is kept in the upper 32 bits of the packed size; the marker's x is
            // clamped into the range 0 to that width, so a left edge of -3 with width 200 becomes
            // 0.
            int width = (int) (layoutInfo.size >> 32);
            float x1 = RangeUtils.coerceIn(cursor.left, 0f, width);
            boolean is_start_visible = Flows.containsPoint(visibleBounds, x1, cursor.top);
            boolean is_end_visible = Flows.containsPoint(visibleBounds, x1, cursor.bottom);
            int rtlFlag;
            if (layoutInfo.getDirection(transformed) == rtl) {
                rtlFlag = 4;
            }
            else {
                rtlFlag = 0;
            }
            int flags;
            // Both ends visible gives 1; only one end visible gives 1 | 2 = 3; neither end visible
            // gives 0 | 2 = 2. Right-to-left text then adds 4.
            if (!is_start_visible && !is_end_visible) {
                flags = 0;
            }
            else {
                flags = 1;
            }
            if (!is_start_visible || !is_end_visible) {
                flags |= 2;
            }
            flags |= rtlFlag;
            // The cursor bottom is passed as both the baseline and the bottom.
            builder.setInsertionMarkerLocation(x1, cursor.top, cursor.bottom, cursor.bottom, flags);
        }

        if (composing) {
            int composingStart;
            if (composition != null) {
                composingStart = SelectionRange.getStart(composition.packedValue);
            } else {
                composingStart = -1;
            }

            int composingEnd;
            if (composition != null) {
                composingEnd = SelectionRange.getEnd(composition.packedValue);
            } else {
                composingEnd = -1;
            }

            // A missing composition yields -1 for both ends, and an empty range fails start < end,
            // so in both cases no composing text is reported.
            if (composingStart >= 0 && composingStart < composingEnd) {
                builder.setComposingText(composingStart, layoutResult.annotatedText.text.subSequence(composingStart, composingEnd));
                int transformedStart = offsetMapping.toTransformed(composingStart);
                int transformedEnd = offsetMapping.toTransformed(composingEnd);
                // Four floats (left, top, right, bottom) per character of the transformed range;
                // transformed offsets 5 to 8 need 12 floats.
                float[] rectangle_coordinates = new float[(transformedEnd - transformedStart) * 4];
                layoutInfo.paragraphs.fillBoundingBoxes(rectangle_coordinates, MathUtils.pack(transformedStart, transformedEnd));
                // Walks original offsets and maps each to a transformed one, so its box is found
                // at (transformed - transformedStart) * 4.
                while (composingStart < composingEnd) {
                    int transformed = offsetMapping.toTransformed(composingStart);
                    int index = (transformed - transformedStart) * 4;
                    float left = rectangle_coordinates[index];
                    float top = rectangle_coordinates[index + 1];
                    float right = rectangle_coordinates[index + 2];
                    float bottom = rectangle_coordinates[index + 3];
                    int flags;
                    // A box that lies entirely beyond any edge of the visible bounds gets no
                    // visible flag.
                    if ((visibleBounds.right <= left ||
                            right <= visibleBounds.left || (visibleBounds.bottom <= top) ||
                            bottom <= visibleBounds.top)) {
                        flags = 0;
                    }
                    else {
                        flags = 1;
                    }

                    // Adds the invisible flag unless both the top-left and bottom-right corners
                    // lie within the visible bounds, so a box that is partly clipped carries both
                    // 1 and 2.
                    if (!Flows.containsPoint(visibleBounds, left, top) || !Flows.containsPoint(visibleBounds, right, bottom)) {
                        flags |= 2;
                    }

                    if (layoutInfo.getDirection(transformed) == rtl) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(composingStart, left, top, right, bottom, flags);
                    ++composingStart;
                }
            }

        }

        // Editor bounds are added only on API 33 and later, and visible text lines only on API 34
        // and later, each when its switch is on.
        if (Build.VERSION.SDK_INT >= 33 && editorBounds) {
            CursorAnchorInfoHelper.applyEditorBounds(builder, cursor_rect);
        }

        if (Build.VERSION.SDK_INT >= 34 && visibleLines) {
            CursorAnchorInfoHelper2.addTextLines(builder, layoutInfo, visibleBounds);
        }

        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) lazyValue.getValue()).updateCursorAnchorInfo(hostView, info);
        // Cleared only after the report has been sent.
        this.pendingUpdate = false;
    }
}
