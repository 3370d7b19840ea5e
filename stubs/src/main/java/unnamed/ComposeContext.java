package unnamed;

/**
 * Stands in for Compose's Composer under the name some files give it. The composer bn0 is the one
 * class that does the work; ComposeContext, UiComposer and Composer are its abstract bases because
 * their callers read fields (inserting, compoundKeyHash) as well as call methods.
 */
public abstract class ComposeContext {
    /** inserting, under the original build's name. */
    public boolean O = true;
    /** compoundKeyHash, under the original build's name. */
    public int P;
    /**
     * Plain fields, one per name: O and inserting, and P, compoundKeyHash, compositeKeyHash and
     * keyHash are not linked here, whereas Compose's Composer reads inserting and compoundKeyHash
     * from its own state and callers cannot set them.
     */
    public boolean inserting = true;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int keyHash;

    public abstract Object rememberedValue();

    public abstract Object nextSlot();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedBoolean(boolean value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedFloat(float value);

    public abstract boolean changedValue(Object value);

    public abstract boolean changedFlag(boolean value);

    public abstract bn0 startRestartGroup(int key);

    public abstract du3 endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void endReplaceGroup();

    public abstract void startReplaceableGroup(int key);

    public abstract void endReplaceableGroup();

    public abstract void startGroup(int key);

    public abstract void endGroup();

    public abstract void endGroup(boolean isNode);

    public abstract void end(boolean isNode);

    public abstract void endBlock(boolean isNode);

    public abstract void startNode();

    public abstract void startReusableNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void reuseNode();

    public abstract void endNode();

    public abstract Object consume(Object local);

    public abstract Object current(Object local);

    public abstract bg3 currentLocals();

    public abstract bg3 currentLocalMap();

    public abstract bg3 currentCompositionLocalMap();

    public abstract bg3 currentLocalValues();

    public abstract bg3 getCompositionLocalMap();

    public abstract bg3 localMap();

    public abstract bg3 getLocalMap();

    public abstract void skipToGroupEnd();

    public abstract void skipToEnd();

    public abstract void skipGroup();

    public abstract boolean getSkipping();

    public abstract boolean isSkipping();

    public abstract boolean skipping();

    public abstract boolean canSkip();

    public abstract boolean inserting();

    public abstract boolean isInserting();

    public abstract int getCurrentCompoundKeyHash();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean isDefaultsInvalid();

    // The original build's names, which files call on every composer type.

    public abstract Object N();

    public abstract void h0(Object value);

    public abstract boolean f(Object value);

    public abstract boolean g(boolean value);

    public abstract boolean h(Object value);

    public abstract boolean c(float value);

    public abstract boolean d(int value);

    public abstract boolean e(long value);

    public abstract bn0 Z(int key);

    public abstract du3 v();

    public abstract void X(int key);

    public abstract void t();

    public abstract void q(boolean isNode);

    public abstract void U();

    public abstract void r();

    public abstract boolean C();

    public abstract void b0();

    public abstract void l(Object factory);

    public abstract void k0();

    public abstract void s();

    public abstract boolean E();

    public abstract void S();

    public abstract boolean D();

    public abstract Object k(Object local);

    public abstract bg3 m();

    public abstract bg3 A();
}

