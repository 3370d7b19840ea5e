/*
 * Carries one of five behaviors chosen by kind, along with two captured values whose types depend
 * on that kind. invoke, also reached through r, casts those values and its three arguments and
 * runs the matching branch. Kinds 0, 1 and 3 are composable bodies that emit UI nodes through the
 * composer. Kind 2 and any other kind launch coroutine work in a chat view model's scope and
 * return at once. Every branch returns UnitResult.INSTANCE, and a kind paired with values of the
 * wrong types fails with a ClassCastException at its first cast.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import ru.alrotix.qky_bt.MainActivity;

public final class ComposeLambda implements ComposeFunction3, jp1 {
    /**
     * Values 0, 1, 2 and 3 each select their own branch in invoke; any other value runs the
     * default branch, which sends a picked media item.
     */
    public final int kind;
    /**
     * Captured values whose runtime types are fixed by kind: for example, kind 2 expects a
     * ChatViewModel in first and an AppNavigator in second, and kind 3 expects a MainActivity and
     * an AppNavigator.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a kind 1 instance; the list goes into second and the other value into first, which is
     * the order case 1 reads them back in.
     */
    public ComposeLambda(List items, sr3 colorScheme) {
        this.kind = 1;
        this.second = items;
        this.first = colorScheme;
    }

    /** invoke under jp1's name (the create-group screen takes kind 2 as a jp1). */
    @Override
    public final Object r(Object arg1, Object arg2, Object arg3) {
        return invoke(arg1, arg2, arg3);
    }

    @Override // unnamed.ComposeFunction3
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0: {
                sr3 oc = (sr3) this.first;
                String text = (String) this.second;

                // The arguments are the card scope, the composer and the changed bitmask; each
                // getClass call here only makes a null argument throw NullPointerException before
                // any UI is emitted.
                CardScope $this$ElevatedCard = (CardScope) arg1;
                ComposeContext composer = (ComposeContext) arg2;
                ((Integer) arg3).getClass();

                $this$ElevatedCard.getClass();
                VerticalAlignment verticalAlignment = Registry.centerVertically;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Modifier2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.d(modifier, 1.0f),
                        Dimens.scaled(16.0f, composer), Dimens.scaled(6.0f, composer));
                // Children are arranged from the row start and centered vertically.
                RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(Arrangements.rowStart, verticalAlignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                ScopeLocals locals = composer.currentLocals();
                Modifier2 materialized = StreamCloser.materializeModifier(composer, rowModifier);

                UiNodeType.companion.getClass();
                NodeConstructor nodeConstructor = UiNodeOps.nodeConstructor;
                // Node emission follows a fixed order: start the reusable node, create it while
                // the composer is inserting or reuse the existing one otherwise, then apply the
                // measure policy, locals, key hash and modifier; end(true) closes the node after
                // its children.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                Updaters.set(composer, UiNodeOps.setLocals, locals);
                q setKeyHash = UiNodeOps.setKeyHash;
                // The key hash is written on insertion or when it differs from the remembered
                // value, so a recomposition with the same hash skips that update.
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    StringBuilderFactory.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                Updaters.set(composer, UiNodeOps.setModifier, materialized);
                // Children in order: loading dots, a spacer of 8 scaled units, then the text.
                ChatMediaUtilsKt.LoadingDots(oc.C, composer, 0);
                CoroutineSupport.spacer(composer, androidx.compose.foundation.layout.c.p(modifier, Dimens.scaled(8.0f, composer)));
                long j = oc.t;
                long fontSize1 = TextUnits.sp(12);
                // The 12 sp size is multiplied by the font scale read from LocalFontScale and
                // repacked with the upper bits that the 0xff00000000L mask keeps from the original
                // value, so at scale 1.5 the text is set at 18.
                float fontScale = ((ScaleFactor) composer.consume(Dimens.LocalFontScale)).value;
                TextUnits.requireSpecified(fontSize1);
                TextLabel.render(text, null, j, TextUnits.pack(TextUnits.getValue(fontSize1) * fontScale, 0xff00000000L & fontSize1),
                        null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120818);
                composer.end(true);
                return UnitResult.INSTANCE;
            }

            case 1: {
                List list = (List) this.second;
                sr3 colors = (sr3) this.first;
                ColumnContent columnScope = (ColumnContent) arg1;
                ComposeContext composer2 = (ComposeContext) arg2;
                int changed = (Integer) arg3;
                q alignStart = q.o0;
                columnScope.getClass();
                // Only when bit 4 of changed is set, bit 0 is clear and the composer is skipping
                // does the body jump to the group end; in every other case the whole column is
                // emitted again.
                if ((changed & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The column scrolls vertically using the state returned by
                    // MathUtils.rememberScrollState for this composer.
                    Modifier2 columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.a.k(MathUtils.verticalScroll(
                            androidx.compose.foundation.layout.c.d(modifier, 1.0f), MathUtils.rememberScrollState(composer2)), 16.0f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 28.0f, 7);
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.columnTop, Registry.start, composer2, 0);
                    int keyHash = composer2.compoundKeyHash;
                    ScopeLocals locals = composer2.currentLocals();
                    Modifier2 materialized = StreamCloser.materializeModifier(composer2, columnModifier);

                    UiNodeType.companion.getClass();
                    NodeConstructor nodeConstructor = UiNodeOps.nodeConstructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Updaters.set(composer2, UiNodeOps.setMeasurePolicy, measurePolicy);
                    Updaters.set(composer2, UiNodeOps.setLocals, locals);
                    q setKeyHash = UiNodeOps.setKeyHash;
                    if (composer2.inserting || !Checks.areEqual(composer2.rememberedValue(), keyHash)) {
                        StringBuilderFactory.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    Updaters.set(composer2, UiNodeOps.setModifier, materialized);
                    // The replace group keyed by this number wraps the loop's children; end(false)
                    // closes that group, and end(true) then closes the column node.
                    composer2.startReplaceGroup(1226318294);
                    // Each element is a Pair3 of a title and its item list; an empty outer list
                    // emits a column with no children.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Pair3 pair = (Pair3) it.next();
                        String title = (String) pair.first;
                        List items = (List) pair.second;
                        long textColor = colors.t;
                        long packInt = TextUnits.sp(12);
                        FontWeight weight = Weights.emphasized;
                        // Each title is drawn at 12 sp in Weights.emphasized, and its items then
                        // follow in a flow row.
                        TextLabel.render(title, androidx.compose.foundation.layout.a.m(modifier, 0.0f, 6.0f, 0.0f, 10.0f, 5), textColor, packInt, null,
                                weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199728, 0, 131024);
                        // The two flow directions get separate spacing objects with the same
                        // settings: 6, true and the same alignment.
                        bj horizontalSpacing = new bj(6.0f, true, alignStart);
                        bj verticalSpacing = new bj(6.0f, true, alignStart);
                        // The items of one group are drawn by ChipListLambda variant 1, wrapped in
                        // a composable lambda keyed 681495798.
                        FlowLayout.flowRow(androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7), horizontalSpacing, verticalSpacing, 0,
                                0, null, ComposeLambdas.composableLambda(681495798, new ChipListLambda(1, items), composer2), composer2, 1573302, 56);
                    }
                    composer2.end(false);
                    composer2.end(true);
                }
                return UnitResult.INSTANCE;
            }

            case 2: {
                ChatViewModel viewModel = (ChatViewModel) this.first;
                AppNavigator onLayout = (AppNavigator) this.second;

                // chatId and members must be non-null, because getClass throws otherwise; topic is
                // passed on without any check.
                String chatId = (String) arg1;
                List members = (List) arg2;
                String topic = (String) arg3;
                int flag = MainActivity.DEFAULT_FLAG;

                chatId.getClass();
                members.getClass();
                LaunchScope scope = ViewModelScopes.getViewModelCoroutineScope(viewModel);
                IoDispatcher dispatcher = IoScope.instance;
                // ChatSubscribeBlock is launched on DefaultDispatcher in the scope returned for
                // the view model, with members, chat id and topic captured.
                CoroutineLauncher.launch(scope, DefaultDispatcher.INSTANCE, new ChatSubscribeBlock(members, viewModel, chatId, topic, null), 2);
                // The screen is left right after launching, without waiting for the group to be
                // created.
                onLayout.popBackStack();
                return UnitResult.INSTANCE;
            }

            case 3: {
                MainActivity this_runUI = (MainActivity) this.first;
                AppNavigator navController = (AppNavigator) this.second;

                PaddingScope $this$Scaffold = (PaddingScope) arg1;
                ComposeContext composer3 = (ComposeContext) arg2;
                int changed = (Integer) arg3;
                int flag = MainActivity.DEFAULT_FLAG;

                $this$Scaffold.getClass();
                // Same skip rule as kind 1: bit 4 set, bit 0 clear and the composer skipping.
                if ((changed & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The scaffold area is filled with a Palette.background surface that hosts
                    // ScreenContent variant 2 for this activity and navigator.
                    SurfaceLayout.surface(androidx.compose.foundation.layout.c.c, null, Palette.background, 0L, 0.0f, 0.0f, null,
                            ComposeLambdas.composableLambda(466118429, new ScreenContent(this_runUI, navController, 2), composer3), composer3, 12583302, 122);
                }
                return UnitResult.INSTANCE;
            }

            // Any kind other than 0 to 3 lands here: the picked-media callback of a chat.
            default: {
                ChatViewModel this_apply = (ChatViewModel) this.first;
                String target = (String) this.second;

                Uri source = (Uri) arg1;
                String quotedUuid = (String) arg2;
                String quotedText = (String) arg3;
                int flag = MainActivity.DEFAULT_FLAG;

                // The picked picture goes to target quoting the given message (its id and text,
                // both null when nothing is quoted); invoke returns without waiting for the send.
                source.getClass();
                // The Uri reaches the coroutine only as its string form.
                String uri = source.toString();
                uri.getClass();
                LaunchScope scope = ViewModelScopes.getViewModelCoroutineScope(this_apply);
                IoDispatcher dispatcher = IoScope.instance;
                // MultiStepSuspendLambda variant 2 receives the view model, the target, the uri
                // string and both quote fields.
                CoroutineLauncher.launch(scope, DefaultDispatcher.INSTANCE, new MultiStepSuspendLambda(this_apply, target, uri, quotedUuid, quotedText, null, 2), 2);
                return UnitResult.INSTANCE;
            }
        }
    }
}
