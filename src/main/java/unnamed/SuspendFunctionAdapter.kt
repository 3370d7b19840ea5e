package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Шаги потоков: вычисляют результат преобразования и отдают его в коллектор.

/** Одно значение: результат [transform] уходит в коллектор. */
fun <T, R> emitMapped(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit =
    { value -> emit(transform(value)) }

/** Четыре значения из combine: результат [transform] уходит в коллектор. */
fun <R> emitCombined4(
    transform: suspend (Any?, Any?, Any?, Any?) -> R
): suspend FlowCollector<R>.(Array<Any?>) -> Unit =
    { args -> emit(transform(args[0], args[1], args[2], args[3])) }

/** Пять значений из combine (списки, карта и множество): результат [transform] уходит в коллектор. */
fun <R> emitCombined5(
    transform: suspend (List<*>, List<*>, Map<*, *>, Set<*>, List<*>) -> R
): suspend FlowCollector<R>.(Array<Any?>) -> Unit =
    { args ->
        emit(
            transform(
                args[0] as List<*>,
                args[1] as List<*>,
                args[2] as Map<*, *>,
                args[3] as Set<*>,
                args[4] as List<*>
            )
        )
    }

/** Два значения из combine: результат [transform] уходит в коллектор. */
fun <R> emitCombined2(
    transform: suspend (Any?, Any?) -> R
): suspend FlowCollector<R>.(Array<Any?>) -> Unit =
    { args -> emit(transform(args[0], args[1])) }
