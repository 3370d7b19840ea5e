package unnamed;

/** Stands in for an obfuscated library object a TaskRunnable can be made from; callers use no members of it. */
public class p60 {
}
