package unnamed

/** Stands in for material3's SheetValue: where a bottom sheet rests. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }
