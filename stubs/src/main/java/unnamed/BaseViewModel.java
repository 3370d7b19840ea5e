package unnamed;

/** androidx's ViewModel under the name the app's view models extend. */
public abstract class BaseViewModel extends ViewModel {
}
