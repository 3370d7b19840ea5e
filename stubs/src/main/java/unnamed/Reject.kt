package unnamed

/** Stands in for kotlin.Result's throwOnFailure as the suspend frames call it: throws a failed result's exception. */
fun reject(result: Any?) {
    ResultUtils.throwOnFailure(result)
}
