/*
 * Runs one of six jobs, picked by kind, each reading its four untyped slots with different casts.
 * Kind 0 restarts a child coroutine for every value; 1 calls v32.l or v32.i depending on a
 * Boolean; 2 counts press, hover and focus interactions and mirrors them into a node; 3 copies a
 * contact's name, avatar and hidden flag into state holders and SharedPreferences; 4 routes an
 * auth message to a screen. Kind 5, which the secondary constructor sets, and any other value
 * compare int version arrays and emit the keys whose version changed.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.content.SharedPreferences
import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.data.local.entity.Contact

@Suppress("UNCHECKED_CAST")
class SyncCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Places the arguments where collectVersions reads them: stateRef first, args second, extra
     * third, upstream fourth.
     */
    constructor(
        stateRef: hw3<*>, // IntArray?
        upstream: FlowCollector<*>,
        args: Array<String>,
        extra: IntArray
    ) : this(stateRef, args, extra, upstream, 5)

    /**
     * extra[i] is the slot in the version array for key args[i], so extra must be at least as long
     * as args. Example: args [a, b], extra [0, 2], stored [1, 1, 1], new [1, 1, 2] gives only b,
     * and {b} is emitted.
     */
    suspend fun collectVersions(value: IntArray) {
        val stateRef = first as hw3<Any?>
        val upstream = fourth as FlowCollector<Any?>
        val args = second as Array<String>
        val extra = third as IntArray
        val old = stateRef.X

        // Duplicate keys in args collapse into one entry of the set.
        if (old == null) {
            // Первая итерация. Шлем все ключи.
            val total = args.toSet()
            upstream.emit(total)
        } else {
            val changed = ArrayList<String>()
            for (i in args.indices) {
                val key = args[i]
                val oldVersion = (checkNotNull(stateRef.X) as IntArray)[extra[i]]
                val newVersion = value[extra[i]]

                if (oldVersion != newVersion) {
                    changed.add(key)
                }
            }

            // When no tracked version moved, nothing is emitted downstream.
            if (changed.isNotEmpty()) {
                upstream.emit(changed.toSet())
            }
        }

        // The array is stored after emitting; if upstream.emit throws, the old array is kept and
        // the next value is compared against it again.
        stateRef.X = value
    }

    override suspend fun emit(value: Any?) {
        // Kind 5 and any kind not listed fall to collectVersions, which casts the value to
        // IntArray.
        when (kind) {
            // The value held in jobRef is cancelled and joined before the next launch, so at most
            // one child runs and the old one has finished before the new transform starts.
            // UNDISPATCHED starts the transform in the caller's thread until its first suspension.
            0 -> {
                val jobRef = first as hw3<Any?>
                val previous = jobRef.X as e62?
                if (previous != null) {
                    previous.cancel(of0("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val transform = third as suspend FlowCollector<Any?>.(Any?) -> Unit
                (first as hw3<Any?>).X = (second as ts0).launch(start = CoroutineStart.UNDISPATCHED) { transform(fourth as FlowCollector<Any?>, value) }
            }
            1 -> {
                val enabled = value as Boolean
                val info = third as zt4
                val state = first as bk2
                // A false value, or a true one while state.b() is false, both take the v32.i path.
                if (enabled && state.b()) {
                    v32.l(second as fv4, state, info.j(), fourth as vz1, info.b)
                } else {
                    v32.i(state)
                }
            }
            2 -> {
                val interaction = value as UiInteraction
                val focusCount = third as fw3
                val hoverCount = second as fw3
                val pressCount = first as fw3
                // Starts increment and ends decrement, so overlapping interactions keep a flag on
                // until all have ended; two presses then one release leave pressCount 1, still
                // pressed. A ChatMessageBuffer counts as a press start, and types not listed leave
                // the counters as they are.
                when (interaction) {
                    is ChatMessageBuffer -> pressCount.X++
                    is PressRelease -> pressCount.X--
                    is PressCancel -> pressCount.X--
                    is HoverEnter -> hoverCount.X++
                    is HoverExit -> hoverCount.X--
                    is FocusGain -> focusCount.X++
                    is FocusRelease -> focusCount.X--
                }
                val pressed = pressCount.X > 0
                val hovered = hoverCount.X > 0
                val focused = focusCount.X > 0
                val node = fourth as fw0
                // y8.O(node) runs only if at least one of the three flags changed, and only once
                // even if several did.
                var changed = false
                if (node.p0 != pressed) {
                    node.p0 = pressed
                    changed = true
                }
                if (node.q0 != hovered) {
                    node.q0 = hovered
                    changed = true
                }
                if (node.r0 != focused) {
                    node.r0 = focused
                    changed = true
                }
                if (changed) {
                    y8.O(node)
                }
            }
            3 -> {
                val contact = value as Contact?
                val hidden = fourth as k13<Boolean>
                val avatar = third as k13<String?>
                val name = second as k13<String?>
                val preferences = first as SharedPreferences
                // A null contact changes nothing. Each field is written to its holder and to
                // SharedPreferences only when it differs from the holder's value, each through its
                // own editor and apply.
                if (contact != null) {
                    if (name.value != contact.name) {
                        name.value = contact.name
                        val editor = preferences.edit()
                        editor.putString("user_name", contact.name)
                        editor.apply()
                    }
                    if (avatar.value != contact.avatarPath) {
                        avatar.value = contact.avatarPath
                        val editor = preferences.edit()
                        editor.putString("user_avatar", contact.avatarPath)
                        editor.apply()
                    }
                    if (hidden.value != contact.isHidden) {
                        hidden.value = contact.isHidden
                        val editor = preferences.edit()
                        editor.putBoolean("user_hidden", contact.isHidden)
                        editor.apply()
                    }
                }
            }
            4 -> {
                val s = value as String
                val error = fourth as k13<String?>
                val screen = second as k13<AuthStep>
                val loading = first as k13<Boolean>
                // These three substrings are matched case-insensitively and send the user to
                // VERIFY with loading off.
                if (s.contains("зарегистрирован", ignoreCase = true) ||
                    s.contains("занят", ignoreCase = true) ||
                    s.contains("AUTH_REQUIRED", ignoreCase = true)
                ) {
                    MainActivity.setLoading(loading, false)
                    screen.value = AuthStep.VERIFY
                } else if (s.contains("Ошибка подключения") || s.contains("Таймаут")) {
                    val saved = (third as k13<String?>).value
                    if (saved != null && !saved.isBlank()) {
                        MainActivity.setLoading(loading, false)
                        screen.value = AuthStep.MAIN
                    } else {
                        error.value = s
                    }
                } else {
                    // Any other message turns loading off, shows the text and returns to VERIFY.
                    MainActivity.setLoading(loading, false)
                    error.value = s
                    screen.value = AuthStep.VERIFY
                }
            }
            else -> collectVersions(value as IntArray)
        }
    }
}
