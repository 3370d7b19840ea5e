package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** Stands in for kotlinx's FlowCollector under the name some files give it. */
public interface InterceptorContext extends FlowCollector<Object> {
}
