/*
 * Each emitted value goes through the single branch that caseId selects, and caseId never changes
 * after construction. Some branches pass the value to a downstream collector kept in collector or
 * ref (cases 2, 4 and 9). Case 3 stops collection once a value matches. The remaining branches
 * update state held on ref, or launch a coroutine in the scope kept in collector. Any caseId with
 * no branch of its own, such as 1, 5 or 11, falls to the else branch, which keeps the interaction
 * count.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors of bundled libraries that the original build merged into
 * CallNotificationCollector: kotlinx.coroutines' drop, first and onEach operators, and Compose's
 * ripple, indication, press and animation collectors. Nothing creates them; they stay out of the
 * build (see README). Behaviour is chosen by caseId; ref and collector are cast to different types
 * in each branch.
 */
@Suppress("UNCHECKED_CAST")
class MergedFlowCollector(
    val caseId: Int,
    val ref: Any?,
    val collector: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Only a positive number acts: it scrolls the controller to dr2.C applied to the list
            // in collector, and zero or negative values are ignored.
            0 -> if ((value as Number).toInt() > 0) (ref as ContactListController).scrollTo(dr2.C(collector as List<*>))
            2 -> {
                val f = ref as fw3
                // Drops values while ref's X is below 1 and counts them up instead, so with X
                // starting at 0 only the first value is swallowed and each later value goes
                // downstream.
                val n = f.X
                if (n >= 1) {
                    (collector as FlowCollector<Any?>).emit(value)
                } else {
                    f.X = n + 1
                }
            }
            // When the predicate in ref accepts the value, it is stored in collector's X and emit
            // throws, so collection stops at the first match and no later value is seen.
            3 -> if ((ref as suspend (Any?) -> Boolean)(value)) {
                (collector as hw3<Any?>).X = value
                throw l(this)
            }
            // The action runs before forwarding; if it throws, the value never reaches the
            // downstream collector in ref.
            4 -> {
                (collector as suspend (Any?) -> Unit)(value)
                (ref as FlowCollector<Any?>).emit(value)
            }

            6 -> {
                val z = ref as rb
                when (value) {
                    is nm3 -> {
                        // The factory is built from z.h0 on the first nm3 value and cached in
                        // z.i0, so later nm3 values reuse it.
                        var factory = z.i0
                        if (factory == null) {
                            factory = y14.a(z.h0)
                            z.i0 = factory
                        }
                        val ripple = factory.a(z)
                        // The new object is stored in z.j0 after setup, which replaces whatever an
                        // earlier nm3 value left there; om3 and mm3 then call d() on that stored
                        // object, if there is one.
                        ripple.b(value, z.Z, z.l0, z.m0, (z.f0.value as ii0).a, (z.g0.value as k14).d, z.n0)
                        z.j0.value = ripple
                    }
                    is om3 -> (z.j0.value as s14?)?.d()
                    is mm3 -> (z.j0.value as s14?)?.d()
                    else -> z.Y.c(value as d32, collector as ts0)
                }
            }
            7 -> {
                val interaction = value as d32
                val z = ref as v14
                // pm3 values go to z.Y0 while z.w0 is set and are handed to z.x0 otherwise; every
                // other interaction goes through the tf0 object.
                if (interaction is pm3) {
                    if (z.w0) {
                        z.Y0(interaction)
                    } else {
                        z.x0.a(interaction)
                    }
                } else {
                    var indication = z.t0
                    // Built once from z.s0 and z.p0, with y8.O(z) called before it is cached in
                    // z.t0, so that call runs only on the first non-pm3 interaction.
                    if (indication == null) {
                        indication = tf0(z.s0, z.p0)
                        y8.O(z)
                        z.t0 = indication
                    }
                    indication.c(interaction, collector as ts0)
                }
            }
            8 -> {
                val n = (value as i83).a
                val q = ref as ld
                // A coroutine running bd(q, n, null, 1) in the scope held by collector is launched
                // only when both the current and the new value pass js2.z and differ by i83.g;
                // otherwise q.e sets the new value at once.
                if (js2.z((q.d() as i83).a) && js2.z(n) && i83.g((q.d() as i83).a) != i83.g(n)) {
                    CoroutineLauncher.launch(collector as ts0, null, bd(q, n, null, 1), 3)
                } else {
                    q.e(i83(n))
                }
            }
            9 -> startOnce((value as Number).toInt())
            // Same rule as case 8, but applied to q.v0, with q passed to bd and variant 3.
            10 -> {
                val n = (value as i83).a
                val q = ref as nt4
                val zz = q.v0
                if (js2.z((zz.d() as i83).a) && js2.z(n) && i83.g((zz.d() as i83).a) != i83.g(n)) {
                    CoroutineLauncher.launch(collector as ts0, null, bd(q, n, null, 3), 3)
                } else {
                    zz.e(i83(n))
                }
            }

            else -> {
                // nm3 adds one to ref's X, while om3 and mm3 each subtract one. Other interaction
                // types leave the count unchanged but still recheck the flag.
                val interaction = value as d32
                val h = ref as fw3
                when (interaction) {
                    is nm3 -> h.X++
                    is om3 -> h.X--
                    is mm3 -> h.X--
                }
                val pressed = h.X > 0
                val u = collector as gx4
                // u.q0 is written and y8.P(u) called only when the pressed state flips. For
                // example, nm3, nm3, om3 gives counts 1, 2, 1, so y8.P runs once, on the first
                // value.
                if (u.q0 != pressed) {
                    u.q0 = pressed
                    y8.P(u)
                }
            }
        }
    }

    /**
     * ec4.START goes to collector only for the first positive value, guarded by ref's X flag;
     * later positive values and all values of zero or below are ignored.
     */
    suspend fun startOnce(st: Int) {
        if (st > 0) {
            val f = ref as dw3
            if (!f.X) {
                f.X = true
                (collector as FlowCollector<Any?>).emit(ec4.START)
            }
        }
    }
}
