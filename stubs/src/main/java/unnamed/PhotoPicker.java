package unnamed;

/** Stands in for the activity-result launcher's type under a file-given name; fr2 implements it. */
public interface PhotoPicker extends ResultLauncher {
}
