package unnamed;

/** Stands in for the collections library's cached view of a multimap's entries; callers use no members of it. */
public class MultimapView {
}
