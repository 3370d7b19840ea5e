/*
 * Reacts to a ToggleState. It publishes the active flag and a primary action to semantics, and on
 * each state change updates three delegated helpers in a fixed order. The DispatchingFragment
 * keeps at most one open StartInteraction for its sink, the LifecycleNode forwards or clears the
 * last known position, and the TimerNode holds at most one acquired RefCountedNode while active.
 * currentState is written last in updateState, so a repeated equal state is ignored.
 */
package unnamed;

public final class ToggleHostNode extends ComposeNodeBase implements SemanticsProvider, InputListener, ScrollTarget, StateListener {
    public ToggleState currentState;
    public final DispatchingFragment sessionProbe;
    public final TimerNode timerHolder;
    public final LifecycleNode lifecycleHolder;

    /**
     * The fragment receives its sink before being delegated, and the helpers are delegated in this
     * order before an ActionOwner is added.
     */
    public ToggleHostNode(SurfaceHandle callback) {
        DispatchingFragment staticProbe = new DispatchingFragment();
        staticProbe.sink = callback;
        delegate(staticProbe);
        this.sessionProbe = staticProbe;
        
        TimerNode contentHolder = new TimerNode();
        delegate(contentHolder);
        this.timerHolder = contentHolder;
        
        LifecycleNode viewRegistry = new LifecycleNode();
        delegate(viewRegistry);
        this.lifecycleHolder = viewRegistry;

        delegate(new ActionOwner());
    }

    @Override
    public final void bind(SegmentBuilder builder) {
        ToggleState current = this.currentState;
        // A null state, as before the first updateState, is reported as inactive.
        boolean isToggled = current != null ? current.isActive() : false;

        ProviderHolder[] providerArr = ChatStateUtil.properties;
        SemanticKey activeKey = SemanticKeys.activeState;
        ProviderHolder providerHolder5 = ChatStateUtil.properties[4];
        builder.set(activeKey, Boolean.valueOf(isToggled));
        
        NodeLambda callback = new NodeLambda(this, 20);
        // The primary action is registered with a null label.
        builder.set(SemanticActions.primaryAction, new LabeledAction(null, callback));
    }

    @Override
    public final void updateState(ToggleState newState) {
        boolean isPop;
        // Equal states return early, so nothing is re-sent. A differing newState must be non-null,
        // since isActive is called on it.
        if (Checks.areEqual(this.currentState, newState)) {
            return;
        }
        
        isPop = newState.isActive();
        RefCountedNode acquired = null;

        if (isPop) {
            // Launched only when the new state is active.
            CoroutineLauncher.launch(coroutineScope(), null, new NodeTask(this, null, 4), 3);
        }

        // Semantics are invalidated only while attached, so the new active flag is re-read by
        // bind.
        if (isAttached) {
            SemanticsInvalidator.invalidate(this);
        }

        DispatchingFragment staticProbe = this.sessionProbe;
        SurfaceHandle oldSink = staticProbe.sink;
        if (oldSink != null) {
            StartInteraction wrapper = staticProbe.scope;
            // Any open interaction is ended before a new one starts, so the sink never sees two
            // overlapping starts. For example, two active states in a row send Start(S1), then
            // End(S1) and Start(S2).
            if (isPop) {
                if (wrapper != null) {
                    staticProbe.deliver(oldSink, new EndInteraction(wrapper));
                    staticProbe.scope = null;
                }
                StartInteraction newWrapper = new StartInteraction();
                staticProbe.deliver(oldSink, newWrapper);
                staticProbe.scope = newWrapper;
            } else if (wrapper != null) {
                staticProbe.deliver(oldSink, new EndInteraction(wrapper));
                staticProbe.scope = null;
            }
        }

        LifecycleNode viewRegistry = this.lifecycleHolder;
        // Acts only when the enabled flag actually changes, so repeated active states do not
        // resend the position.
        if (isPop != viewRegistry.enabled) {
            if (isPop) {
                CancellationCause interceptedFlow = viewRegistry.lastPosition;
                // The stored position is forwarded only if its node is still attached.
                if (interceptedFlow != null && interceptedFlow.node().isAttached) {
                    PositionReceiver grayView = viewRegistry.findReceiver();
                    if (grayView != null) {
                        grayView.update(viewRegistry.lastPosition);
                    }
                }
            } else {
                PositionReceiver attachmentKey = viewRegistry.findReceiver();
                if (attachmentKey != null) {
                    attachmentKey.update(null);
                }
            }
            viewRegistry.enabled = isPop;
        }

        TimerNode contentHolder = this.timerHolder;
        if (isPop) {
            ValueHolder routerAware = new ValueHolder();
            // The observed block stores its result in routerAware, which is read right after
            // observeReads returns.
            ObserveBlock backStackServer = new ObserveBlock(15, routerAware, contentHolder);
            ComposeViewUtils.observeReads(contentHolder, backStackServer);
            RefCountedNode rememberRetained = (RefCountedNode) routerAware.value;
            if (rememberRetained != null) {
                // Acquiring the new handle before releasing the old one matters when both are the
                // same node. For example, a count of 1 goes to 2 and back to 1, never reaching 0.
                rememberRetained.acquire();
                acquired = rememberRetained;
            }
            if (contentHolder.heldHandle != null) {
                contentHolder.heldHandle.release();
            }
            contentHolder.heldHandle = acquired;
        } else {
            RefCountedNode rememberRetained = contentHolder.heldHandle;
            if (rememberRetained != null) {
                rememberRetained.release();
            }
            contentHolder.heldHandle = null;
        }
        contentHolder.active = isPop;

        // Stored last, so the early-return comparison always sees the state that was fully
        // applied.
        this.currentState = newState;
    }

    @Override
    public final boolean isContentClipped() {
        return false;
    }

    /**
     * Replaces the sink. If an interaction is open, End is sent straight through oldSink.send, and
     * scope is cleared whether or not there was an old sink.
     */
    public final void setContent(SurfaceHandle newSink) {
        DispatchingFragment staticProbe = this.sessionProbe;
        if (!Checks.areEqual(staticProbe.sink, newSink)) {
            SurfaceHandle oldSink = staticProbe.sink;
            if (oldSink != null) {
                StartInteraction wrapper = staticProbe.scope;
                if (wrapper != null) {
                    oldSink.send(new EndInteraction(wrapper));
                }
            }
            staticProbe.scope = null;
            staticProbe.sink = newSink;
        }
    }

    @Override
    public final void dispatchEvent(CancellationCause hostRegistry) {
        this.lifecycleHolder.onPositioned(hostRegistry);
    }
}
