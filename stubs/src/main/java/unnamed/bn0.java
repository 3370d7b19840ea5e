package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stands in for Compose's composer (ComposerImpl). The UI engine stand-in, in short:
 * <ul>
 * <li>bn0 is the one composer class; Composer, UiComposer and ComposeContext are its abstract
 * bases (abstract classes, not interfaces, because callers read the fields inserting/O and
 * compoundKeyHash/P). It runs a composition: a tree of groups ({@link Group}), each with a key,
 * its remembered slots, its child groups and, for node groups, a {@link tm0} node. A group is
 * matched by key on recomposition; groups and slots not reached again are dropped (their
 * RememberObservers are forgotten). While inserting, reads of a slot give wm0.a (the empty
 * marker) and writes append.</li>
 * <li>Restart groups (Z / startRestartGroup ... v / endRestartGroup) carry a du3 scope (also
 * RestartScope) whose update lambda (d, updateBlock or block) composes the group again.
 * getSkipping (E) is true when not inserting, the scope was not invalid when entered and no
 * changed provider is above. State objects (SnapshotState, SnapshotIntState, StateList; made by
 * gs2.L, StateFactory, IntStateFactory) record the scopes that read them during composition and
 * invalidate them when written; the composer recomposes the invalid scopes, outermost first, on
 * the main looper (or at once with {@link #recompose()}).</li>
 * <li>ComposableLambda runs a block in its own restart group (rememberComposableLambda is
 * ComposableLambda.remember); updateChangedFlags is {@link #updateChangedFlags}.</li>
 * <li>Nodes: sn0 creates a tm0; the sm0 setters (bo2.I = Updater.set) give it its measure policy,
 * locals and modifier. Modifiers are oy2/Modifier2 elements chained by AndFilter; elements that
 * are NodeModifiers (ClickableElement) put their handlers on the node. Text (mv4.b), Icon
 * (xx1.a), Button (pu.a), IconButton (t25.j) and the text field (ub3.b) set the node's text,
 * description, click handler or field value and callback. After each pass the node children
 * are rebuilt from the group tree. Nothing is measured or drawn.</li>
 * <li>Composition locals: ok4 is a local, bg3 the map in effect; k / consume reads it,
 * {@link #provide} gives values. Effects (Effects, fg5): launched effects run on the main
 * dispatcher once remembered and are cancelled when they leave; disposable effects are disposed.</li>
 * <li>Hosting: ComposeHost (a View) owns a composition; ComposeActivity sets one as its content
 * and runs activity-result launchers (u32.T, fr2). Print the tree with
 * {@code activity.getRoot().print()}, find a node with {@code getRoot().find("text")} (text,
 * field value or content description), then {@code click()}, {@code longClick()},
 * {@code toggle()} or {@code type("text")} on it; these go to the nearest node up (or, for
 * type, down) that has the handler. Recomposition then runs when the main looper runs.</li>
 * </ul>
 */
public final class bn0 extends ComposerState {
    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    /** The "same" bit of each parameter's three-bit slot of a changed int (slots from bit 1). */
    private static final int SAME_BITS = 0x12492492;

    /** The composer that is composing now, for state reads. */
    static bn0 composing;

    final tm0 root;
    final Group rootGroup = new Group(ROOT_KEY, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<du3> scopes = new ArrayList<>();
    private final LinkedHashSet<du3> invalid = new LinkedHashSet<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();
    private final ArrayList<RememberObserver> forgotten = new ArrayList<>();
    final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private bg3 locals;
    private Object content;
    private boolean scheduled;
    /** The depth of the provider group inside which nothing skips, or 0. */
    private int forcedDepth;
    private boolean disposed;

    public bn0(tm0 root, bg3 parentLocals) {
        this.root = root;
        this.locals = parentLocals == null ? bg3.EMPTY : parentLocals;
        rootGroup.node = root;
        rootGroup.locals = this.locals;
    }

    /** One group of the composition. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        tm0 node;
        du3 scope;
        bg3 locals;
        int hash;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** Where the composer is inside one open group. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        int child;
        int slot;

        Frame(Group group, boolean inserting) {
            this.group = group;
            this.inserting = inserting;
        }
    }

    /**
     * Compose's updateChangedFlags: a recomposing scope passes its parameters again, so each one
     * known "different" becomes "same"; "static" stays.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & SAME_BITS;
        int high = flags & (SAME_BITS << 1);
        return (flags & ~(SAME_BITS | (SAME_BITS << 1))) | low | (high >> 1) | ((low << 1) & high);
    }

    // ---- composition passes ----

    /** Composes content (an hp1 taking the composer and a changed int) as the root. */
    public void setContent(Object content) {
        this.content = content;
        du3 rootScope = rootGroup.scope;
        if (rootScope == null) {
            rootScope = new du3(this, rootGroup);
            rootScope.d = new hp1() {
                @Override
                public Object u(Object composer, Object changed) {
                    ((hp1) bn0.this.content).u(composer, changed);
                    return q45.a;
                }
            };
            rootGroup.scope = rootScope;
        }
        invalid.add(rootScope);
        recompose();
    }

    /** Recomposes every invalid scope now, outermost first, then applies the changes. */
    public void recompose() {
        if (composing == this || disposed) {
            return;
        }
        scheduled = false;
        forcedDepth = 0;
        bn0 outer = composing;
        composing = this;
        try {
            while (!invalid.isEmpty()) {
                du3 scope = outermost();
                invalid.remove(scope);
                if (!scope.disposed) {
                    recomposeScope(scope);
                }
            }
        } finally {
            composing = outer;
            frames.clear();
            scopes.clear();
        }
        rebuildNodes(rootGroup, root);
        dispatchRememberObservers();
    }

    private du3 outermost() {
        du3 best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (du3 scope : invalid) {
            int depth = 0;
            for (Group g = scope.group; g != null; g = g.parent) {
                depth++;
            }
            if (depth < bestDepth) {
                best = scope;
                bestDepth = depth;
            }
        }
        return best;
    }

    private void recomposeScope(du3 scope) {
        Group group = scope.group;
        if (group == rootGroup) {
            frames.clear();
            Frame frame = new Frame(rootGroup, rootGroup.children.isEmpty() && rootGroup.slots.isEmpty());
            frames.add(frame);
            locals = rootGroup.locals;
            scopes.add(scope);
            scope.invalid = false;
            scope.forced = true;
            setInserting(frame.inserting);
            setHash(rootGroup.hash);
            if (content != null) {
                ((hp1) content).u(this, 1);
            }
            scopes.remove(scopes.size() - 1);
            finishGroup(frame);
            frames.clear();
            return;
        }
        Group parent = group.parent;
        int index = parent.children.indexOf(group);
        if (index < 0 || !scope.canRecompose()) {
            return;
        }
        frames.clear();
        Frame frame = new Frame(parent, false);
        frame.child = index;
        frames.add(frame);
        locals = group.locals;
        setInserting(false);
        setHash(parent.hash);
        scope.recompose(this);
        frames.clear();
    }

    /** Marks a scope to be composed again and schedules a pass on the main looper. */
    void invalidate(du3 scope) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(scope));
            return;
        }
        if (disposed || scope.disposed) {
            return;
        }
        scope.invalid = true;
        invalid.add(scope);
        if (!scheduled && composing != this) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Drops the whole composition: forgets every remembered value. */
    public void dispose() {
        for (Group child : rootGroup.children) {
            discard(child);
        }
        for (Object slot : rootGroup.slots) {
            forget(slot);
        }
        rootGroup.children.clear();
        rootGroup.slots.clear();
        root.children.clear();
        dispatchRememberObservers();
        disposed = true;
    }

    // ---- groups ----

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void setInserting(boolean value) {
        O = value;
        inserting = value;
    }

    private void setHash(int hash) {
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        keyHash = hash;
    }

    private Group enter(int key) {
        Frame frame = top();
        Group parent = frame.group;
        Group group = null;
        boolean created = true;
        if (!frame.inserting) {
            for (int i = frame.child; i < parent.children.size(); i++) {
                if (parent.children.get(i).key == key) {
                    group = parent.children.get(i);
                    for (int j = i - 1; j >= frame.child; j--) {
                        discard(parent.children.remove(j));
                    }
                    created = false;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, parent);
            parent.children.add(frame.child, group);
        }
        frame.child++;
        group.locals = locals;
        group.hash = Integer.rotateLeft(parent.hash, 3) ^ key;
        frames.add(new Frame(group, created));
        setInserting(created);
        setHash(group.hash);
        return group;
    }

    private void exit() {
        if (frames.size() == forcedDepth) {
            forcedDepth = 0;
        }
        Frame frame = frames.remove(frames.size() - 1);
        finishGroup(frame);
        if (!frames.isEmpty()) {
            Frame parent = top();
            setInserting(parent.inserting);
            setHash(parent.group.hash);
            locals = frame.group.locals;
        }
    }

    private void finishGroup(Frame frame) {
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            discard(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void discard(Group group) {
        if (group.scope != null) {
            group.scope.disposed = true;
            invalid.remove(group.scope);
        }
        for (Group child : group.children) {
            discard(child);
        }
        for (Object slot : group.slots) {
            forget(slot);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
    }

    private void dispatchRememberObservers() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        forgotten.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Sets each node's children to the nodes of the node groups right below it. */
    private static void rebuildNodes(Group group, tm0 node) {
        List<tm0> children = new ArrayList<>();
        collectNodes(group, children);
        node.children.clear();
        node.children.addAll(children);
        for (tm0 child : children) {
            child.parent = node;
        }
    }

    private static void collectNodes(Group group, List<tm0> out) {
        for (Group child : group.children) {
            if (child.node != null) {
                child.node.parent = null;
                out.add(child.node);
                rebuildNodes(child, child.node);
            } else {
                collectNodes(child, out);
            }
        }
    }

    /** The restart scope being composed, if any. */
    du3 currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** The node of the innermost open node group. */
    tm0 currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            tm0 node = frames.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return root;
    }

    // ---- slots ----

    @Override
    public Object rememberedValue() {
        Frame frame = top();
        Group group = frame.group;
        if (frame.inserting) {
            return wm0.a;
        }
        if (frame.slot >= group.slots.size()) {
            group.slots.add(wm0.a);
        }
        return group.slots.get(frame.slot++);
    }

    /** rememberedValue. */
    @Override
    public Object N() {
        return rememberedValue();
    }

    @Override
    public Object nextSlot() {
        return rememberedValue();
    }

    /** Writes the slot just read, or appends one while inserting. */
    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        if (frame.inserting || frame.slot == 0) {
            frame.group.slots.add(frame.slot++, value);
        } else {
            Object old = frame.group.slots.set(frame.slot - 1, value);
            if (old == value) {
                return;
            }
            forget(old);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    /** updateRememberedValue. */
    @Override
    public void h0(Object value) {
        updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != wm0.a && java.util.Objects.equals(old, value)) {
            return false;
        }
        storeCompared(value);
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != wm0.a && old == value) {
            return false;
        }
        storeCompared(value);
        return true;
    }

    private void storeCompared(Object value) {
        Frame frame = top();
        if (frame.inserting) {
            frame.group.slots.add(frame.slot++, value);
        } else {
            frame.group.slots.set(frame.slot - 1, value);
        }
    }

    /** changed(Object). */
    @Override
    public boolean f(Object value) {
        return changed(value);
    }

    /** changed(boolean). */
    @Override
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changedInstance. */
    @Override
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(float). */
    @Override
    public boolean c(float value) {
        return changed(value);
    }

    /** changed(int). */
    @Override
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(long). */
    @Override
    public boolean e(long value) {
        return changed(value);
    }

    @Override
    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    @Override
    public boolean changedInt(int value) {
        return changed(value);
    }

    @Override
    public boolean changedLong(long value) {
        return changed(value);
    }

    @Override
    public boolean changedFloat(float value) {
        return changed(value);
    }

    @Override
    public boolean changedValue(Object value) {
        return changed(value);
    }

    @Override
    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    // ---- restart, replace and plain groups ----

    @Override
    public bn0 startRestartGroup(int key) {
        Group group = enter(key);
        if (group.scope == null) {
            group.scope = new du3(this, group);
        }
        du3 scope = group.scope;
        scope.forced = scope.invalid;
        scope.invalid = false;
        invalid.remove(scope);
        scopes.add(scope);
        return this;
    }

    /** startRestartGroup. */
    @Override
    public bn0 Z(int key) {
        return startRestartGroup(key);
    }

    @Override
    public du3 endRestartGroup() {
        du3 scope = scopes.remove(scopes.size() - 1);
        exit();
        return scope;
    }

    /** endRestartGroup. */
    @Override
    public du3 v() {
        return endRestartGroup();
    }

    @Override
    public void startReplaceGroup(int key) {
        enter(key);
    }

    /** startReplaceGroup. */
    @Override
    public void X(int key) {
        enter(key);
    }

    @Override
    public void endReplaceGroup() {
        exit();
    }

    /** endReplaceGroup. */
    @Override
    public void t() {
        exit();
    }

    @Override
    public void startReplaceableGroup(int key) {
        enter(key);
    }

    @Override
    public void endReplaceableGroup() {
        exit();
    }

    @Override
    public void startGroup(int key) {
        enter(key);
    }

    @Override
    public void endGroup() {
        exit();
    }

    @Override
    public void endGroup(boolean isNode) {
        exit();
    }

    @Override
    public void end(boolean isNode) {
        exit();
    }

    /** end(isNode): closes a replace group (false) or a node (true). */
    @Override
    public void q(boolean isNode) {
        exit();
    }

    @Override
    public void endBlock(boolean isNode) {
        exit();
    }

    @Override
    public void startDefaults() {
        enter(DEFAULTS_KEY);
    }

    /** startDefaults. */
    @Override
    public void U() {
        startDefaults();
    }

    @Override
    public void endDefaults() {
        exit();
    }

    /** endDefaults. */
    @Override
    public void r() {
        exit();
    }

    @Override
    public boolean isDefaultsInvalid() {
        return false;
    }

    /** isDefaultsInvalid. */
    @Override
    public boolean C() {
        return false;
    }

    // ---- nodes ----

    @Override
    public void startNode() {
        enter(NODE_KEY);
    }

    @Override
    public void startReusableNode() {
        enter(NODE_KEY);
    }

    /** startReusableNode. */
    @Override
    public void b0() {
        enter(NODE_KEY);
    }

    @Override
    public void createNode(Object factory) {
        tm0 node = factory instanceof sn0 ? ((sn0) factory).create() : (tm0) ((ro1) factory).o();
        top().group.node = node;
    }

    /** createNode. */
    @Override
    public void l(Object factory) {
        createNode(factory);
    }

    @Override
    public void useNode() {
    }

    @Override
    public void reuseNode() {
    }

    /** useNode. */
    @Override
    public void k0() {
    }

    @Override
    public void endNode() {
        exit();
    }

    /** endNode. */
    @Override
    public void s() {
        exit();
    }

    /** Runs block on the current node with value (Updater.set and the key-hash setter). */
    public void apply(Object value, hp1 block) {
        block.u(currentNode(), value);
    }

    // ---- state of the pass ----

    @Override
    public boolean getSkipping() {
        if (O || forcedDepth != 0) {
            return false;
        }
        du3 scope = currentScope();
        return scope != null && !scope.forced;
    }

    /** getSkipping. */
    @Override
    public boolean E() {
        return getSkipping();
    }

    @Override
    public boolean isSkipping() {
        return getSkipping();
    }

    @Override
    public boolean skipping() {
        return getSkipping();
    }

    @Override
    public boolean canSkip() {
        return getSkipping();
    }

    @Override
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    /** skipToGroupEnd. */
    @Override
    public void S() {
        skipToGroupEnd();
    }

    @Override
    public void skipToEnd() {
        skipToGroupEnd();
    }

    @Override
    public void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    public boolean inserting() {
        return O;
    }

    @Override
    public boolean isInserting() {
        return O;
    }

    /** inserting. */
    @Override
    public boolean D() {
        return O;
    }

    @Override
    public int getCurrentCompoundKeyHash() {
        return P;
    }

    // ---- composition locals ----

    @Override
    public Object consume(Object local) {
        return locals.get((ok4) local);
    }

    /** consume. */
    @Override
    public Object k(Object local) {
        return consume(local);
    }

    @Override
    public Object current(Object local) {
        return consume(local);
    }

    /**
     * Opens a group in which the given values are provided for their locals (see endProviders).
     * When they differ from the last pass, nothing inside may skip, so readers see the new values.
     */
    public void startProviders(ProvidedValue[] values) {
        enter(ROOT_KEY + 1);
        bg3 map = locals;
        for (ProvidedValue value : values) {
            map = map.with(value.local, value.value);
        }
        Object previous = rememberedValue();
        if (!map.equals(previous)) {
            storeCompared(map);
            if (!O && forcedDepth == 0) {
                forcedDepth = frames.size();
            }
        }
        locals = map;
    }

    /** Closes the group of startProviders. */
    public void endProviders() {
        exit();
    }

    /** CompositionLocalProvider(values, content). */
    public void provide(ProvidedValue[] values, Object content, int changed) {
        startProviders(values);
        ((kotlin.jvm.functions.Function2) content).invoke(this, changed);
        endProviders();
    }

    @Override
    public bg3 currentLocals() {
        return locals;
    }

    /** currentCompositionLocalMap. */
    @Override
    public bg3 m() {
        return locals;
    }

    /** currentCompositionLocalMap. */
    @Override
    public bg3 A() {
        return locals;
    }

    @Override
    public bg3 currentLocalMap() {
        return locals;
    }

    @Override
    public bg3 currentCompositionLocalMap() {
        return locals;
    }

    @Override
    public bg3 currentLocalValues() {
        return locals;
    }

    @Override
    public bg3 getCompositionLocalMap() {
        return locals;
    }

    @Override
    public bg3 localMap() {
        return locals;
    }

    @Override
    public bg3 getLocalMap() {
        return locals;
    }
}
