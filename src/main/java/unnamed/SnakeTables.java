package unnamed;

/** Fixed numbers of the snake game: the step of each direction (0 up, 1 right, 2 down, 3 left). */
public final class SnakeTables {
    public static final int[] dx = {0, 1, 0, -1};
    public static final int[] dy = {-1, 0, 1, 0};

    private SnakeTables() {
    }

    /**
     * The input field's box: a Box node with the field's modifier, which composes again through
     * InputFieldContent. The stand-in draws no container, so state, colors and interactions are
     * only kept for the restart.
     */
    public static void LayoutDirectionBox(BoxContentState state, boolean enabled, InteractionSource interactionSource, boolean singleLine, long textColor, Modifier2 modifier, Composer composer, int changed, int defaults) {
        Composer group = composer.startRestartGroup(-1310204383);
        int keyHash = group.compoundKeyHash;
        bg3 locals = group.localMap();
        Modifier2 materialized = ModifierUtils.materialize(group, modifier);
        group.startReusableNode();
        if (group.inserting) {
            group.createNode(NodeSetters.constructor);
        } else {
            group.useNode();
        }
        NodeUpdater.set(group, NodeSetters.setMeasurePolicy, BoxLayout.measurePolicy(Registry.topStart, false));
        NodeUpdater.set(group, NodeSetters.setLocalMap, locals);
        if (group.inserting || !Checks.matches(group.rememberedValue(), keyHash)) {
            CommonUtils.applyKeyHash(keyHash, group, keyHash, NodeSetters.setKeyHash);
        }
        NodeUpdater.set(group, NodeSetters.setModifier, materialized);
        group.end(true);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InputFieldContent(state, enabled, interactionSource, singleLine, textColor, modifier, changed, defaults);
        }
    }

    /** LazyColumn under this file's name: k22.i. */
    public static void lazyColumn(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            ComposeContext composer, Object flingBehavior, kotlin.jvm.functions.Function1 content, Object state,
            Modifier modifier, Object contentPadding, boolean reverseLayout) {
        k22.i(changed, defaults, verticalArrangement, horizontalAlignment, composer, flingBehavior, content, state,
                (oy2) modifier, contentPadding, reverseLayout);
    }
}
