package unnamed;

/**
 * The name extension declarations use for the field type of an extension (see ItemPayload).
 */
public interface Policy extends ItemPayload {
}
