/*
 * Runs the given subject through ChatTaskRunner with the Main start mode.
 */
package unnamed

class MainStartCoroutine {
    suspend operator fun invoke(argument: Subject): Any? {
        val flow = argument
        val start = CoroutineStart2.Main
        return ChatTaskRunner.run(flow, start)
    }
}
