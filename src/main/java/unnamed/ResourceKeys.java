/*
 * Constant keys, each made by putting a key code into the high 32 bits of a long through the
 * nested EventBusFactory.fromIndex.
 */
package unnamed;

public abstract class ResourceKeys {
    /**
     * The constants follow no numeric order. Each value depends only on its own code, so
     * reordering them changes no value.
     */
    public static final long KEY_29 = EventBusFactory.fromIndex(29);

    public static final long KEY_31 = EventBusFactory.fromIndex(31);

    public static final long KEY_36 = EventBusFactory.fromIndex(36);

    public static final long KEY_50 = EventBusFactory.fromIndex(50);

    public static final long KEY_53 = EventBusFactory.fromIndex(53);

    public static final long KEY_52 = EventBusFactory.fromIndex(52);

    public static final long KEY_54 = EventBusFactory.fromIndex(54);

    public static final long KEY_73 = EventBusFactory.fromIndex(73);

    public static final long KEY_21 = EventBusFactory.fromIndex(21);

    public static final long KEY_22 = EventBusFactory.fromIndex(22);

    public static final long KEY_19 = EventBusFactory.fromIndex(19);

    public static final long KEY_20 = EventBusFactory.fromIndex(20);

    public static final long KEY_92 = EventBusFactory.fromIndex(92);

    public static final long KEY_93 = EventBusFactory.fromIndex(93);

    public static final long KEY_122 = EventBusFactory.fromIndex(122);

    public static final long KEY_123 = EventBusFactory.fromIndex(123);

    public static final long KEY_124 = EventBusFactory.fromIndex(124);

    public static final long KEY_66 = EventBusFactory.fromIndex(66);

    public static final long KEY_67 = EventBusFactory.fromIndex(67);

    public static final long KEY_112 = EventBusFactory.fromIndex(112);

    public static final long KEY_279 = EventBusFactory.fromIndex(279);

    public static final long KEY_277 = EventBusFactory.fromIndex(277);

    public static final long KEY_278 = EventBusFactory.fromIndex(278);

    public static final long KEY_61 = EventBusFactory.fromIndex(61);

    /** Key(nativeKeyCode): this file's name for the key factory; the key code sits in the high word. */
    private static final class EventBusFactory {
        /**
         * The low 32 bits are always zero. Code 29 becomes 29 × 4294967296 = 124554051584. A
         * negative code would give a negative key.
         */
        static long fromIndex(int keyCode) {
            return ((long) keyCode) << 32;
        }
    }
}
