/*
 * Collects content lambdas in order and renders them all inside one restartable Compose group.
 */
package unnamed;

public final class ComposableSlot {
    public final MessageList entries = new MessageList();

    public static void addContent(final ComposableSlot slot, final ContentBuilder contentBuilder, final boolean enabled, final Action action) {
        final MessageList entries = slot.entries;
        final ContentWrapper contentWrapper = new ContentWrapper(contentBuilder, enabled, action);

        entries.add(new ComposableLambda(262103052, contentWrapper, true));
    }

    public final void renderContent(final RenderContext context, final Composer composer, final int flags) {
        composer.startRestartGroup(1320309496);

        // Bits 4 or 2 mark context as changed or unchanged, and 32 or 16 do the same for this
        // slot; with nothing changed and flags 0 the value is 18, which passes the skip test
        // below.
        final int changed = (composer.changed(context) ? 4 : 2) | flags | (composer.changed(this) ? 32 : 16);

        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final MessageList list = this.entries;
            final int size = list.size();
            // Each entry receives only bits 0xe, the context's change state.
            for (int i = 0; i < size; i++) {
                ((ContentFunction) list.get(i)).invoke(context, composer, changed & 0xe);
            }
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(this, flags, 7, context);
        }
    }
}
