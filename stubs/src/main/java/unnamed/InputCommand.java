package unnamed;

/** Stands in for Compose's TextInputServiceAndroid commands, queued and run together on the next frame. */
public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
