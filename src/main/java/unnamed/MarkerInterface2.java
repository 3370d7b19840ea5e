/*
 * Declares no members of its own and only adds the CoroutineInterceptor supertype.
 */
package unnamed;

public interface MarkerInterface2 extends CoroutineInterceptor {}
