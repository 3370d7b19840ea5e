package unnamed;

/**
 * Stands in for compose-ui's PointerInputScope, the scope text-selection gesture loops run in
 * (SuspendTask kinds 6-8, SyncLauncher.kt; library cases nothing here creates). Type only.
 */
public interface ChatRoomScope extends bp4 {
}
