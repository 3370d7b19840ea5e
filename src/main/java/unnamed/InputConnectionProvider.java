/*
 * Creates input connections for a view's text editing. Each call to createInputConnection writes
 * the current edit state and options into the EditorInfo. It then builds a TrackedInputConnection
 * seeded with that state and with the scroll lock, room config and viewport info currently held,
 * and records it through a weak reference. The mutable fields are read at connection time, so they
 * must be set before the input method asks for a connection if the new connection is to see them.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class InputConnectionProvider implements ViewHolderHandle {
    public ScrollLock scrollLock;
    public ChatRoomConfig roomConfig;
    public ViewportInfo viewportInfo;
    public Rect focusedRect;
    public final View view;
    public final InputMethodBridge bridge;
    public CallbackFunction onEditCommand;
    public CallbackFunction onImeAction;
    public EditState state;
    public SwipeState imeOptions;
    /**
     * Weak references to every connection handed out; the list tracks them without keeping a
     * connection alive after the system drops it.
     */
    public final ArrayList connections;
    public final LazyValue lazyValue;
    public final InputMonitor monitor;

    public InputConnectionProvider(View view, AndroidHost host, InputMethodBridge bridge) {
        this.view = view;
        this.bridge = bridge;
        this.onEditCommand = DefaultCallbacks.onEditCommand;
        this.onImeAction = DefaultCallbacks.onImeAction;
        // Starts with empty text at the zero selection.
        this.state = new EditState(SelectionRange.zero, "", 4);
        this.imeOptions = SwipeState.DEFAULT;
        this.connections = new ArrayList<>();
        InitializerLambda initializer = new InitializerLambda(this, 9);
        this.lazyValue = NameFormatter.lazyOf(LazyMode.NONE, initializer);
        this.monitor = new InputMonitor(host, bridge);
    }

    @Override
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        EditState state = this.state;
        // The editor info is filled from the same state that seeds the connection below.
        NameFormatter.updateEditorInfo(editorInfo, state.text.content, state.selection, imeOptions, null);
        InputHelper helper = InputHelpers.INSTANCE;
        // Emoji support updates the editor info only when it has been configured; otherwise that
        // step is skipped.
        if (EmojiSupport.isConfigured()) {
            EmojiSupport.get().updateEditorInfo(editorInfo);
        }
        EditState currentState = this.state;
        boolean enabled = imeOptions.enabled;
        CallbackLambda onCommit = new CallbackLambda(this, 27);
        TrackedInputConnection connection = new TrackedInputConnection(currentState, onCommit, enabled, this.scrollLock,
                this.roomConfig, this.viewportInfo);
        WeakReference reference = new WeakReference<>(connection);
        this.connections.add(reference);
        return connection;
    }
}
