/*
 * Renders a list of annotated ranges inside a composition. Each range gets its own reusable layout
 * node, and its content function receives the slice of text that the range covers. UnsetData is a
 * pair of two empty item lists.
 */
package unnamed;

import java.util.List;

public abstract class ItemListContent {
    public static final ListPair UnsetData;

    static {
        UnsetData = new ListPair(EmptyItems.INSTANCE, EmptyItems.INSTANCE);
    }

    // Emits one layout node per record and renders that record's slice of the text inside it.
    public static final void renderItems(RichText text, List items, Composer composer, int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // When the caller's bits for text are 0, the composer compares text itself: 4 means
        // changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The items argument gets the same treatment in bits 4 and 5: 32 means changed and 16
        // means unchanged. A masked value of 18 means both arguments are unchanged, so the whole
        // body is skipped if the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(items) ? 32 : 16) : dirty) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                AnnotatedRange record = (AnnotatedRange) items.get(index);
                ComposeFunction3 content = (ComposeFunction3) record.item;
                int start = record.start;
                int end = record.end;
                BasicMeasurePolicy policy = BasicMeasurePolicy.DEFAULT;
                int keyHash = composer.compoundKeyHash;
                bg3 locals = composer.localMap();
                Modifier2 modifier = ModifierUtils.materialize(composer, BaseModifier.INSTANCE);
                NodeFactory factory = NodeSetters.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, policy);
                NodeUpdater.set(composer, NodeSetters.setLocalMap, locals);
                q setKeyHash = NodeSetters.setKeyHash;
                // The key hash is written only when the node is new or the remembered value
                // differs from it.
                if (composer.inserting || !Checks.matches(composer.rememberedValue(), keyHash)) {
                    CommonUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(composer, NodeSetters.setModifier, modifier);
                // The record's start and end index into text, so each content function sees only
                // its own slice.
                content.invoke(text.subSequence(start, end).text, composer, 0);
                composer.end(true);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block lets this function be recomposed later with the same arguments.
            scope.updateBlock = new RestartLambda(text, changed, 1, items);
        }
    }
}
