package unnamed;

/** Stands in for an obfuscated library result a ValueMapper passes through; callers use no members of it. */
public class ResultValue {
}
