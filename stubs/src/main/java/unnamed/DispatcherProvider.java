package unnamed;

/**
 * Stands in for a no-argument Kotlin function (Function0) under the name the security card
 * (MessagesScreenContent) gives its eye and copy buttons' actions: an {@link Action}.
 */
public interface DispatcherProvider extends Action {
}
