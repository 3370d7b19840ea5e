/*
 * One lambda class serving three jobs on a TextLayoutNode, chosen by mode. Mode 0 appends to a
 * caller's list a copy of the current layout result, restyled with the node's style. Mode 1
 * installs or replaces substitution text and resets its layout cache. Any other mode sets whether
 * the substitution is shown. Modes other than 0 finish by invalidating the node's semantics,
 * layout and draw once a substitution state exists.
 */
package unnamed;

import java.util.List;

public final class TextLayoutUpdate extends TaskBase implements DbTransaction {
    public final int mode;
    public final TextLayoutNode node;

    public TextLayoutUpdate(TextLayoutNode node, int mode) {
        super(1);
        this.mode = mode;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueHolder4 result = null;
        switch (this.mode) {
            case 0: {
                List list = (List) obj;
                // With no layout yet, nothing is added and false is returned.
                ValueHolder4 current = this.node.getLayoutCache().layoutResult;
                if (current != null) {
                    LayoutInput input = current.input;
                    // Only the style changes, through StyleSpec.copy on the node's style. All
                    // other input fields are copied from the existing input. The paragraphs and
                    // size are reused, so no new layout runs.
                    LayoutInput restyled = new LayoutInput(input.text, StyleSpec.copy(this.node.style, ColorValue.UNSPECIFIED, 0L, null, null, null, 0L, null, 0, 0L, 16777214), input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontResolver, input.constraints);
                    long size = current.size;
                    result = new ValueHolder4(restyled, current.paragraphs, size);
                    list.add(result);
                }
                return Boolean.valueOf(result != null);
            }
            case 1: {
                RichText text = (RichText) obj;
                TextLayoutNode layoutNode = this.node;
                SubstitutionState state = layoutNode.substitutionState;
                if (state != null) {
                    // Text equal to the current substitution leaves the state untouched but still
                    // invalidates below and returns true.
                    if (!Checks.areEqual(text, state.substitution)) {
                        state.substitution = text;
                        LayoutCache cache = state.layoutCache;
                        if (cache != null) {
                            StyleSpec style = layoutNode.style;
                            FontLoader fontLoader = layoutNode.fontResolver;
                            int overflow = layoutNode.overflow;
                            boolean softWrap = layoutNode.softWrap;
                            int maxLines = layoutNode.maxLines;
                            int minLines = layoutNode.minLines;
                            List placeholders = layoutNode.placeholders;
                            // The cache inputs are refreshed from the node. Nulling intrinsics and
                            // the result, and setting the cached width and height to -1, makes the
                            // next measure start over.
                            cache.text = text;
                            cache.style = style;
                            cache.fontResolver = fontLoader;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            cache.placeholders = placeholders;
                            cache.intrinsics = null;
                            cache.layoutResult = null;
                            cache.cachedHeight = -1;
                            cache.cachedWidth = -1;
                        }
                    }
                } else {
                    // The first substitution keeps the node's own text as the original. The fresh
                    // cache takes its density from the node's main cache.
                    SubstitutionState created = new SubstitutionState(layoutNode.text, text);
                    LayoutCache cache = new LayoutCache(text, layoutNode.style, layoutNode.fontResolver, layoutNode.overflow, layoutNode.softWrap, layoutNode.maxLines, layoutNode.minLines, layoutNode.placeholders);
                    cache.setDensity(layoutNode.getLayoutCache().density);
                    created.layoutCache = cache;
                    layoutNode.substitutionState = created;
                }
                NodeInvalidator.invalidateSemantics(layoutNode);
                ChannelHelper.invalidateLayout(layoutNode);
                ChannelHelper.invalidateDraw(layoutNode);
                return Boolean.TRUE;
            }
            default: {
                // obj must be a non-null Boolean, or unboxing throws.
                boolean showing = (Boolean) obj;
                TextLayoutNode layoutNode = this.node;
                SubstitutionState state = layoutNode.substitutionState;
                Boolean handled;
                // With no substitution there is nothing to toggle, so the result is false and no
                // invalidation happens.
                if (state == null) {
                    handled = Boolean.FALSE;
                } else {
                    DbTransaction listener = layoutNode.onSubstitutionChange;
                    if (listener != null) {
                        // The listener receives the state before the flag changes, so it sees the
                        // old showingSubstitution value.
                        listener.invoke(state);
                    }
                    // The state is read again after the listener ran. The flag goes on whatever
                    // state the node holds now, and is skipped if that state was cleared.
                    SubstitutionState latest = layoutNode.substitutionState;
                    if (latest != null) {
                        latest.showingSubstitution = showing;
                    }
                    NodeInvalidator.invalidateSemantics(layoutNode);
                    ChannelHelper.invalidateLayout(layoutNode);
                    ChannelHelper.invalidateDraw(layoutNode);
                    handled = Boolean.TRUE;
                }
                return handled;
            }
        }
    }
}
