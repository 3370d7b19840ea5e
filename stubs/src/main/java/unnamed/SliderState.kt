package unnamed

/** Stands in for a material3 expandable control's state: its two animated ends and whether it is expanded. */
class SliderState(var expanded: Boolean, var startListener: ExpandListener?, var endListener: ExpandListener?)
