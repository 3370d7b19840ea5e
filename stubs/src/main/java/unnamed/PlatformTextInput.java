package unnamed;

/** Stands in for Compose's PlatformTextInputService: what a text field asks of the platform's input method. */
public interface PlatformTextInput {
    void startInput();

    void startInput(EditingValue value, InputOptions options, EditCommandCallback onEditCommand, ImeActionCallback onImeAction);

    void stopInput();

    void showSoftwareKeyboard();

    void hideSoftwareKeyboard();

    void updateState(EditingValue oldValue, EditingValue newValue);

    void notifyFocusedRect(ChatRect rect);

    void updateTextLayoutResult(EditingValue value, OffsetTranslator offsetMapping, ValueHolder4 layout, DbTransaction matrixProvider, ChatRect visibleBounds, ChatRect cursorRect);
}
