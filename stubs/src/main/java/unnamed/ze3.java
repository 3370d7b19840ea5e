package unnamed;

/** Stands in for Compose's graphics Path under the original build's name; PathWrapper implements it. */
public interface ze3 extends PathShape {
}
