/*
 * Bridges an editor's text state to the platform input method. Callers start and stop input, show
 * or hide the keyboard and push new values; the adapter forwards text and selection changes to
 * live editor connections and to the InputMethodManager. Session and keyboard commands are queued
 * and flushed together on a later Choreographer frame, so a burst of calls collapses into at most
 * one restart and one keyboard change per flush. Layout data for cursor anchor updates goes to a
 * lock-guarded CursorAnchorUpdater, and updateState clears that data on every call.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputAdapter implements PlatformTextInput {
    /**
     * Set by the four-argument startInput and cleared by stopInput; no other shown code writes it.
     */
    public boolean inputActive;
    /**
     * Last rectangle from notifyFocusedRect, with its edges rounded by roundToInt; stopInput sets
     * it back to null.
     */
    public Rect focusedRect;
    public final View view;
    public final Layer layer;
    public final ChoreographerExecutor executor;
    public InputCallback onEditCommand;
    public InputCallback onImeAction;
    public EditingValue textFieldValue;
    public InputOptions imeOptions;
    /**
     * Holds WeakReference entries to EditorConnection objects. Entries whose referent has been
     * collected are skipped by the loops below.
     */
    public final ArrayList connections;
    /**
     * Non-null while a flush is scheduled, which stops sendCommand from scheduling a second one.
     */
    public Runnable pendingFlush;
    public final LazyValue inputMethodManager;
    public final CursorAnchorUpdater sessionState;
    /**
     * Commands sent since the last flush, in order, backed by an initial array of 16.
     */
    public final ArrayVector commandQueue;

    public TextInputAdapter(View view, TextEditor textEditor) {
        Layer layer = new Layer(view);
        Choreographer instance = Choreographer.getInstance();
        ChoreographerExecutor choreographerExecutor = new ChoreographerExecutor(instance, 2);
        this.view = view;
        this.layer = layer;
        this.executor = choreographerExecutor;
        this.onEditCommand = DefaultCallbacks.initialEditCommand;
        this.onImeAction = DefaultCallbacks.initialImeAction;
        this.textFieldValue = new EditingValue(SelectionRange.ZERO, "", 4);
        this.imeOptions = InputOptions.DEFAULT;
        this.connections = new ArrayList();
        this.inputMethodManager = NameFormatter.lazy(LazyMode.NONE, new LazyInitializer(this, 8));
        this.sessionState = new CursorAnchorUpdater(textEditor, layer);
        this.commandQueue = new ArrayVector(new InputCommand[16]);
    }

    @Override
    public final void updateTextLayoutResult(EditingValue editingValue, OffsetTranslator offsetTranslator, ValueHolder4 layoutSnapshot, DbTransaction matrixSource, ChatRect chatRect, ChatRect chatRect2) {
        CursorAnchorUpdater sessionTracker = this.sessionState;
        synchronized (sessionTracker.lock) {
            sessionTracker.layoutResult = editingValue;
            sessionTracker.offsetMapping = offsetTranslator;
            sessionTracker.layoutInfo = layoutSnapshot;
            sessionTracker.matrixProvider = matrixSource;
            sessionTracker.visibleBounds = chatRect;
            sessionTracker.cursorRect = chatRect2;
            if (sessionTracker.pendingUpdate || sessionTracker.needsUpdate) {
                sessionTracker.update();
            }
        }
    }

    @Override
    public final void startInput() {
        sendCommand(InputCommand.StartInput);
    }

    @Override
    public final void showSoftwareKeyboard() {
        sendCommand(InputCommand.ShowKeyboard);
    }

    @Override
    public final void stopInput() {
        // The callbacks are replaced by the cleared defaults right away, before the stop command
        // is flushed, so calls made through onEditCommand or onImeAction from now on no longer
        // reach the previous editor.
        this.inputActive = false;
        this.onEditCommand = DefaultCallbacks.clearedEditCommand;
        this.onImeAction = DefaultCallbacks.clearedImeAction;
        this.focusedRect = null;
        sendCommand(InputCommand.StopInput);
    }

    @Override
    public final void startInput(EditingValue editingValue, InputOptions inputOptions, EditCommandCallback editCommandCallback, ImeActionCallback imeActionCallback) {
        // All state is written before StartInput is queued, and the flush runs later on a frame,
        // so it always sees these values.
        this.inputActive = true;
        this.textFieldValue = editingValue;
        this.imeOptions = inputOptions;
        this.onEditCommand = editCommandCallback;
        this.onImeAction = imeActionCallback;
        sendCommand(InputCommand.StartInput);
    }

    @Override
    public final void updateState(EditingValue oldValue, EditingValue newValue) {
        // Compares against the stored value, not oldValue: changed is true when the selection or
        // composition differs from what the adapter last held.
        boolean changed = !SelectionRange.isSame(this.textFieldValue.selection, newValue.selection) || !Checks.areEqual(this.textFieldValue.composition, newValue.composition);
        this.textFieldValue = newValue;
        int size = this.connections.size();
        // Every live connection receives newValue first, whichever branch runs below.
        for (int i = 0; i < size; i++) {
            EditorConnection connection = (EditorConnection) ((WeakReference) this.connections.get(i)).get();
            if (connection != null) {
                connection.value = newValue;
            }
        }
        CursorAnchorUpdater sessionTracker = this.sessionState;
        // Cached layout data is cleared until updateTextLayoutResult supplies new data. The matrix
        // becomes the no-transform provider rather than null.
        synchronized (sessionTracker.lock) {
            sessionTracker.layoutResult = null;
            sessionTracker.offsetMapping = null;
            sessionTracker.layoutInfo = null;
            sessionTracker.matrixProvider = MatrixProviders.noTransform;
            sessionTracker.visibleBounds = null;
            sessionTracker.cursorRect = null;
        }
        // With equal old and new values, only a selection or composition change against the stored
        // value is reported through updateSelection, with -1 standing for no composition.
        if (Checks.areEqual(oldValue, newValue)) {
            if (changed) {
                Layer layer = this.layer;
                int start = SelectionRange.getStart(newValue.selection);
                int end = SelectionRange.getEnd(newValue.selection);
                SelectionRange composition = this.textFieldValue.composition;
                // Reads textFieldValue, which already holds newValue at this point.
                int start2 = composition != null ? SelectionRange.getStart(composition.packedValue) : -1;
                SelectionRange composition2 = this.textFieldValue.composition;
                int end2 = composition2 != null ? SelectionRange.getEnd(composition2.packedValue) : -1;
                ((InputMethodManager) ((LazyValue) layer.inputMethodManager).getValue()).updateSelection((View) layer.toolbar, start, end, start2, end2);
                return;
            }
            return;
        }
        // The connection must be restarted when the text changes or only the composition changes
        if (oldValue != null && (!Checks.areEqual(oldValue.content.text, newValue.content.text) || (SelectionRange.isSame(oldValue.selection, newValue.selection) && !Checks.areEqual(oldValue.composition, newValue.composition)))) {
            Layer layer = this.layer;
            ((InputMethodManager) ((LazyValue) layer.inputMethodManager).getValue()).restartInput((View) layer.toolbar);
            return;
        }
        // Only active connections are updated. Each gets the value, extracted text if it asked to
        // monitor it, and the selection and composition bounds.
        int size2 = this.connections.size();
        for (int i2 = 0; i2 < size2; i2++) {
            EditorConnection connection2 = (EditorConnection) ((WeakReference) this.connections.get(i2)).get();
            if (connection2 != null) {
                EditingValue current = this.textFieldValue;
                Layer state = this.layer;
                if (connection2.active) {
                    connection2.value = current;
                    if (connection2.monitorExtracted) {
                        // The token the connection saved for its extracted text request is passed
                        // back with each update.
                        int token = connection2.extractedToken;
                        ExtractedText extractedText = ExtractedTexts.toExtractedText(current);
                        ((InputMethodManager) ((LazyValue) state.inputMethodManager).getValue()).updateExtractedText((View) state.toolbar, token, extractedText);
                    }
                    SelectionRange composition3 = current.composition;
                    long selection2 = current.selection;
                    int start3 = composition3 != null ? SelectionRange.getStart(composition3.packedValue) : -1;
                    SelectionRange composition4 = current.composition;
                    int end3 = composition4 != null ? SelectionRange.getEnd(composition4.packedValue) : -1;
                    int start4 = SelectionRange.getStart(selection2);
                    int end4 = SelectionRange.getEnd(selection2);
                    ((InputMethodManager) ((LazyValue) state.inputMethodManager).getValue()).updateSelection((View) state.toolbar, start4, end4, start3, end3);
                }
            }
        }
    }

    @Override
    public final void hideSoftwareKeyboard() {
        sendCommand(InputCommand.HideKeyboard);
    }

    @Override
    public final void notifyFocusedRect(ChatRect chatRect) {
        Rect rect = new Rect(NameFormatter.roundToInt(chatRect.left), NameFormatter.roundToInt(chatRect.top), NameFormatter.roundToInt(chatRect.right), NameFormatter.roundToInt(chatRect.bottom));
        this.focusedRect = rect;
        // The rectangle is stored in any case, but the view is asked to bring it on screen only
        // while no connection is registered. The view receives a copy, so focusedRect itself is
        // not passed.
        if (this.connections.isEmpty()) {
            Rect rect2 = this.focusedRect;
            if (rect2 != null) {
                Rect rect3 = new Rect(rect2);
                this.view.requestRectangleOnScreen(rect3);
            }
        }
    }

    public final void sendCommand(InputCommand command) {
        this.commandQueue.add(command);
        // Queued commands are flushed once on the next frame
        if (this.pendingFlush == null) {
            // Example: startInput followed by hideSoftwareKeyboard in the same frame queues two
            // commands but schedules one flush.
            Runnable flush = this::processCommands;
            this.executor.execute(flush);
            this.pendingFlush = flush;
        }
    }

    /**
     * Runs the queued commands on the frame after they were sent, only while the view has focus:
     * the last start or stop decides whether input restarts (before the keyboard changes for a
     * start, after it for a stop) and the last command decides whether the keyboard shows; keyboard
     * commands that follow a stop are ignored.
     */
    private void processCommands() {
        // Cleared first, so commands sent from now on schedule a fresh flush.
        this.pendingFlush = null;
        // Without focus the whole queue is discarded, not kept for a later frame.
        if (!this.view.isFocused()) {
            this.commandQueue.clear();
            return;
        }
        // A null value means no command of that kind decided anything, so no action is taken for
        // it.
        Boolean startInput = null;
        Boolean showKeyboard = null;
        for (Object item : this.commandQueue) {
            InputCommand command = (InputCommand) item;
            if (command == InputCommand.StartInput || command == InputCommand.StopInput) {
                startInput = command == InputCommand.StartInput;
                showKeyboard = startInput;
            } else if (!Boolean.FALSE.equals(startInput)) {
                showKeyboard = command == InputCommand.ShowKeyboard;
            }
        }
        this.commandQueue.clear();
        InputMethodManager manager = (InputMethodManager) this.inputMethodManager.getValue();
        if (Boolean.TRUE.equals(startInput)) {
            manager.restartInput(this.view);
        }
        if (showKeyboard != null) {
            if (showKeyboard) {
                manager.showSoftInput(this.view, 0);
            } else {
                manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            }
        }
        if (Boolean.FALSE.equals(startInput)) {
            manager.restartInput(this.view);
        }
    }
}
