/*
 * Runs one of several text-field actions on a GroupManager, chosen by the kind fixed at
 * construction; invoke casts its argument to the type that kind expects. Kinds 0 to 2 return a
 * Boolean telling whether the action took effect, and the rest return Unit. The handlers read and
 * change the manager's layout, text, focus and selection state.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class GameActionFunction extends TaskBase implements DbTransaction {
    public final int kind;
    public final GroupManager manager;

    public GameActionFunction(GroupManager groupManager, int i) {
        super(1);
        this.kind = i;
        this.manager = groupManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        GroupManager groupManager = this.manager;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                LayoutSnapshot snapshot = groupManager.layoutState.snapshot();
                // Adds the current layout snapshot to the list. With no snapshot, the list is left
                // unchanged and false is returned.
                return snapshot != null ? Boolean.valueOf(list.add(snapshot)) : Boolean.FALSE;
            }
            case 1: {
                TextPayload payload = (TextPayload) obj;
                if (!groupManager.isEditable()) {
                    return Boolean.FALSE;
                }
                // Replaces the whole text with the payload.
                TextEditor editor = groupManager.textState.editor;
                // Pending changes are cleared before the buffer is emptied and the payload is
                // committed; after that the editor is updated.
                editor.buffer.changes.clear();
                EditBuffer buffer = editor.buffer;
                buffer.replace(0, buffer.text.length(), "");
                Checks.commitText(buffer, payload.text, 1);
                TextEditor.update(editor, true, 1);
                return Boolean.TRUE;
            }
            case 2: {
                TextPayload payload = (TextPayload) obj;
                // As in kind 1, nothing happens when the field is not editable. Otherwise the
                // payload is inserted through TextCommands instead of replacing the text.
                if (!groupManager.isEditable()) {
                    return Boolean.FALSE;
                }
                TextCommands.insert(groupManager.textState, payload, 4);
                return Boolean.TRUE;
            }
            case 3: {
                CommandExchange commandExchange = (CommandExchange) obj;
                // Focus is requested only when a controller is found for the manager.
                if (ControllerLookup.find(groupManager) != null) {
                    FocusHelper.requestFocus(groupManager, commandExchange);
                }
                return unit;
            }
            case 4: {
                CommandExchange commandExchange = (CommandExchange) obj;
                FocusToken token = new FocusToken();
                // The new token is registered and also kept as the current one before the input
                // session is shown.
                groupManager.focusTokens.register(token);
                groupManager.focusToken = token;
                InputController controller = ControllerLookup.find(groupManager);
                if (controller != null) {
                    controller.session.show();
                }
                return unit;
            }
            case 5: {
                long position = ((ChatContext2) obj).position;
                NodeCoordinates coordinates = (NodeCoordinates) groupManager.layoutState.coordinates.getValue();
                // The position is turned into local coordinates only when coordinates exist and
                // are attached; otherwise it is used as given.
                if (coordinates != null && coordinates.isAttached()) {
                    position = coordinates.toLocal(position);
                }
                int offset = groupManager.layoutState.offsetAt(position, true);
                // A collapsed range from offset to offset puts the cursor at the hit position, and
                // the cursor handle is moved to the same point.
                groupManager.textState.setSelection(MathUtils.range(offset, offset));
                groupManager.selectionHandles.updateHandle(CursorPosition.Cursor, position);
                return unit;
            }
            case 6: {
                CommandExchange commandExchange = (CommandExchange) obj;
                GroupManager.clearFocusState(groupManager);
                groupManager.selectionHandles.hideAll();
                InputController controller = ControllerLookup.find(groupManager);
                if (controller != null) {
                    controller.session.hide();
                }
                return unit;
            }
            default: {
                CommandExchange commandExchange = (CommandExchange) obj;
                // Kind 6 and every other kind both clear the focus state, but only kind 6 also
                // hides the selection handles and the input session.
                GroupManager.clearFocusState(groupManager);
                return unit;
            }
        }
    }
}
