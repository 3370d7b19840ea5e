package unnamed;

/**
 * Stands in for androidx.collection's MutableIntObjectMap, laid out as its open-addressing table:
 * a holds one control byte per slot, eight to a word (0x80 empty, below 0x80 full, 0xFF the end
 * sentinel), b the keys and c the values. The capacity is a power of two less one, so the last
 * word before the sentinel word holds seven slots.
 */
public final class o03 {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public long[] a;
    public int[] b;
    public Object[] c;
    private int size;

    public o03() {
        allocate(7);
    }

    private void allocate(int capacity) {
        a = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(a, EMPTY_WORD);
        // The sentinel byte after the last slot.
        int last = capacity;
        a[last >> 3] = (a[last >> 3] & ~(0xFFL << ((last & 7) * 8))) | (0xFFL << ((last & 7) * 8));
        b = new int[capacity];
        c = new Object[capacity];
        size = 0;
    }

    private int control(int slot) {
        return (int) ((a[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF);
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) * 8;
        a[slot >> 3] = (a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(int key) {
        return key * 0xCC9E2D51;
    }

    /** The slot holding key, or -1. */
    private int find(int key) {
        int capacity = b.length;
        for (int i = 0, slot = (hash(key) >>> 7) & capacity; i < capacity; i++, slot = (slot + 1) & capacity) {
            if (slot == capacity) {
                slot = 0;
            }
            int control = control(slot);
            if (control == 0x80) {
                return -1;
            }
            if (control < 0x80 && b[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    /** The value of key, or null. */
    public Object e(int key) {
        int slot = find(key);
        return slot < 0 ? null : c[slot];
    }

    /** Sets key to value. */
    public void h(int key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            c[slot] = value;
            return;
        }
        if ((size + 1) * 8 > b.length * 7) {
            int[] keys = b;
            Object[] values = c;
            long[] metadata = a;
            allocate(b.length * 2 + 1);
            for (int i = 0; i < keys.length; i++) {
                if (((metadata[i >> 3] >>> ((i & 7) * 8)) & 0xFF) < 0x80) {
                    h(keys[i], values[i]);
                }
            }
        }
        int capacity = b.length;
        slot = (hash(key) >>> 7) & capacity;
        while (true) {
            if (slot == capacity) {
                slot = 0;
            }
            if (control(slot) >= 0x80) {
                break;
            }
            slot++;
        }
        setControl(slot, hash(key) & 0x7F);
        b[slot] = key;
        c[slot] = value;
        size++;
    }
}
