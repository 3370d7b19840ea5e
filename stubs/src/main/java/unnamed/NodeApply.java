package unnamed;

/** Stands in for the composite key hash setter's type under a file-given name (a Function2 of node and value); q implements it. */
public interface NodeApply extends hp1 {
}
