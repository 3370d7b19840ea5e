package unnamed;

import java.util.Map;

/** Stands in for lifecycle's ViewModelStoreOwner: its view models by key (the ViewModelStore). */
public interface ViewModelStoreOwner {
    Map<String, ViewModel> getViewModelStore();
}
