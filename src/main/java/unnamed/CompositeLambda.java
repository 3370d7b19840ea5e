/*
 * Packs twenty-five numbered one-argument callbacks and a default one into a single class, with
 * invoke switching on selector. Each call casts arg and the three captured objects to the types
 * its branch expects. It then returns Unit, a dispose handle, a traversal action or a computed
 * value. The captures are final and are copied into locals at the start of invoke. The
 * constructors fix selector and the captures: the four-argument one can build any case, while the
 * others pin selector to 15, 0 or 7. Branches cover view drawing, animation steps, scroll
 * dispatch, text highlights, drag-and-drop traversal, child placement, effect registration and
 * selection gestures.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;
import android.view.DragEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

/** One-argument callback whose behaviour is chosen by {@code selector}. */
public final class CompositeLambda extends TaskBase implements DbTransaction {
    /**
     * Values 0 to 24 pick a numbered case in invoke; any other value runs the default branch.
     */
    public final int selector;
    /**
     * The three captures have no fixed type; only the casts in the branch chosen by selector give
     * them meaning, so a capture built for one case fails its cast in another.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;

    /**
     * Builds the case 15 callback, which places every child of list with lastChild deferred to the
     * end and reads trigger on each call.
     */
    public CompositeLambda(ArrayList list, PlacedChild lastChild, boolean flag, MutableState trigger) {
        super(1);
        selector = 15;
        captured0 = list;
        captured1 = lastChild;
        captured2 = trigger;
    }

    @Override
    public final Object invoke(Object arg) {
        // Defaults shared by all branches: action stays ContinueTraversal unless a branch changes
        // it, counter starts at 0 and serves as a loop index or a 0/1 flag, and result stays null
        // unless a branch sets it.
        int caseIndex = selector;
        TraversalAction action = TraversalAction.ContinueTraversal;
        float factor = 1.0F;
        float zero = 0.0F;
        int counter = 0;
        TransformOriginValue origin = null;
        ColorValue color = null;
        ComposeHostView host = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object captured1 = this.captured1;
        Object captured2 = this.captured2;
        Object captured0 = this.captured0;
        switch (caseIndex) {
            case 0:
                {
                    DrawingScope scope = (DrawingScope) arg;
                    HostedViewHolder holder = (FactoryViewHolder) captured0;
                    StoreSource node = (StoreSource) captured2;
                    View view = (FactoryViewHolder) captured1;
                    CanvasHandle canvasHandle = scope.drawContext().canvas();
                    // 8 is View.GONE, so a gone view is skipped entirely; isDrawing is true only
                    // while this draw runs.
                    if (holder.getView().getVisibility() != 8) {
                        holder.isDrawing = true;
                        NodeOwner owner = node.owner;
                        // Drawing happens only when the node's owner is a ComposeHostView; result
                        // is non-null exactly when host was assigned.
                        if (owner instanceof ComposeHostView) {
                            host = (ComposeHostView) owner;
                            result = host;
                        }
                        if (result != null) {
                            // The Compose canvas is unwrapped to a native Canvas so the plain View
                            // can draw into it.
                            Canvas canvas = CanvasBridge.nativeCanvas(canvasHandle);
                            host.getAndroidViewsHandler$ui_release().getClass();
                            view.draw(canvas);
                        }
                        holder.isDrawing = false;
                    }
                    return unit;
                }
            case 1:
                {
                    AnimationStep step = (AnimationStep) arg;
                    AnimatableValue animatable = (AnimatableValue) captured0;
                    // The step's latest values are copied into the animatable's state first. The
                    // current value is then clamped, and only if clamping changed it are both
                    // states set to the clamped value, the step cancelled and the ack flag raised.
                    AnimationUpdater.updateState(step, animatable.internalState);
                    ValueState current = step.valueState;
                    Object clamped = AnimatableValue.clamp(animatable, current.getValue());
                    if (!Checks.areEqual(clamped, current.getValue())) {
                        animatable.internalState.valueState.setValue(clamped);
                        ((AnimationEndState) captured1).valueState.setValue(clamped);
                        step.cancel();
                        ((AckHolder) captured2).acked = true;
                    }
                    return unit;
                }
            case 2:
                {
                    EffectScope effectScope = (EffectScope) arg;
                    ObservableList items = (ObservableList) captured0;
                    PendingEntry entry = (PendingEntry) captured2;
                    // The effect scope argument is not used; the handle carries the list, the key
                    // in captured1 and the entry.
                    return new DisposeHandle(items, captured1, entry);
                }
            case 3:
                {
                    EffectScope effectScope = (EffectScope) arg;
                    ObserverRegistry registry = (ObserverRegistry) captured0;
                    ObserverKey key = (ObserverKey) captured1;
                    ObserverEntry observer = (ObserverEntry) captured2;
                    // The observer is registered at once, and the returned RemovalHandle wraps the
                    // same observer.
                    registry.register(key, observer);
                    return new RemovalHandle(observer, 4);
                }
            case 4:
                {
                    EditorValue value = (EditorValue) arg;
                    ((MutableState) captured1).setValue(value);
                    MutableState textState = (MutableState) captured2;
                    // The comparison runs before textState is overwritten, so onValueChange in
                    // captured0 fires only when the plain text really changed. For example, text
                    // "ab" followed by text "ab" with a new selection updates both states but does
                    // not notify.
                    boolean unchanged = Checks.areEqual((String) textState.getValue(), value.text.plainText);
                    RichText text = value.text;
                    textState.setValue(text.plainText);
                    if (!unchanged) {
                        ((DbTransaction) captured0).invoke(text.plainText);
                    }
                    return unit;
                }
            case 5:
                {
                    float floatValue = ((Number) arg).floatValue();
                    ScrollAnimationNode scrollNode = (ScrollAnimationNode) captured0;
                    // factor becomes -1 unless the node is reversed, so an input of 10 on a normal
                    // node gives delta -10.
                    if (!scrollNode.reversed) {
                        factor = -1.0F;
                    }
                    float delta = factor * floatValue;
                    ScrollLogic logic = scrollNode.scrollLogic;
                    ScrollScopeHolder scopeHolder = (ScrollScopeHolder) captured2;
                    long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                    ScrollLogic scopeLogic = scopeHolder.logic;
                    // The offset is dispatched through the scope's scrollScope and converted back
                    // to a float. Multiplying by factor again undoes the sign flip, so consumed is
                    // measured in the input's direction.
                    float consumed = logic.toFloat(logic.reverseIfNeeded(
                            ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.scrollScope, offset, 1))) * factor;
                    // If less was consumed than requested, the animation job is cancelled with
                    // both amounts in the message; consuming 4.0 of 10.0, for example, cancels it.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        CancellableJob job = (CancellableJob) captured1;
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException exception = new CancellationException(message);
                        exception.initCause(null);
                        job.cancel(exception);
                    }
                    return unit;
                }
            case 6:
                {
                    DrawingScope scope = (DrawingScope) arg;
                    EditorState editor = (EditorState) captured0;
                    LayoutResultHolder layoutHolder = editor.layoutResult();
                    // Nothing is painted, not even the text, until a layout result exists.
                    if (layoutHolder != null) {
                        EditorValue value = (EditorValue) captured1;
                        OffsetMapper mapper = (OffsetMapper) captured2;
                        CanvasHandle canvasHandle = scope.drawContext().canvas();
                        long primary = ((TextRangeValue) editor.primaryHighlight.getValue()).packed;
                        long secondary = ((TextRangeValue) editor.secondaryHighlight.getValue()).packed;
                        TextLayoutData layout = layoutHolder.layout;
                        PaintHandle paint = editor.highlightPaint;
                        long selectionColor = editor.selectionColor;
                        // Only one highlight is drawn, in priority order: the primary range in
                        // selectionColor, then the secondary range, then the value's own
                        // selection. Each range is mapped to transformed offsets, and a range that
                        // maps to the same start and end draws no path. The text is painted after
                        // the highlight, so the highlight sits beneath it.
                        if (!TextRangeValue.isCollapsed(primary)) {
                            paint.setColor(selectionColor);
                            int start = mapper.toTransformed(TextRangeValue.min(primary));
                            int end = mapper.toTransformed(TextRangeValue.max(primary));
                            if (start != end) {
                                canvasHandle.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeValue.isCollapsed(secondary)) {
                            long textColor = layout.input.style.color();
                            ColorValue candidate = new ColorValue(textColor);
                            // 16L marks an unspecified colour
                            if (textColor != 16L) {
                                color = candidate;
                                result = color;
                            }
                            long baseColor;
                            // Without a specified text colour the base falls back to
                            // ColorValue.DEFAULT. The base's alpha is scaled by 0.2, so a fully
                            // opaque colour is drawn at alpha 0.2.
                            if (result != null) {
                                baseColor = color.value;
                            } else {
                                baseColor = ColorValue.DEFAULT;
                            }
                            paint.setColor(ColorValue.withAlpha(ColorValue.alphaOf(baseColor) * 0.2F, baseColor));
                            int start = mapper.toTransformed(TextRangeValue.min(secondary));
                            int end = mapper.toTransformed(TextRangeValue.max(secondary));
                            if (start != end) {
                                canvasHandle.drawPath(layout.pathForRange(start, end), paint);
                            }
                        } else if (!TextRangeValue.isCollapsed(value.selection)) {
                            paint.setColor(selectionColor);
                            long selection = value.selection;
                            int start = mapper.toTransformed(TextRangeValue.min(selection));
                            int end = mapper.toTransformed(TextRangeValue.max(selection));
                            if (start != end) {
                                canvasHandle.drawPath(layout.pathForRange(start, end), paint);
                            }
                        }
                        TextPainter.paint(canvasHandle, layout);
                    }
                    return unit;
                }
            case 7:
                {
                    AnimationStep step = (AnimationStep) arg;
                    float floatValue = ((Number) step.valueState.getValue()).floatValue();
                    FloatHolder previous = (FloatHolder) captured0;
                    // delta is the change since the value stored in previous. previous is
                    // refreshed from the step's value rather than from what was consumed, so the
                    // next delta does not carry over a partial consume.
                    float delta = floatValue - previous.value;
                    float consumed = ((ScrollConsumer) captured1).scrollBy(delta);
                    previous.value = ((Number) step.valueState.getValue()).floatValue();
                    ((FloatHolder) captured2).value =
                            ((Number) step.converter.fromVector.invoke(step.velocityVector)).floatValue();
                    // The step is cancelled when requested and consumed scroll differ by more than
                    // 0.5. For example, delta 12 with 11 consumed leaves 1 and cancels; the
                    // velocity in captured2 has already been stored from the step's velocity
                    // vector by then.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        step.cancel();
                    }
                    return unit;
                }
            case 8:
                {
                    EffectScope effectScope = (EffectScope) arg;
                    ObservableList items = (ObservableList) captured0;
                    TrackedItem item = (TrackedItem) captured1;
                    // The item is added immediately, and the returned DisposeHandle holds the
                    // tracker, the item and the list.
                    items.add(item);
                    ItemTracker tracker = (ItemTracker) captured2;
                    return new DisposeHandle(tracker, item, items);
                }
            case 9:
                {
                    DropTargetNode node = (DropTargetNode) arg;
                    // Detached nodes skip their whole subtree. An attached node must not already
                    // hold an active target; its factory is called with the drop event, and a
                    // non-null result registers the node with the owner's drag-and-drop manager.
                    if (!node.attached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        if (node.activeTarget != null) {
                            NodeUtils.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                            throw null;
                        }
                        int registered;
                        if ((node.activeTarget = (DropTarget) node.targetFactory.invoke((DropEvent) captured0)) != null) {
                            registered = 1;
                        } else {
                            registered = 0;
                        }
                        if (registered != 0) {
                            ((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner((DropTargetNode) captured1))
                                    .getDragAndDropManager()).interestedNodes.add(node);
                        }
                        AckHolder anyAccepted = (AckHolder) captured2;
                        // anyAccepted accumulates across the traversal: once true it stays true,
                        // and it turns true when this node registered a target.
                        anyAccepted.acked = anyAccepted.acked || registered != 0 ? true : counter != 0;
                    }
                    return action;
                }
            case 10:
                {
                    TraversableNode node;
                    TraversableNode visited = node = (TraversableNode) arg;
                    DropTargetNode target = (DropTargetNode) node;
                    // Only nodes registered with the manager are tested. The first one whose
                    // bounds contain the drag event's x and y is stored in captured0, and the
                    // traversal is cancelled so no later node is visited.
                    if (((DragDropManager) ((ComposeHostView) NodeUtils.requireOwner((DropTargetNode) captured1))
                            .getDragAndDropManager()).interestedNodes.contains(target)) {
                        DragEvent event = ((DropEvent) captured2).event;
                        if (UiHelpers.containsPosition(target, OffsetFactory.pack(event.getX(), event.getY()))) {
                            ((ValueHolder) captured0).value = visited;
                            action = TraversalAction.CancelTraversal;
                        }
                    }
                    return action;
                }
            case 11:
                {
                    PlacementContext placement = (PlacementContext) arg;
                    boolean lookingAhead = ((MeasureContext) captured0).isLookingAhead();
                    DraggableAnchorsNode anchorsNode = (DraggableAnchorsNode) captured1;
                    AnchorDragState state = anchorsNode.state;
                    float offset;
                    // The lookahead pass places at the anchor position of the target value, while
                    // the normal pass uses the state's current offset.
                    if (lookingAhead) {
                        offset = state.anchors().positionOf(anchorsNode.state.targetValue.getValue());
                    } else {
                        offset = state.requireOffset();
                    }
                    Axis orientation = anchorsNode.orientation;
                    // The offset is applied only on the node's axis, with the other coordinate set
                    // to 0, and both values are rounded to ints before placing.
                    float x = orientation == Axis.Horizontal ? offset : 0.0F;
                    float y = orientation == Axis.Vertical ? offset : zero;
                    PlacementContext.place(placement, (PlaceableItem) captured2, NameFormatter.roundToInt(x),
                            NameFormatter.roundToInt(y));
                    return unit;
                }
            case 12:
                {
                    LayerProperties layer = (LayerProperties) arg;
                    AnimatedState scale = (AnimatedState) captured1;
                    AnimatedState alpha = (AnimatedState) captured0;
                    // A missing animated state falls back to identity: alpha 1, scale 1 and the
                    // default transform origin. factor is still 1.0 here because only case 5
                    // changes it.
                    layer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1.0F);
                    layer.setScaleX(scale != null ? ((Number) scale.getValue()).floatValue() : 1.0F);
                    layer.setScaleY(scale != null ? ((Number) scale.getValue()).floatValue() : factor);
                    AnimatedState transformOrigin = (AnimatedState) captured2;
                    layer.setTransformOrigin(transformOrigin != null
                            ? ((TransformOriginValue) transformOrigin.getValue()).packedValue
                            : TransformOriginValue.DEFAULT);
                    return unit;
                }
            case 13:
                {
                    TransitionPhase phase = (TransitionPhase) arg;
                    TransitionSpec spec = (TransitionSpec) captured2;
                    // Only ordinal 1 uses the captured origin; ordinals 0 and 2 yield
                    // TransformOriginValue.DEFAULT, and any other ordinal reports an unmatched
                    // branch and returns null.
                    int ordinal = phase.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return result;
                            }
                            TransitionConfig config = spec.config;
                        } else {
                            origin = (TransformOriginValue) captured0;
                            result = origin;
                        }
                    } else {
                        TransitionConfig config = spec.config;
                    }
                    long packed = result != null ? origin.packedValue : TransformOriginValue.DEFAULT;
                    result = new TransformOriginValue(packed);
                    return result;
                }
            case 14:
                {
                    FocusNode candidate = (FocusNode) arg;
                    // The starting node in captured0 yields false and landing on the root reports
                    // an illegal state. Any other candidate is answered by the predicate in
                    // captured2.
                    if (!Checks.areEqual(candidate, (FocusNode) captured0)) {
                        if (Checks.areEqual(candidate, ((androidx.compose.ui.focus.b) captured1).f)) {
                            ErrorReporter.illegalState("Focus search landed at the root.");
                            return result;
                        }
                        counter = ((Boolean) ((DbTransaction) captured2).invoke(candidate)).booleanValue() ? 1 : 0;
                    }
                    result = counter != 0;
                    return result;
                }
            case 15:
                {
                    PlacementContext placement = (PlacementContext) arg;
                    ArrayList list = (ArrayList) captured0;
                    PlacedChild lastChild = (PlacedChild) captured1;
                    int size = list.size();
                    // lastChild is skipped in the loop and placed after every other child. The
                    // check uses identity, so only that exact object is deferred; a null lastChild
                    // simply places the list in order.
                    for (; counter < size; counter++) {
                        PlacedChild child = (PlacedChild) list.get(counter);
                        if (child != lastChild) {
                            child.placeIn(placement);
                        }
                    }
                    if (lastChild != null) {
                        lastChild.placeIn(placement);
                    }
                    ((MutableState) captured2).getValue();
                    return unit;
                }
            case 16:
                {
                    float floatValue = ((Number) arg).floatValue();
                    DraggableValueState state;
                    // Launches an AnimateToTask toward the given value in the captured scope. When
                    // that job completes, a CompletionCallback runs with the state and the
                    // captured2 action.
                    UiHelpers.launchIn((CoroutineScopeHandle) captured0, null,
                            new AnimateToTask(state = (DraggableValueState) captured1, floatValue, null, 2), 3)
                            .invokeOnCompletion(new CompletionCallback(state, (Action) captured2, 1));
                    return unit;
                }
            case 17:
                {
                    PlacementContext placement = (PlacementContext) arg;
                    DensityProvider density = (MeasureContext) captured2;
                    OffsetModifierNode node = (OffsetModifierNode) captured0;
                    boolean rtlAware = node.rtlAware;
                    PlaceableItem placeable = (PlaceableItem) captured1;
                    // Places at x 0 and y node.offset, both converted to pixels; placeRelative
                    // mirrors x in right-to-left layouts, while place does not.
                    if (rtlAware) {
                        PlacementContext.placeRelative(placement, placeable, density.roundToPx(0.0F),
                                density.roundToPx(node.offset));
                    } else {
                        PlacementContext.place(placement, placeable, density.roundToPx(0.0F),
                                density.roundToPx(node.offset));
                    }
                    return unit;
                }
            case 18:
                {
                    PlacementContext placement = (PlacementContext) arg;
                    DensityProvider density = (MeasureContext) captured2;
                    XYOffsetNode node = (XYOffsetNode) captured0;
                    boolean rtlAware = node.rtlAware;
                    PlaceableItem placeable = (PlaceableItem) captured1;
                    // Same as case 17, but x also comes from the node, so rtlAware decides whether
                    // a positive x moves toward the start or toward the left.
                    float x = node.x;
                    if (rtlAware) {
                        PlacementContext.placeRelative(placement, placeable, density.roundToPx(x),
                                density.roundToPx(node.y));
                    } else {
                        PlacementContext.place(placement, placeable, density.roundToPx(x), density.roundToPx(node.y));
                    }
                    return unit;
                }
            case 19:
                {
                    PlacementContext placement = (PlacementContext) arg;
                    PlaceableItem placeable = (PlaceableItem) captured0;
                    MeasureContext measure = (MeasureContext) captured1;
                    PaddingNode paddingNode = (PaddingNode) captured2;
                    // The child is shifted by the start padding for the current layout direction
                    // and by the top padding, both rounded to pixels.
                    PlacementContext.place(placement, placeable,
                            measure.roundToPx(paddingNode.padding.startPadding(measure.getLayoutDirection())),
                            measure.roundToPx(paddingNode.padding.topPadding()));
                    return unit;
                }
            case 20:
                {
                    EffectScope effectScope = (EffectScope) arg;
                    ObserverRegistry registry = (ObserverRegistry) captured0;
                    ObserverKey key = (ObserverKey) captured1;
                    ObserverCallback callback = (ObserverCallback) captured2;
                    // Same shape as case 3, registering a callback instead of an observer entry.
                    registry.register(key, callback);
                    return new RemovalHandle(callback, 11);
                }
            case 21:
                {
                    EffectScope effectScope = (EffectScope) arg;
                    RegistryHolder holder = (RegistryHolder) captured2;
                    SaveableStateStore store = (SaveableStateStore) captured0;
                    Map registries = store.registries;
                    // A key may be registered only once. The first registration drops any saved
                    // state for the key, stores holder and returns a DisposeHandle; a duplicate is
                    // reported through Messages and returns null.
                    if (!registries.containsKey(captured1)) {
                        store.savedStates.remove(captured1);
                        registries.put(captured1, holder);
                        result = new DisposeHandle(holder, store, captured1);
                    } else {
                        Messages.reportDuplicate(captured1, " was used multiple times ", "Key ");
                    }
                    return result;
                }
            case 22:
                {
                    SourceItem item = (SourceItem) arg;
                    // Wraps each source item together with the density and the two captured
                    // callbacks.
                    return new ComposedItem(item, (DensityProvider) captured0, (DbTransaction) captured1,
                            (DbTransaction) captured2);
                }
            case 23:
                {
                    List list = (List) arg;
                    EditApplier applier = (EditApplier) captured0;
                    DbTransaction onValueChange = (DbTransaction) captured1;
                    InputSession session = (InputSession) ((ValueHolder) captured2).value;
                    // The edit list is applied first. The new value then goes to the input
                    // session, if one exists, before onValueChange sees it.
                    EditorValue value = applier.apply(list);
                    if (session != null) {
                        session.updateState(null, value);
                    }
                    onValueChange.invoke(value);
                    return unit;
                }
            case 24:
                {
                    long position = ((PointerOffset) arg).packed;
                    LongHolder start = (LongHolder) captured0;
                    SelectionController controller = (SelectionController) captured1;
                    // The drag anchor is taken from the text layout bounds, and the second holder
                    // is reset to 0 before the handle is marked as dragging.
                    start.value = RectMath.anchorOf(controller.textLayoutState().bounds());
                    ((LongHolder) captured2).value = 0L;
                    controller.handleDragging.setValue(Boolean.TRUE);
                    LayoutCoordinatesHandle coordinates = controller.layoutCoordinates();
                    // Without layout coordinates, dragPosition receives the fixed fallback
                    // constant instead of the root position of the origin.
                    long rootPosition = coordinates != null ? coordinates.toRoot(0L) : 9205357640488583168L;
                    controller.dragPosition.setValue(new PointerOffset(rootPosition));
                    controller.updateHandle(HandleKind.Cursor, start.value);
                    return unit;
                }
            default:
                {
                    long position = ((PointerOffset) arg).packed;
                    ((FocusRequesterHandle) captured0).activate();
                    SelectionController controller = (SelectionController) captured1;
                    boolean enabled = controller.enabled;
                    OffsetTranslator translator = controller.offsetTranslator;
                    // Focus is requested first in every case. The toolbar, menu and selection
                    // update run only when the controller is both enabled and editable, and the
                    // menu opens only for non-empty text. The selection collapses to a caret at
                    // the tapped offset with the handles hidden.
                    if (enabled && controller.editable) {
                        ((ToolbarController) captured2).show();
                        if (controller.textState.currentText().plainText.length() > 0) {
                            controller.setMenuVisible(true);
                        }
                        controller.setHandleState(HandleState.None);
                        SelectionController.updateSelection(controller,
                                RangeFactory.collapsedAt(translator, translator.offsetAt(position)));
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the case 0 draw callback; note that node is stored in captured2 and view in
     * captured1.
     */
    public CompositeLambda(FactoryViewHolder holder, StoreSource node, FactoryViewHolder view) {
        super(1);
        selector = 0;
        captured0 = holder;
        captured2 = node;
        captured1 = view;
    }

    /**
     * General constructor: caseIndex becomes selector, and the captures must match the casts of
     * that case.
     */
    public CompositeLambda(Object first, Object second, Object third, int caseIndex) {
        super(1);
        selector = caseIndex;
        captured0 = first;
        captured1 = second;
        captured2 = third;
    }

    /**
     * Builds the case 7 callback; the continuation is accepted but not stored.
     */
    public CompositeLambda(FloatHolder previous, ScrollConsumer consumer, FloatHolder velocity,
            SuspendContinuation continuation) {
        super(1);
        selector = 7;
        captured0 = previous;
        captured1 = consumer;
        captured2 = velocity;
    }
}
