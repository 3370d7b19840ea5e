package unnamed

/** Stands in for Compose's MutatePriority: which of two competing scrolls wins. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
