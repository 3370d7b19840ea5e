package unnamed

/*
 * Stand-ins for the library pieces that ContactRowContent's other kind (a constraints-reading
 * layout's content, which nothing creates) names under the original build's names: the layout
 * scope `hv` with its constraints `b`, the holder `jp0` of the constraints' state `X`, the boxed
 * constraints `gp0`, the content's scope `qt3` and the three values it is built from (`wk`, `x5`,
 * `pq0`). They only carry what they are given.
 */

class hv(@JvmField val b: Long)

class jp0(@JvmField val X: yj4)

class gp0(@JvmField val value: Long)

interface wk

interface x5

interface pq0

class qt3(@JvmField val scope: hv, @JvmField val first: wk, @JvmField val second: x5, @JvmField val third: pq0)
