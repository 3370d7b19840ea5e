package unnamed;

/** Stands in for the callbacks a text input session reports to: edit commands or IME actions. */
public interface InputCallback extends DbTransaction {
}
