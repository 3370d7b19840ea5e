package unnamed

/** Stands in for Compose's EnterExitState: the phases of an animated visibility. */
enum class VisibilityPhase { PreEnter, Visible, PostExit }
