package unnamed;

/** Stands in for kotlin-reflect's source of a declaration. */
public interface SourceElement {
    /** The source of declarations that come from no file. */
    SourceElement NO_SOURCE_FILE = new SourceElement() {
        @Override
        public String toString() {
            return "NO_SOURCE";
        }
    };
}
