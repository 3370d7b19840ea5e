package unnamed

/** Level of an entry in the app's event journal. */
enum class LogLevel { INFO, WARN, ERROR }
