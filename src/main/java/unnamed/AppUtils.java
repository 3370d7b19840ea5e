/*
 * Collects static Compose and text helpers centered on poll messages, plus an abstract base for
 * building Typefaces from font resources. pollMessageContent parses a message's poll data, tallies
 * votes into a remembered PollSummary and emits one pollOptionRow per option; pollTitleBar,
 * pollInputRow and pollLabel supply the creation dialog, the add-option dialog and checkbox rows.
 * Functions that open a restart group fold the caller's changed bits and their own comparisons
 * into a dirty mask, skip when every argument reports unchanged, and register a restart lambda
 * with the original arguments. Four modifier-node walkers expand delegating nodes the same way,
 * through a lazily created stack. The remaining helpers stand alone.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Subclasses must supply createFromFontFamily and createFromFontFiles; the two concrete instance
 * methods for fallback and resource-file typefaces are available to them, and every other member
 * is static and needs no instance.
 */
public abstract class AppUtils {
    public static SharedState sharedState;
    /** The refresh icon, built on first use. */
    public static sz1 sharedTheme;

    public AppUtils() {
        new ConcurrentHashMap<>();
    }

    /**
     * Builds a scroll modifier: it clips to the scroll axis, adds an overscroll effect when the
     * composition provides an overscroll config, and passes the result on to a.b in the gestures
     * package together with the resolved direction flag.
     */
    public static final Modifier2 scrollableModifier(Modifier2 modifier, ScrollableState state, Orientation orientation, boolean reverse, FlingBehavior flingBehavior, InteractionSource surfaceHandle, StepSnapper snapper, Composer composer, int defaultMask) {
        // Bit 0x40 of defaultMask means the caller left the snapper at its default, so null is
        // passed on instead of whatever value arrived in that slot.
        StepSnapper snapperOrNull = (defaultMask & 0x40) != 0 ? null : snapper;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollConfig config = (OverscrollConfig) composer.consume(OverscrollLocals.localOverscrollConfig);
        OverscrollEffect overscroll;
        if (config != null) {
            composer.startReplaceGroup(1586021609);
            boolean changed = composer.changed(context) | composer.changed(config);
            Object remembered = composer.rememberedValue();
            // The effect is remembered and rebuilt only on first composition (the empty marker) or
            // when the context or the config differs from last time, so the same instance survives
            // recompositions that change neither.
            if (changed || remembered == ComposerCompanion.empty) {
                remembered = new AndroidOverscrollEffect(context, config);
                composer.updateRememberedValue(remembered);
            }
            overscroll = (AndroidOverscrollEffect) remembered;
            composer.end(false);
        } else {
            // An empty replace group keeps the group structure in step with the other branch, so
            // switching between having and not having a config does not misalign remembered slots;
            // the shared no-op effect is used instead.
            composer.startReplaceGroup(1586120933);
            composer.end(false);
            overscroll = NeverEqualPolicy.noOpOverscroll;
        }
        Orientation vertical = Orientation.Vertical;
        // Order matters: the axis clip is applied to the incoming modifier first and the
        // overscroll effect's modifier after it, and the gesture handling built below wraps both.
        Modifier2 clipped = modifier.then(orientation == vertical ? ScrollClips.vertical : ScrollClips.horizontal).then(overscroll.effectModifier());
        boolean reverseDirection;
        // reverseDirection ends up false only for a horizontal scroller under a right-to-left
        // layout and true in every other case: Rtl with Horizontal gives false, Rtl with Vertical
        // gives true, Ltr with Horizontal gives true. It is passed alongside the caller's own
        // reverse flag rather than combined with it here.
        if ((LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection) == LayoutDirection.Rtl && orientation != vertical) {
            reverseDirection = false;
        } else {
            reverseDirection = true;
        }
        return androidx.compose.foundation.gestures.a.b(clipped, state, orientation, overscroll, reverse, reverseDirection, flingBehavior, surfaceHandle, snapperOrNull);
    }

    /**
     * Adds a graphics-layer shadow element, or returns the modifier untouched when the elevation
     * gives nothing to cast.
     */
    public static Modifier2 shadowModifier(Modifier2 modifier, float elevation, OutlineShape shape, long ambientColor, long spotColor, int defaultMask) {
        // Clipping is tied to the elevation: any positive value turns it on. Float.compare sorts
        // NaN above every number, so a NaN elevation also counts as positive here.
        boolean clip = Float.compare(elevation, 0.0F) > 0;
        // Bits 8 and 0x10 of defaultMask mark the ambient and spot colors as defaulted, replacing
        // each with ShadowDefaults.defaultColor independently of the other.
        long ambient = (defaultMask & 8) != 0 ? ShadowDefaults.defaultColor : ambientColor;
        long spot = (defaultMask & 0x10) != 0 ? ShadowDefaults.defaultColor : spotColor;
        // Because clip is exactly elevation > 0, this test reduces to elevation <= 0: 0.0F or
        // -2.0F returns the input modifier with no shadow element, while 4.0F appends one with
        // clipping on.
        if (Float.compare(elevation, 0.0F) <= 0 && !clip) {
            return modifier;
        }
        return modifier.then(new ShadowGraphicsLayerElement(elevation, shape, clip, ambient, spot));
    }

    // XORs every byte reachable through the cursor with the repeating key.
    public static void xorStream(ByteCursor source, byte[] cycle_key) {
        // An empty key makes keyIndex % length divide by zero, so the first byte visited throws
        // ArithmeticException.
        int length = cycle_key.length;
        int keyIndex = 0;
        long offset;
        do {
            byte[] data = source.data;
            int start = source.start;
            int end = source.end;
            // A segment with no backing array is passed over without consuming key bytes, but the
            // cursor still advances past it.
            if (data != null) {
                while (start < end) {
                    // keyIndex survives from one segment to the next, so the key keeps cycling
                    // across segment boundaries instead of restarting: with a 3-byte key and
                    // segments of 2 and 4 bytes, the second segment uses key bytes 2, 0, 1, 2.
                    int wrapped = keyIndex % length;
                    data[start] ^= cycle_key[wrapped];
                    start++;
                    keyIndex = wrapped + 1;
                }
            }
            long current = source.offset;
            SegmentedBuffer buffer = source.buffer;
            // Once the cursor's offset equals the buffer's size, Preconditions.throwIllegalState
            // is called with "no more bytes" and the method returns.
            if (current == buffer.size) {
                Preconditions.throwIllegalState("no more bytes");
                return;
            }
            // The next seek target is 0 when the cursor reports offset -1, otherwise the current
            // offset plus the length of the segment just processed: offset 100 with start 8 and
            // end 40 seeks to 132. The loop stops when seek returns -1.
            offset = source.offset;
        } while (source.seek(offset == -1L ? 0L : offset + (source.end - source.start)) != -1);
    }

    /**
     * Walks upward from hoverNode: first the nodes before it in its own layout node's chain, then
     * each ancestor layout node's chain from tail to head, calling block for every node of exactly
     * HoverIconNode's class whose traverse key is the pointer hover icon key. A false result from
     * block ends the walk at once.
     */
    public static final void visitHoverIconAncestors(HoverIconNode hoverNode, DbTransaction block) {
        ModifierNode self = hoverNode.node;
        // Only attached nodes may be walked; otherwise Preconditions.throwIllegalState is called
        // with the message at the end of the method.
        if (self.isAttached) {
            ModifierNode current = self.parent;
            LayoutNode layout = EventBusFactory.requireLayoutNode(hoverNode);
            while (layout != null) {
                // The head's aggregateChildKindSet summarizes the whole chain, so a layout node
                // whose chain holds no node with the 0x40000 kind bit is skipped without visiting
                // its nodes.
                if ((((ModifierNode) layout.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    // Parent links run from tail toward head, which is why each new layout node is
                    // entered at its tail.
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode node = current;
                            NodeVector stack = null;
                            // Inner loop over one chain entry and its delegates. A delegating node
                            // with exactly one delegate carrying the kind bit is replaced by that
                            // delegate and examined again without a stack; with two or more, the
                            // pending node and every matching delegate go onto a stack of initial
                            // capacity 16. Matching delegates A, B and C give node = A, then A and
                            // B pushed with node cleared, then C pushed, after which the stack
                            // supplies them one by one.
                            while (node != null) {
                                boolean traversable = node instanceof TraversableNode;
                                boolean proceed = true;
                                if (traversable) {
                                    TraversableNode traversableNode = (TraversableNode) node;
                                    if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(traversableNode.getTraverseKey())) {
                                        Class nodeClass = traversableNode.getClass();
                                        // The class comparison is exact, so a subclass of
                                        // HoverIconNode carrying the same key is not passed to
                                        // block.
                                        if (HoverIconNode.class == nodeClass) {
                                            proceed = (Boolean) block.invoke(traversableNode);
                                        }
                                    }
                                    // proceed stays true for traversable nodes that do not match,
                                    // so only a false answer from block stops the search; a null
                                    // Boolean from block would fail on unboxing.
                                    if (!proceed) {
                                        return;
                                    }
                                } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Nodes that are neither traversable nor expandable fall through
                                // to here; pop supplies the next pending node, and the inner loop
                                // ends once it yields null.
                                node = EventBusFactory.pop(stack);
                            }
                        }
                    }
                }
                // Having finished this layout node, the walk moves to its parent layout node and
                // resumes from the tail of that node's chain; with no parent the outer loop ends,
                // and with no chain current becomes null.
                layout = layout.parent();
                if (layout != null) {
                    NodeChain nodes = layout.nodes;
                    if (nodes != null) {
                        current = (TailModifierNode) nodes.tail;
                        continue;
                    }
                }
                current = null;
            }
            return;
        }
        Preconditions.throwIllegalState("visitAncestors called on an unattached node");
    }

    /**
     * Visits the modifier nodes below root depth-first, calling visitor only on nodes with the
     * same traverse key and exactly the same class as root; the returned TraverseAction continues,
     * skips the rest of the current branch, or cancels everything.
     */
    public static final void visitSubtree(TraversableNode root, DbTransaction visitor) {
        if (!((ModifierNode) root).node.isAttached) {
            EventBusFactory.illegalState("visitSubtreeIf called on an unattached node");
            // throw null guarantees this branch never continues: if illegalState returned, a
            // NullPointerException would be thrown instead.
            throw null;
        }
        NodeVector branches = new NodeVector(new ModifierNode[16]);
        ModifierNode self = ((ModifierNode) root).node;
        // The walk begins with root's own child in the same chain; when root is the last node of
        // its chain, the children of its layout node are queued instead through addChildren.
        ModifierNode child = self.child;
        if (child == null) {
            EventBusFactory.addChildren(branches, self);
        } else {
            branches.add(child);
        }
        l1: while (branches.isNotEmpty()) {
            // Taking the last element makes branches a stack, so the most recently queued branch
            // is explored first, giving depth-first order.
            ModifierNode branch = (ModifierNode) branches.removeAt(branches.size - 1);
            // A branch whose aggregate kind set lacks the 0x40000 bit contains no candidate, so
            // its own nodes are not visited, though its layout children are still queued below.
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (ModifierNode current = branch; current != null; current = current.child) {
                    if ((current.kindSet & 0x40000) != 0) {
                        NodeVector stack = null;
                        ModifierNode node = current;
                        while (node != null) {
                            if (node instanceof TraversableNode) {
                                TraversableNode other = (TraversableNode) node;
                                TraverseAction action;
                                if (Checks.areEqual(root.getTraverseKey(), other.getTraverseKey()) && root.getClass() == other.getClass()) {
                                    action = (TraverseAction) visitor.invoke(other);
                                } else {
                                    action = TraverseAction.ContinueTraversal;
                                }
                                if (action == TraverseAction.CancelTraversal) {
                                    return;
                                }
                                // continue l1 jumps to the next queued branch before addChildren
                                // runs, so neither the rest of this chain nor the layout children
                                // of this branch are visited.
                                if (action == TraverseAction.SkipSubtreeAndContinueTraversal) {
                                    continue l1;
                                }
                            } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        if (++count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = EventBusFactory.pop(stack);
                        }
                    }
                }
            }
            // Children are queued only after the whole chain of this branch has been visited, and
            // only when the visitor did not skip or cancel.
            EventBusFactory.addChildren(branches, branch);
        }
    }

    /**
     * Provides progressState as the lifecycle owner, the saved-state owner and one more
     * composition local, then composes the host's screen lambda with params under those values.
     */
    public static final void pollContainer(ProgressState progressState, ScreenHost host, ScreenParams params, Composer composer, int changed) {
        composer.startRestartGroup(-1579360880);
        // The dirty mask gets 4 or 2 for progressState and 32 or 16 for host depending on whether
        // each changed; params contributes only the caller's bits. Finding 146 under mask 0x93
        // means both compared arguments are unchanged, the caller marked the third slot unchanged
        // and bit 0 is clear, so the body may be skipped when the composer allows it.
        if ((((composer.changedInstance(progressState) ? 4 : 2) | changed | (composer.changedInstance(host) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Delay.provide(new ProvidedValue[]{LifecycleLocals.localOwner.provides(progressState), SavedStateLocals.localOwner.provides(progressState), AndroidCompositionLocals_androidKt.e.provides(progressState)},
                    ComposableLambdas.rememberComposableLambda(-52928304, new ScreenLambda(19, host, params), composer), composer, 56);
        }
        // The restart lambda captures the original arguments and changed value, so a later
        // recomposition of this scope reruns the function with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeLambda(progressState, host, params, changed, 4);
        }
    }

    /**
     * Renders a poll message as a card: the question, a tag line, one row per option, a footer
     * with the vote count, voter toggle, time and status, an optional per-option voter list, and
     * actions for adding an option or closing the poll. Vote tallies are computed again only when
     * the poll or the current user changes.
     */
    public static final void pollMessageContent(Message message, String currentUserId, boolean isOwn, DbTransaction onVote, Action onAddOption, Action onClosePoll, DbTransaction resolveName, Composer composer, int changed) {
        HorizontalArrangement start = LayoutDefaults.start;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(-103277396);
        int dirty;
        // Each parameter owns three bits of dirty starting at bit 1 (0x6, 0x30, 0x180 and so on).
        // When the caller left a slot at zero, the composer compares the argument and sets 4, 32,
        // 256 and so on for changed, or 2, 16, 128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(currentUserId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isOwn) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onVote) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAddOption) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClosePoll) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(resolveName) ? 1048576 : 524288;
        }
        RestartScope scope;
        PollContentLambda restart;
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; 599186 is that pattern
        // without bit 0, so the body is skipped only when every argument reports unchanged and the
        // composer is skipping.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            long accentColor = ((sr3) composer.consume(ae3.c)).C;
            // Parsing runs on first composition and whenever the poll data string changes;
            // otherwise the remembered PollData, or a remembered null, is reused.
            boolean pollChanged = composer.changed(message.getPollData());
            Object rememberedPoll = composer.rememberedValue();
            Marker empty = ComposerCompanion.empty;
            if (pollChanged || rememberedPoll == empty) {
                rememberedPoll = MessageCodec.parsePoll(message.getPollData());
                composer.updateRememberedValue(rememberedPoll);
            }
            PollData poll = (PollData) rememberedPoll;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Unparseable poll data shows a single fixed label in the secondary color at 13sp and
            // returns early, closing the restart group here and registering restart variant 0,
            // while the full card registers variant 1 at the end.
            if (poll == null) {
                composer.startReplaceGroup(-1539835427);
                long secondary = colors.t;
                long fontSize = TextUnits.sp(13);
                SnackbarHost.showText("\ud83d\udcca \u041e\u043f\u0440\u043e\u0441 \u043d\u0435 \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u043b\u0441\u044f",
                        androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, 6.0F, 1), secondary, fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                composer.end(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PollContentLambda(message, currentUserId, isOwn, onVote, onAddOption, onClosePoll, resolveName, changed, 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            List options = poll.options;
            boolean allowsCustom = poll.allowsCustomOptions;
            composer.startReplaceGroup(-1542251722);
            composer.end(false);
            boolean pollDataChanged = composer.changedInstance(poll) | composer.changed(poll);
            pollDataChanged = composer.changed(poll);
            int userBits = dirty & 0x70;
            // userBits == 32 means the currentUserId slot reported a change, which matters because
            // the summary depends on which vote is the user's own.
            boolean summaryChanged = pollDataChanged | userBits == 32;
            Object rememberedSummary = composer.rememberedValue();
            if (summaryChanged || rememberedSummary == empty) {
                // Both maps are filled in one pass over the votes: each option id a voter chose
                // has its count raised by one and the voter id appended. With votes {u1: [a], u2:
                // [a, b]} the counts are a=2, b=1 and the voters a=[u1, u2], b=[u2]; LinkedHashMap
                // keeps first-seen order.
                LinkedHashMap counts = new LinkedHashMap<>();
                LinkedHashMap votersByOption = new LinkedHashMap<>();
                Map votes = poll.votes;
                for (Map.Entry entry : (Set<Map.Entry>) votes.entrySet()) {
                    String voterId = (String) entry.getKey();
                    for (String optionId : (List<String>) ((PollVote) entry.getValue()).optionIds) {
                        Integer integer = (Integer) counts.get(optionId);
                        int intValue;
                        if (integer != null) {
                            intValue = integer;
                        } else {
                            intValue = 0;
                        }
                        intValue++;
                        counts.put(optionId, intValue);
                        Object voterIds = votersByOption.get(optionId);
                        if (voterIds == null) {
                            voterIds = new ArrayList<>();
                            votersByOption.put(optionId, voterIds);
                        }
                        ((List) voterIds).add(voterId);
                    }
                }
                Iterable iterable = (Iterable) votes.values();
                int voterCount;
                // voterCount counts voters whose choice list is non-empty, not individual choices,
                // so the example above gives 2 even though three choices were made; a count that
                // wraps negative throws ArithmeticException.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    voterCount = 0;
                } else {
                    voterCount = 0;
                    for (PollVote vote : (Iterable<PollVote>) iterable) {
                        if (!vote.optionIds.isEmpty() && ++voterCount < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                }
                // A user with no entry in votes gets an empty choice list, which makes voted false
                // and, in a quiz, keeps results hidden until the poll closes.
                PollVote myVote = (PollVote) votes.get(currentUserId);
                List myChoices;
                if (myVote != null) {
                    myChoices = myVote.optionIds;
                } else {
                    myChoices = EmptyList.instance;
                }
                boolean voted = !myChoices.isEmpty();
                boolean pollClosed = poll.closed;
                String correctOption = poll.correctOptionId;
                // votedCorrectly stays null unless the poll has a correct option and the user
                // picked something; then it tells whether the correct id is among the user's
                // choices.
                Boolean votedCorrectly = correctOption != null && !myChoices.isEmpty() ? Boolean.valueOf(myChoices.contains(poll.correctOptionId)) : null;
                int capacity = Iterables.collectionSizeOrDefault(options, 10);
                ArrayList optionResults = new ArrayList<>(capacity);
                for (PollOption option : (List<PollOption>) options) {
                    String optionId = option.id;
                    Integer integer = (Integer) counts.get(optionId);
                    int count;
                    if (integer != null) {
                        count = integer;
                    } else {
                        count = 0;
                    }
                    String id = option.id;
                    String optionText = option.text;
                    String authorId = option.authorId;
                    int percent;
                    if (voterCount > 0) {
                        // Percentages are taken against voters, not choices, and rounded: in the
                        // example a gets round(2 * 100 / 2) = 100 and b gets round(1 * 100 / 2) =
                        // 50, so multiple-answer polls can add up past 100. With no voters every
                        // option shows 0, which also avoids dividing by zero.
                        percent = Math.round(count * 100.0F / voterCount);
                    } else {
                        percent = 0;
                    }
                    boolean mine = myChoices.contains(optionId);
                    List voters = (List) votersByOption.get(optionId);
                    // Options nobody chose have no entry in votersByOption and get an empty voter
                    // list.
                    if (voters == null) {
                        voters = new ArrayList<>();
                    }
                    List voterList = ListUtils.toList(voters);
                    optionResults.add(new OptionResult(id, optionText, authorId, count, percent, mine, voterList));
                }
                // The summary stays remembered until the poll or the user changes, so later
                // recompositions reuse these counts without walking the votes again.
                rememberedSummary = new PollSummary(voterCount, voted, pollClosed, correctOption, votedCorrectly, optionResults);
                composer.updateRememberedValue(rememberedSummary);
            }
            PollSummary summary = (PollSummary) rememberedSummary;
            // closed and finished both come from summary.closed; canVote is its negation and
            // decides whether option rows react to clicks.
            boolean closed = summary.closed;
            int totalVoters = summary.totalVoters;
            ArrayList results = summary.options;
            boolean finished = summary.closed;
            boolean hasVoted = summary.hasVoted;
            String correctId = summary.correctOptionId;
            boolean canVote = !closed;
            // A quiz keeps its results hidden until the user has answered or the poll is closed.
            boolean hideResults;
            if (correctId != null && !hasVoted && !closed) {
                hideResults = true;
            } else {
                hideResults = false;
            }
            Object rememberedToggle = composer.rememberedValue();
            // The voter-list toggle is remembered with no key and starts false, so it keeps its
            // value across recompositions even when the poll data changes.
            if (rememberedToggle == empty) {
                rememberedToggle = StateFactory.mutableStateOf(Boolean.FALSE, NeverEqualPolicy.defaultPolicy);
                composer.updateRememberedValue(rememberedToggle);
            }
            MutableState showVoters = (MutableState) rememberedToggle;
            // The card's border is 1.0 wide and uses the accent color at half alpha on the user's
            // own messages and colors.n otherwise; clip and border share a rounded shape of 16,
            // and the background is colors.l.
            Modifier2 cardModifier = androidx.compose.foundation.layout.a.i(NameFormatter.border(androidx.compose.foundation.a.b(ExceptionHandling.clip(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(modifierCompanion,
                    0.94F), 0.0F, 4.0F, 1), Shapes.roundedCorner(16.0F)), colors.l, LayoutDefaults.rectangleShape), 1.0F, isOwn ? ColorValue.copyAlpha(0.5F, accentColor) : colors.n, Shapes.roundedCorner(16.0F)),
                    14.0F);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = StreamCloser.materializeModifier(composer, cardModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // Emits the card's column node: created while inserting, reused otherwise. Measure
            // policy and composition locals are always set, the compound key hash only when
            // inserting or when the remembered value differs, and the modifier last; every node
            // emitted in this class follows the same sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.setMeasurePolicy, columnPolicy);
            Updater.set(composer, UiNodeSetters.setLocalMap, localMap);
            CompositeKeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilderFactory.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, UiNodeSetters.setModifier, materialized);
            String text = message.getText();
            // A blank message text falls back to a fixed title; the question is drawn at 15sp,
            // semibold, with a line height of 20sp.
            SnackbarHost.showText(StringChecks.isBlank(text) ? "\u041e\u043f\u0440\u043e\u0441" : text, null, colors.s, TextUnits.sp(15), null, FontWeight.semiBold, null, 0L,
                    null, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 199680, 6, 130002);
            StringCollector tags = ListFactory.builder();
            // The quiz tag and the multiple-answers tag exclude each other, with the quiz tag
            // winning; the custom-option and finished tags are added independently. A closed quiz
            // that allows custom options, for example, yields three tags joined by " · ".
            if (correctId != null) {
                tags.add("\u0412\u0438\u043a\u0442\u043e\u0440\u0438\u043d\u0430");
            } else if (poll.multipleAnswers) {
                tags.add("\u041c\u043e\u0436\u043d\u043e \u043d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043e\u0442\u0432\u0435\u0442\u043e\u0432");
            }
            if (allowsCustom) {
                tags.add("\u043c\u043e\u0436\u043d\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u0432\u043e\u0439 \u0432\u0430\u0440\u0438\u0430\u043d\u0442");
            }
            if (finished) {
                tags.add("\u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d");
            }
            StringCollector tagList = ListFactory.build(tags);
            // An empty tag list draws nothing, but an empty replace group is still opened so both
            // outcomes keep the same group structure.
            if (!tagList.isEmpty()) {
                composer.startReplaceGroup(-369277461);
                String tagLine = ListUtils.joinToString(tagList, " \u00b7 ", null, null, null, 62);
                long tagColor = colors.t;
                long tagSize = TextUnits.sp(11);
                SnackbarHost.showText(tagLine, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13), tagColor, tagSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-373329812);
                composer.end(false);
            }
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 10.0F));
            composer.startReplaceGroup(-843186501);
            // Each option row receives its own remembered vote lambda, rebuilt when the poll
            // instance, the user, the option or onVote changes; (dirty & 0x1c00) == 2048 reads
            // onVote's slot as changed.
            for (OptionResult option : (ArrayList<OptionResult>) results) {
                boolean multiple = poll.multipleAnswers;
                String correct = summary.correctOptionId;
                // The correct option is revealed only in a quiz, and only after the user has voted
                // or the poll is closed.
                boolean revealCorrect = correct != null && (hasVoted || finished);
                boolean lambdaChanged = composer.changedInstance(poll) | userBits == 32 | composer.changedInstance(option) | (dirty & 0x1c00) == 2048;
                Object onClick = composer.rememberedValue();
                if (lambdaChanged || onClick == empty) {
                    VoteLambda vote = new VoteLambda(poll, currentUserId, option, onVote, 6);
                    composer.updateRememberedValue(vote);
                    onClick = vote;
                }
                // dirty >> 15 & 0x70 moves resolveName's slot from this function's seventh
                // position into pollOptionRow's second, and | 8 sets the bit that makes
                // pollOptionRow compare the option by instance rather than with equals.
                pollOptionRow(option, resolveName, multiple, correct, revealCorrect, hideResults, canVote, accentColor, (Action) onClick, composer, dirty >> 15 & 0x70 | 8);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 4.0F));
            }
            composer.end(false);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 4.0F));
            RowMeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int footerKeyHash = composer.compoundKeyHash;
            LocalMap footerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 footerModifier = StreamCloser.materializeModifier(composer, modifierCompanion);
            NodeConstructor footerConstructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(footerConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.setMeasurePolicy, footerPolicy);
            Updater.set(composer, UiNodeSetters.setLocalMap, footerLocalMap);
            CompositeKeySetter footerKeySetter = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), footerKeyHash)) {
                StringBuilderFactory.applyKeyHash(footerKeyHash, composer, footerKeyHash, footerKeySetter);
            }
            Updater.set(composer, UiNodeSetters.setModifier, footerModifier);
            String votesLabel;
            // The footer explains that results are hidden, gives the voter count after a fixed
            // prefix when there is at least one voter, and shows a fixed no-votes label otherwise.
            if (hideResults) {
                votesLabel = "\u041e\u0442\u0432\u0435\u0442\u044c\u0442\u0435, \u0447\u0442\u043e\u0431\u044b \u0443\u0432\u0438\u0434\u0435\u0442\u044c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442";
            } else {
                votesLabel = totalVoters > 0
                        ? StringBuilderFactory.withNumber(totalVoters, "\u041f\u0440\u043e\u0433\u043e\u043b\u043e\u0441\u043e\u0432\u0430\u043b\u0438: ")
                        : "\u0413\u043e\u043b\u043e\u0441\u043e\u0432 \u043f\u043e\u043a\u0430 \u043d\u0435\u0442";
            }
            SnackbarHost.showText(votesLabel, null, colors.t, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            // The voter toggle is offered only when results are visible and someone has voted; its
            // click lambda is built once from showVoters, and its label follows the toggle's
            // current value.
            if (!hideResults && totalVoters > 0) {
                composer.startReplaceGroup(-1759850445);
                String toggleLabel = ((Boolean) showVoters.getValue()).booleanValue() ? "  \u0441\u043a\u0440\u044b\u0442\u044c"
                        : "  \u043a\u0442\u043e \u043a\u0430\u043a";
                long toggleColor = colors.C;
                long toggleSize = TextUnits.sp(11);
                Object onToggle = composer.rememberedValue();
                if (onToggle == empty) {
                    onToggle = new ToggleLambda(4, showVoters);
                    composer.updateRememberedValue(onToggle);
                }
                SnackbarHost.showText(toggleLabel, androidx.compose.foundation.a.f(modifierCompanion, false, null, (ro1) onToggle, 7), toggleColor, toggleSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131056);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1765758704);
                composer.end(false);
            }
            Spacers.spacer(composer, Weights.fillRemaining());
            long timestamp = message.getTimestamp();
            Locale locale = Locale.getDefault();
            // The time is formatted as HH:mm in the device's default locale from the message
            // timestamp, read as milliseconds since the epoch as Date expects.
            String time = new SimpleDateFormat("HH:mm", locale).format(new Date(timestamp));
            SnackbarHost.showText(time, null, colors.t, TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            // Only the user's own messages show the status icon from message.getStatus(), after a
            // 4-wide spacer.
            if (isOwn) {
                composer.startReplaceGroup(-1759333706);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 4.0F));
                StatusIcons.statusIcon(message.getStatus(), colors.y, colors.C, composer, 0);
            } else {
                composer.startReplaceGroup(-1765758704);
            }
            composer.end(false);
            // end(true) closes the footer row's node; the card's column stays open for the
            // sections below.
            composer.end(true);
            // The voter list requires both the toggle and visible results, so while a quiz hides
            // results no voters are listed even if the toggle was left on.
            if ((Boolean) showVoters.getValue() && !hideResults) {
                composer.startReplaceGroup(-366598906);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 6.0F));
                for (OptionResult option : (ArrayList<OptionResult>) results) {
                    composer.startReplaceGroup(-366515609);
                    // Options without voters still open and close their group before being
                    // skipped, keeping groups balanced for each option.
                    if (option.voters.isEmpty()) {
                        composer.end(false);
                        continue;
                    }
                    String optionText = option.text;
                    List voters = option.voters;
                    // The name lambda is rebuilt only when resolveName's slot reads changed
                    // (1048576 is its changed bit); the voter ids are mapped through it and joined
                    // with commas after the option text.
                    boolean resolverChanged = (dirty & 0x380000) == 1048576;
                    Object nameTransform = composer.rememberedValue();
                    if (resolverChanged || nameTransform == empty) {
                        nameTransform = new NameLambda(resolveName, 2);
                        composer.updateRememberedValue(nameTransform);
                    }
                    String votersLine = optionText + ": " + ListUtils.joinToString(voters, ", ", null, null, (DbTransaction) nameTransform, 30);
                    long votersColor = colors.s;
                    long votersSize = TextUnits.sp(11);
                    SnackbarHost.showText(votersLine, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7), votersColor, votersSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-373329812);
                composer.end(false);
            }
            // The actions row appears only on open polls, and only when custom options are allowed
            // or the message is the user's own.
            if (!closed && (allowsCustom || isOwn)) {
                composer.startReplaceGroup(-366085050);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(modifierCompanion, 6.0F));
                RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int actionsKeyHash = composer.compoundKeyHash;
                LocalMap actionsLocalMap = composer.currentCompositionLocalMap();
                Modifier2 actionsModifier = StreamCloser.materializeModifier(composer, modifierCompanion);
                NodeConstructor actionsConstructor = UiNodeSetters.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(actionsConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeSetters.setMeasurePolicy, actionsPolicy);
                Updater.set(composer, UiNodeSetters.setLocalMap, actionsLocalMap);
                CompositeKeySetter actionsKeySetter = UiNodeSetters.setCompositeKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), actionsKeyHash)) {
                    StringBuilderFactory.applyKeyHash(actionsKeyHash, composer, actionsKeyHash, actionsKeySetter);
                }
                Updater.set(composer, UiNodeSetters.setModifier, actionsModifier);
                // Adding is capped: with 12 or more options the add action disappears even when
                // custom options are allowed.
                if (allowsCustom && options.size() < 12) {
                    composer.startReplaceGroup(-1356637442);
                    long addColor = colors.C;
                    long addSize = TextUnits.sp(12);
                    // The add and close lambdas are rebuilt only when the onAddOption or
                    // onClosePoll slot reads changed, at 16384 and 131072 respectively.
                    boolean addChanged = (dirty & 0xe000) == 16384;
                    Object onAddClick = composer.rememberedValue();
                    if (addChanged || onAddClick == empty) {
                        onAddClick = new ClickLambda(7, onAddOption);
                        composer.updateRememberedValue(onAddClick);
                    }
                    SnackbarHost.showText("+ \u0441\u0432\u043e\u0439 \u0432\u0430\u0440\u0438\u0430\u043d\u0442",
                            androidx.compose.foundation.a.f(modifierCompanion, false, null, (ro1) onAddClick, 7), addColor, addSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 16.0F));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1364053789);
                    composer.end(false);
                }
                if (isOwn) {
                    composer.startReplaceGroup(-1356287948);
                    long closeColor = colors.t;
                    long closeSize = TextUnits.sp(12);
                    boolean closeChanged = (dirty & 0x70000) == 131072;
                    Object onCloseClick = composer.rememberedValue();
                    if (closeChanged || onCloseClick == empty) {
                        onCloseClick = new ClickLambda(8, onClosePoll);
                        composer.updateRememberedValue(onCloseClick);
                    }
                    SnackbarHost.showText("\u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c",
                            androidx.compose.foundation.a.f(modifierCompanion, false, null, (ro1) onCloseClick, 7), closeColor, closeSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                } else {
                    composer.startReplaceGroup(-1364053789);
                }
                composer.end(false);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-373329812);
            }
            // These close the actions group and then the card's column node opened before the
            // question.
            composer.end(false);
            composer.end(true);
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the original changed value, not dirty, so the rerun compares
        // every argument afresh.
        restart = new PollContentLambda(message, currentUserId, isOwn, onVote, onAddOption, onClosePoll, resolveName, changed, 1);
        scope.updateBlock = restart;
    }

    /**
     * Shows the poll creation dialog. Its form state (question, option texts, multiple-choice,
     * custom-option and quiz flags, correct index and error text) is created once and handed to
     * the dialog's content lambdas.
     */
    public static final void pollTitleBar(Action onDismiss, Function2 onCreate, Composer composer, int changed) {
        e91 policy = NeverEqualPolicy.defaultPolicy;
        composer.startRestartGroup(-766898196);
        // Only onCreate is compared here; onDismiss contributes only the caller's bits, and 18
        // under mask 0x13 means both are unchanged with bit 0 clear.
        if (((changed | (composer.changedInstance(onCreate) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            Object rememberedQuestion = composer.rememberedValue();
            Marker empty = ComposerCompanion.empty;
            if (rememberedQuestion == empty) {
                rememberedQuestion = StateFactory.mutableStateOf("", policy);
                composer.updateRememberedValue(rememberedQuestion);
            }
            MutableState question = (MutableState) rememberedQuestion;
            Object rememberedOptions = composer.rememberedValue();
            if (rememberedOptions == empty) {
                // The option list starts with two empty entries, held in a MessageList remembered
                // once rather than in a state holder.
                String[] initialOptions = {"", ""};
                MessageList list = new MessageList();
                list.addAll(ByteArrays.asList(initialOptions));
                composer.updateRememberedValue(list);
                rememberedOptions = list;
            }
            MessageList optionTexts = (MessageList) rememberedOptions;
            Object rememberedMultiple = composer.rememberedValue();
            if (rememberedMultiple == empty) {
                rememberedMultiple = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedMultiple);
            }
            MutableState multipleChoice = (MutableState) rememberedMultiple;
            Object rememberedCustom = composer.rememberedValue();
            if (rememberedCustom == empty) {
                rememberedCustom = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedCustom);
            }
            MutableState allowCustom = (MutableState) rememberedCustom;
            Object rememberedQuiz = composer.rememberedValue();
            if (rememberedQuiz == empty) {
                rememberedQuiz = StateFactory.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedQuiz);
            }
            MutableState quizMode = (MutableState) rememberedQuiz;
            Object rememberedCorrect = composer.rememberedValue();
            if (rememberedCorrect == empty) {
                rememberedCorrect = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedCorrect);
            }
            MutableState correctIndex = (MutableState) rememberedCorrect;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null, policy);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorText = (MutableState) rememberedError;
            long container = colors.E;
            // PollEditorContent and PollEditorFields receive the same state instances, so values
            // edited through one are the values the other reads; the dialog's container color is
            // colors.E.
            Offset.alertDialog(onDismiss, ComposableLambdas.rememberComposableLambda(-953570017, new PollEditorContent(onDismiss, onCreate, question, multipleChoice, quizMode, correctIndex, allowCustom, errorText, optionTexts), composer), null,
                    ComposableLambdas.rememberComposableLambda(-465522911, new DialogButtons(onDismiss, colors, 1), composer), ComposableLambdas.rememberComposableLambda(22524195, new DialogTitle(colors, 12), composer),
                    ComposableLambdas.rememberComposableLambda(-1880935900, new PollEditorFields(optionTexts, question, quizMode, correctIndex, colors, multipleChoice, allowCustom, errorText), composer), null, container, 0L, 0L, 0L, null, composer,
                    1772598, 16020);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestartLambda(onDismiss, changed, 15, onCreate);
        }
    }

    /**
     * Draws one option as a rounded box: an animated share bar behind a row holding the choice
     * marker, the option text with its author, and the vote count.
     */
    public static final void pollOptionRow(OptionResult option, DbTransaction resolveName, boolean multiple, String correctId, boolean revealCorrect, boolean hideResults, boolean clickable, long accentColor, Action onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-1175090840);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects identity comparison for option; pollMessageContent always
            // sets it, and without it equals is used.
            dirty = (((changed & 8) == 0 ? composer.changed(option) : composer.changedInstance(option)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(resolveName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(multiple) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(correctId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(revealCorrect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(hideResults) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(clickable) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedLong(accentColor) ? 8388608 : 4194304;
        }
        // onClick occupies the tenth slot; the skip test then expects the unchanged bit of all ten
        // slots with bit 0 clear (38347922 under mask 0x2492493).
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        if ((dirtyAll & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            // Border priority: once results are revealed the correct option gets colors.z and the
            // user's other picks colors.B; before that the user's picks use the accent color;
            // anything else is transparent. In a revealed quiz where the user chose b and a is
            // correct, a gets z, b gets B and the rest no border.
            long borderColor = revealCorrect && option.id.equals(correctId) ? colors.z : revealCorrect && option.mine ? colors.B : option.mine ? accentColor : ColorValue.transparent;
            // The share animates over 250 ms toward percent / 100, so 50 becomes 0.5, and toward 0
            // while results are hidden.
            ValueHolder5 share = Animations.animateFloat(hideResults ? 0.0F : option.percent / 100.0F, ListFactory.tween(250, 0, null, 6), "PollShare", composer, 3120, 20);
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier2 clipped = ExceptionHandling.clip(androidx.compose.foundation.layout.c.d(modifierCompanion, 1.0F), Shapes.roundedCorner(10.0F));
            long background = colors.m;
            Marker rectangle = LayoutDefaults.rectangleShape;
            // A transparent border color adds no border at all; otherwise a border 1.5 wide in a
            // rounded shape of 10 follows the background.
            Modifier2 framed = androidx.compose.foundation.a.b(clipped, background, rectangle)
                    .then(ColorValue.equalsColor(borderColor, ColorValue.transparent) ? modifierCompanion : NameFormatter.border(modifierCompanion, 1.5F, borderColor, Shapes.roundedCorner(10.0F)));
            Modifier2 clickModifier;
            // Rows are clickable only while voting is allowed; the click lambda is rebuilt when
            // onClick's slot reads changed (67108864).
            if (clickable) {
                composer.startReplaceGroup(314140799);
                boolean clickChanged = (dirtyAll & 0xe000000) == 67108864;
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == ComposerCompanion.empty) {
                    rememberedClick = new ClickLambda(9, onClick);
                    composer.updateRememberedValue(rememberedClick);
                }
                clickModifier = androidx.compose.foundation.a.f(modifierCompanion, false, null, (ro1) rememberedClick, 7);
                composer.end(false);
            } else {
                composer.startReplaceGroup(314141712);
                composer.end(false);
                clickModifier = modifierCompanion;
            }
            Modifier2 rowModifier = framed.then(clickModifier);
            BoxAlignment topStart = Alignments.topStart;
            BoxMeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = StreamCloser.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            ListItemDefaults setLocalMap = UiNodeSetters.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            CompositeKeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilderFactory.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ListItemDefaults setModifier = UiNodeSetters.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The bar is emitted only while the animated share is above zero, so once results
            // become hidden it remains until the animation reaches 0. It is a box built from the
            // share value in the accent color at 0.22 alpha.
            if (((Number) share.getValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(1616532976);
                Modifier2 fillParent = androidx.compose.foundation.layout.b.a.b();
                BoxMeasurePolicy fillPolicy = BoxKt.boxMeasurePolicy(topStart, false);
                int fillKeyHash = composer.compoundKeyHash;
                LocalMap fillLocalMap = composer.currentCompositionLocalMap();
                Modifier2 fillModifier = StreamCloser.materializeModifier(composer, fillParent);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, fillPolicy);
                Updater.set(composer, setLocalMap, fillLocalMap);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), fillKeyHash)) {
                    StringBuilderFactory.applyKeyHash(fillKeyHash, composer, fillKeyHash, setKeyHash);
                }
                Updater.set(composer, setModifier, fillModifier);
                BoxKt.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.d(modifierCompanion,
                        ((Number) share.getValue()).floatValue()), 1.0F), ColorValue.copyAlpha(0.22F, accentColor), rectangle), composer, 0);
                composer.end(true);
            } else {
                composer.startReplaceGroup(1606947156);
            }
            composer.end(false);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier2 padded = androidx.compose.foundation.layout.a.j(modifierCompanion, 10.0F, 9.0F);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = StreamCloser.materializeModifier(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringBuilderFactory.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            boolean mine = option.mine;
            String by = option.by;
            // One of four fixed glyphs is chosen from two facts: whether the option is the user's
            // and whether the poll allows several answers.
            String marker = mine && multiple ? "\u2611" : mine ? "\u25c9" : multiple ? "\u2610" : "\u25cb";
            SnackbarHost.showText(marker, null, colors.s, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 8.0F));
            Modifier2 weighted = Weights.fillRemaining();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutDefaults.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = StreamCloser.materializeModifier(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringBuilderFactory.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, columnMaterialized);
            SnackbarHost.showText(option.text, null, colors.s, TextUnits.sp(14), null, null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, composer,
                    3072, 6, 130034);
            // An author line, resolved through resolveName behind a fixed prefix, is drawn only
            // when option.by is set.
            if (by != null) {
                composer.startReplaceGroup(-1417259966);
                SnackbarHost.showText("\u043e\u0442 " + resolveName.invoke(by), null, colors.t, TextUnits.sp(10), null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 3072, 0, 131058);
            } else {
                composer.startReplaceGroup(-1428298694);
            }
            composer.end(false);
            composer.end(true);
            // The count is omitted while results are hidden, so a quiz shows no numbers before the
            // user answers.
            if (!hideResults) {
                composer.startReplaceGroup(-1747131103);
                Spacers.spacer(composer, androidx.compose.foundation.layout.c.p(modifierCompanion, 8.0F));
                SnackbarHost.showText(String.valueOf(option.count), null, colors.s, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3072, 0, 131058);
            } else {
                composer.startReplaceGroup(-1758430448);
            }
            composer.end(false);
            // These close the content row and then the outer box, innermost first.
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowLambda(option, resolveName, multiple, correctId, revealCorrect, hideResults, clickable, accentColor, onClick, changed);
        }
    }

    /**
     * Shows a dialog with a single text input whose value starts empty and is remembered once; the
     * content lambda gets onSubmit, onDismiss and that input state, and the field lambda the same
     * state.
     */
    public static final void pollInputRow(Action onDismiss, DbTransaction onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(-1430766924);
        // Only onSubmit is compared; onDismiss's bits come from the caller alone.
        if (((changed | (composer.changedInstance(onSubmit) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            Object rememberedInput = composer.rememberedValue();
            if (rememberedInput == ComposerCompanion.empty) {
                rememberedInput = StateFactory.mutableStateOf("", NeverEqualPolicy.defaultPolicy);
                composer.updateRememberedValue(rememberedInput);
            }
            MutableState input = (MutableState) rememberedInput;
            long container = colors.E;
            Offset.alertDialog(onDismiss, ComposableLambdas.rememberComposableLambda(-1617438745, new ComposeContentLambda2(onSubmit, onDismiss, input, 14), composer), null, ComposableLambdas.rememberComposableLambda(-1129391639, new DialogButtons(onDismiss, colors, 2), composer),
                    ComposableLambdas.rememberComposableLambda(-641344533, new DialogTitle(colors, 13), composer), ComposableLambdas.rememberComposableLambda(1750162668, new StateLambda(13, input), composer), null, container, 0L, 0L, 0L,
                    null, composer, 1772598, 16020);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestartLambda(onDismiss, changed, 16, onSubmit);
        }
    }

    /**
     * Draws a checkbox followed by its label; the label switches to the secondary color while
     * disabled.
     */
    public static final void pollLabel(String label, boolean checked, boolean enabled, DbTransaction onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-138867906);
        // checked is always compared, ignoring the caller's bits for its slot; enabled is compared
        // only when the caller left its slot empty, and label and onCheckedChange rely on the
        // caller alone. 1170 under mask 0x493 is the unchanged bit of all four slots with bit 0
        // clear.
        int dirty = (composer.changedBoolean(checked) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            sr3 colors = (sr3) composer.consume(ae3.c);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(ModifierCompanion.instance, 1.0F), 0.0F,
                    4.0F, 0.0F, 0.0F, 13);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutDefaults.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = StreamCloser.materializeModifier(composer, rowModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            Updater.set(composer, UiNodeSetters.setLocalMap, localMap);
            CompositeKeySetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                StringBuilderFactory.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, UiNodeSetters.setModifier, materialized);
            // dirty >> 3 & 0xe moves checked's slot into slot 0 and dirty << 3 & 0x1c00 moves
            // enabled's slot into slot 3, matching the checkbox's argument order.
            LayoutDefaults.checkbox(checked, onCheckedChange, null, enabled, null, composer, dirty >> 3 & 0xe | 0x30 | dirty << 3 & 0x1c00);
            SnackbarHost.showText(label, null, enabled ? colors.s : colors.t, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131058);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelLambda(label, checked, enabled, onCheckedChange, changed);
        }
    }

    /**
     * Provides a content color and a text style to content; the given style is merged into the
     * current local text style rather than put in its place.
     */
    public static final void provideContentColor(long color, TextStyleSpec style, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(-716124955);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidedValue[] values = new ProvidedValue[2];
            ProvidableLocal localTextStyle = SnackbarHost.localTextStyle;
            TextStyleSpec merged = ((TextStyleSpec) composer.consume(localTextStyle)).merge(style);
            values[0] = ContentColorLocals.localContentColor.provides(new ColorValue(color));
            values[1] = localTextStyle.provides(merged);
            // dirty >> 3 & 0x70 moves content's slot into the second slot Delay.provide expects,
            // with 8 added.
            Delay.provide(values, content, composer, dirty >> 3 & 0x70 | 8);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentColorLambda(color, style, content, changed, 0);
        }
    }

    /**
     * Resolves the ScreenViewModel for the current ViewModelStoreOwner, links it back to host, and
     * asks host to draw the view model's state with params.
     */
    public static final void bindViewModel(ScreenHost host, ScreenParams params, Composer composer, int changed) {
        composer.startRestartGroup(1211832233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(host) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(params) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1729797275);
            StoreOwner owner = LifecycleLocals.current(composer);
            // Without a ViewModelStoreOwner in the composition, throwIllegalState is called and
            // the method returns before any view model is fetched.
            if (owner == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that supply default extras pass them on; all others get the empty extras.
            ExtrasBundle extras = owner instanceof DefaultArgsOwner ? ((DefaultArgsOwner) owner).getDefaultExtras() : EmptyExtras.instance;
            ViewModelBase viewModel = ViewModelFactory.get(Reflection.factory.classOf(ScreenViewModel.class), owner, null, null, extras, composer);
            composer.end(false);
            ScreenViewModel screenViewModel = (ScreenViewModel) viewModel;
            // The view model holds host only through a WeakReference, so it does not keep the host
            // reachable; the reference is replaced on each composition that reaches this point.
            screenViewModel.hostRef = new WeakReference<>(host);
            // dirty << 6 & 0x380 moves host's slot into the third position and dirty & 0x70 keeps
            // params in the second, matching the content call's argument layout.
            host.content(screenViewModel.state, params, composer, dirty << 6 & 0x380 | dirty & 0x70);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostLambda(host, changed, 10, params);
        }
    }

    /**
     * Rounds up to the next integer: 2.1F gives 3, -2.7F gives -2, 5.0F stays 5. NaN gives 0 and
     * values beyond the int range saturate, as Math.round(float) does.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * An empty builder yields the shared ImmutableValues.empty instance instead of a new object;
     * otherwise the builder's values are handed to a new ImmutableValues.
     */
    public static ImmutableValues toImmutableList(ValueBuilder builder) {
        if (builder.values.size() == 0) {
            return ImmutableValues.empty;
        }
        return new ImmutableValues(Objects.requireNonNull(builder.values));
    }

    /**
     * Only 1 selects AlternateStrategy; 0 and any other value, such as 2 or -1, get a
     * DefaultStrategy.
     */
    public static Object createStrategy(int i) {
        if (i == 0) {
            return new DefaultStrategy();
        }
        if (i != 1) {
            return new DefaultStrategy();
        }
        return new AlternateStrategy();
    }

    /**
     * Two nulls, or the same reference, are equal; a null first argument with a non-null second is
     * not, and otherwise the first argument's equals decides.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Picks the font closest to the requested style: style & 1 asks for weight 700 instead of 400
     * and style & 2 for italic. The score is twice the weight distance plus 1 for an italic
     * mismatch, so italic only breaks ties between equal weights: asking for bold upright, a 700
     * italic scores 1 and beats a 600 upright at 200. The first lowest score wins, and an empty
     * array gives null.
     */
    public static FontFile findBestFontMatch(FontFile[] fonts, int style) {
        int targetWeight;
        boolean italic;
        if ((style & 1) == 0) {
            targetWeight = 400;
        } else {
            targetWeight = 700;
        }
        if ((style & 2) == 0) {
            italic = false;
        } else {
            italic = true;
        }
        FontFile best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFile font : fonts) {
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Uses the same ancestor walk as visitHoverIconAncestors and returns the first traversable
     * node whose traverse key equals key, whatever its class, or null when none is found; key must
     * be non-null since equals is called on it.
     */
    public static final TraversableNode findAncestorByKey(AttachableNode start, Object key) {
        if (((ModifierNode) start).node.isAttached) {
            ModifierNode current = ((ModifierNode) start).node.parent;
            LayoutNode layout = EventBusFactory.requireLayoutNode(start);
            while (layout != null) {
                if ((((ModifierNode) layout.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode node = current;
                            NodeVector stack = null;
                            while (node != null) {
                                if (node instanceof TraversableNode) {
                                    TraversableNode traversable = (TraversableNode) node;
                                    if (key.equals(traversable.getTraverseKey())) {
                                        return traversable;
                                    }
                                } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                node = EventBusFactory.pop(stack);
                            }
                        }
                    }
                }
                layout = layout.parent();
                if (layout != null) {
                    NodeChain nodes = layout.nodes;
                    if (nodes != null) {
                        current = (TailModifierNode) nodes.tail;
                        continue;
                    }
                }
                current = null;
            }
            return null;
        }
        Preconditions.throwIllegalState("visitAncestors called on an unattached node");
        return null;
    }

    /**
     * Returns the nearest ancestor with the same traverse key as start and exactly the same class,
     * or null; keys are compared with Checks.areEqual, so a null key on start is allowed.
     */
    public static final TraversableNode findMatchingAncestor(TraversableNode start) {
        ModifierNode self = ((ModifierNode) start).node;
        if (self.isAttached) {
            ModifierNode current = self.parent;
            LayoutNode layout = EventBusFactory.requireLayoutNode(start);
            while (layout != null) {
                if ((((ModifierNode) layout.nodes.head).aggregateChildKindSet & 0x40000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x40000) != 0) {
                            ModifierNode node = current;
                            NodeVector stack = null;
                            while (node != null) {
                                if (node instanceof TraversableNode) {
                                    TraversableNode other = (TraversableNode) node;
                                    if (Checks.areEqual(start.getTraverseKey(), other.getTraverseKey()) && start.getClass() == other.getClass()) {
                                        return other;
                                    }
                                } else if ((node.kindSet & 0x40000) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x40000) != 0) {
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new NodeVector(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    stack.add(node);
                                                    node = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                node = EventBusFactory.pop(stack);
                            }
                        }
                    }
                }
                layout = layout.parent();
                if (layout != null) {
                    NodeChain nodes = layout.nodes;
                    if (nodes != null) {
                        current = (TailModifierNode) nodes.tail;
                        continue;
                    }
                }
                current = null;
            }
            return null;
        }
        Preconditions.throwIllegalState("visitAncestors called on an unattached node");
        return null;
    }

    public static final boolean matchesFilter(ContentFilter filter, FilterTarget target) {
        return filter.matches(target);
    }

    /**
     * Fills %s placeholders in order; an argument whose toString throws an Exception is replaced
     * by a marker instead of aborting the formatting.
     */
    public static String lenientFormat(String template, Object... args) {
        int argIndex = 0;
        // Arguments are converted to strings in place, so the caller's varargs array is modified:
        // null becomes "null", and a failing toString is logged at WARNING under the logger named
        // com.google.common.base.Strings and replaced by a marker naming the object's class,
        // identity hash and the exception's class.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = StringBuilderFactory.builder("<", objectToString, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            args[i] = arg;
        }
        int length = template.length();
        // Capacity is the template length plus 16 per argument; StringBuilder grows beyond that
        // when needed.
        int capacity = args.length * 16 + length;
        StringBuilder sb = new StringBuilder(capacity);
        int templateStart = 0;
        // Each pass copies the template up to the next %s, then the argument, and resumes two
        // characters later; the loop stops early when no placeholder remains. lenientFormat("a %s
        // b %s", 1) gives "a 1 b %s", since the second placeholder has no argument.
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[argIndex]);
            templateStart = placeholderStart + 2;
        }
        sb.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in square brackets.
        if (argIndex < args.length) {
            // lenientFormat("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                sb.append(", ");
                sb.append(args[i]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static final UnitLong createUnitLong(long j) {
        int unspecifiedType = TextUnitTypes.unspecifiedType;
        return new UnitLong(j);
    }

    /**
     * Finds a tagged metadata table in a mapped font and returns a MetadataList positioned at the
     * root of the matching entry's data, or reports "Cannot read metadata." through
     * throwIoMessage.
     */
    public static MetadataList parseFontMetadata(MappedByteBuffer mappedByteBuffer) {
        // A duplicate has its own position and byte order, so the seeks and the switch to
        // little-endian below leave the caller's mapped buffer untouched.
        ByteBuffer buffer = mappedByteBuffer.duplicate();
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(buffer.position() + 4);
        // 4 header bytes were skipped; the table count is read as an unsigned 16-bit value, and
        // more than 100 tables is rejected.
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount <= 100) {
            ((Buffer) buffer).position(buffer.position() + 6);
            // After 6 more header bytes the position is at the first 16-byte table record: tag, 4
            // skipped bytes, unsigned 32-bit offset, 4 skipped bytes.
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    // Running out of records leaves metaOffset at -1, which leads to the failure
                    // report.
                    metaOffset = -1L;
                    break;
                }
                int tag = buffer.getInt();
                ((Buffer) buffer).position(buffer.position() + 4);
                metaOffset = buffer.getInt() & 0xffffffffL;
                ((Buffer) buffer).position(buffer.position() + 4);
                // 'meta' table tag
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                // The jump to the table is made relative to the current position; then 12 bytes of
                // the table header are skipped before the unsigned 32-bit entry count.
                int skip = (int) (metaOffset - buffer.position());
                ((Buffer) buffer).position(buffer.position() + skip);
                ((Buffer) buffer).position(buffer.position() + 12);
                long entryCount = buffer.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    // Each entry is 12 bytes: tag, data offset relative to the table start, and a
                    // skipped int; entries with other tags are passed over.
                    int tag = buffer.getInt();
                    long dataOffset = buffer.getInt() & 0xffffffffL;
                    buffer.getInt();
                    // 'Emji' or 'emji' metadata tags
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) buffer).position((int) (dataOffset + metaOffset));
                    // The position was set to the table offset plus the entry's data offset, so a
                    // table at 4096 with data at 64 puts it at 4160.
                    MetadataList metadata = new MetadataList();
                    // From here the data is read little-endian: the int at the position is a root
                    // offset, the table sits that far ahead, and the int stored at the table tells
                    // how far back its vtable starts, whose first short is its size. With position
                    // 4160, root offset 12 and a stored 8, the table is at 4172 and the vtable at
                    // 4164. These absolute gets do not move the position.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = buffer.getInt(buffer.position());
                    int tablePosition = buffer.position() + rootOffset;
                    metadata.buffer = buffer;
                    metadata.position = tablePosition;
                    int vtableStart = metadata.vtableStart = tablePosition - buffer.getInt(tablePosition);
                    metadata.vtableSize = ((ByteBuffer) metadata.buffer).getShort(vtableStart);
                    return metadata;
                }
            }
            // Reached when no matching table exists or no entry carries either accepted tag.
            PrimitiveFactory.throwIoMessage("Cannot read metadata.");
            return null;
        }
        PrimitiveFactory.throwIoMessage("Cannot read metadata.");
        return null;
    }

    /**
     * Returns a copy of style in which every unspecified field is replaced by its default;
     * platform span and paragraph styles, the line-height style and the platform text style pass
     * through unchanged.
     */
    public static final TextStyleSpec mergeTextStyle(TextStyleSpec style, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyleSpec.defaultStyle;
        SpanStyleSpec span = style.spanStyle;
        TextForeground defaultForeground = SpanDefaults.defaultForeground;
        TextForeground foreground = span.foreground;
        long letterSpacing = span.letterSpacing;
        // Span fields fall back one by one: unspecified foreground, font size and letter spacing
        // take SpanDefaults values, a null weight becomes normal, a missing font style 0, a
        // missing synthesis 1, a missing family the default family and missing feature settings
        // the empty string.
        TextForeground resolvedForeground = foreground.equals(UnspecifiedForeground.instance) ? SpanDefaults.defaultForeground : foreground;
        long fontSize = span.fontSize;
        if (TextUnits.isUnspecified(fontSize)) {
            fontSize = SpanDefaults.defaultFontSize;
        }
        FontWeight weight = span.fontWeight;
        FontWeight resolvedWeight = weight == null ? FontWeight.normal : weight;
        FontStyleValue fontStyle = span.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedStyle = new FontStyleValue(styleValue);
        FontSynthesisValue synthesis = span.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 1;
        FontSynthesisValue resolvedSynthesis = new FontSynthesisValue(synthesisValue);
        FontFamilySpec family = span.fontFamily;
        FontFamilySpec resolvedFamily = family == null ? FontFamilySpec.defaultFamily : family;
        String features = span.fontFeatureSettings;
        String resolvedFeatures = features == null ? "" : features;
        long resolvedLetterSpacing = TextUnits.isUnspecified(letterSpacing) ? SpanDefaults.defaultLetterSpacing : letterSpacing;
        BaselineShiftValue shift = span.baselineShift;
        float multiplier = shift != null ? shift.multiplier : 0.0F;
        BaselineShiftValue resolvedShift = new BaselineShiftValue(multiplier);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.none : transform;
        Locales locales = span.localeList;
        // A null locale list is replaced by LocaleProvider.current().
        if (locales == null) {
            Locales emptyLocales = Locales.empty;
            locales = LocaleProvider.current();
        }
        long background = span.background;
        // A background equal to 16L is treated as unspecified and replaced by
        // SpanDefaults.defaultBackground; any other value is kept.
        long resolvedBackground = background == 16L ? SpanDefaults.defaultBackground : background;
        DecorationSpec decoration = span.textDecoration;
        DecorationSpec resolvedDecoration = decoration == null ? DecorationSpec.none : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.none : shadow;
        PlatformSpanStyle platformSpan = span.platformStyle;
        DrawStyleSpec drawStyle = span.drawStyle;
        DrawStyleSpec resolvedDrawStyle = drawStyle == null ? DrawStyles.fill : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, fontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, platformSpan, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int defaultMarker = ParagraphDefaults.defaultMarker;
        int textAlign = paragraph.textAlign;
        long lineHeight = paragraph.lineHeight;
        int textDirection = 5;
        // Text alignment and hyphens use Integer.MIN_VALUE as their unspecified value, becoming 5
        // and 1; a lineBreak of 0 becomes LineBreaks.simple.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        // Direction 3 resolves to 4 for layout direction ordinal 0 and stays 5 for ordinal 1;
        // Integer.MIN_VALUE resolves to 1 for ordinal 0 and 2 for ordinal 1; every other value is
        // kept. Any further ordinal reaches noWhenBranch and the method returns null.
        int direction = paragraph.textDirection;
        if (direction == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ThrowOnInvalidState.noWhenBranch();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (direction == Integer.MIN_VALUE) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ThrowOnInvalidState.noWhenBranch();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = direction;
        }
        long resolvedLineHeight = TextUnits.isUnspecified(lineHeight) ? ParagraphDefaults.lineHeight : lineHeight;
        TextIndentSpec indent = paragraph.textIndent;
        TextIndentSpec resolvedIndent = indent == null ? TextIndentSpec.none : indent;
        PlatformParagraphStyle platformParagraph = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.simple : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        TextMotionSpec motion = paragraph.textMotion;
        TextMotionSpec resolvedMotion = motion == null ? TextMotionSpec.still : motion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextStyle platformStyle = style.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * This body always throws IllegalStateException; only a subclass override can make the call
     * succeed.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource to a temporary file and loads a Typeface from it; null means no temp
     * file, a failed copy or a RuntimeException while loading, and style is not consulted.
     */
    public Typeface createFromResourceFile(Context context, Resources resources, int id, String path, int style) {
        File file = StateFactory.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            if (StateFactory.copyToFile(file, resources, id)) {
                return Typeface.createFromFile(file.getPath());
            }
            return null;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // The temp file is deleted on every path out of the try, including a successful load.
            file.delete();
        }
    }

    /**
     * Subclasses supply loading from a font family entry and from a set of font files.
     */
    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface createFromFontFiles(Context context, FontFile[] fonts, int style);

    /**
     * A row with a text and two text buttons, each handing the text to its callback (a game
     * invite: accept, decline). The button texts "Принять" and "Отклонить" are invented.
     */
    public static final void ActionRow(String text, DbTransaction onAccept, DbTransaction onDecline, Composer composer, int changed) {
        bn0 c = (bn0) composer;
        c.X(-1409);
        mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        // Each button hands the row's own text to its callback, so one callback can serve many
        // rows and still tell which one was answered.
        pu.l(() -> onAccept.invoke(text), null, false, null, null, null, textContent("Принять"), composer, 805306368, 510);
        pu.l(() -> onDecline.invoke(text), null, false, null, null, null, textContent("Отклонить"), composer, 805306368, 510);
        c.q(false);
    }

    /**
     * A dialog listing the items as text, with a close button; a click outside it dismisses it.
     * The close button's text "Закрыть" is invented.
     */
    public static final void ListPane(ro1 onDismiss, java.util.List items, bn0 composer, int changed) {
        t25.f(onDismiss, null, (hp1) (dialogComposer, dialogChanged) -> {
            bn0 c = (bn0) dialogComposer;
            for (Object item : items) {
                c.X(-1410);
                // String.valueOf turns a null item into the text "null" instead of failing.
                mv4.b(String.valueOf(item), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                c.q(false);
            }
            // The close button calls onDismiss directly, the same callback the dialog gets for
            // outside clicks.
            pu.l(onDismiss, null, false, null, null, null, textContent("Закрыть"), c, 805306368, 510);
            return q45.a;
        }, composer, 0, 0);
    }

    /**
     * A picker dialog: one text button per item, which hands the item to onSelect; a click outside
     * it runs onDismiss.
     */
    public static final void RenderList(java.util.ArrayList items, Action onDismiss, DbTransaction onSelect, Composer composer, int changed) {
        t25.f(onDismiss, null, (hp1) (dialogComposer, dialogChanged) -> {
            bn0 c = (bn0) dialogComposer;
            for (Object item : items) {
                c.X(-1411);
                // Each button's lambda captures its own item; choosing one only calls onSelect,
                // and this lambda does not call onDismiss.
                pu.l(() -> onSelect.invoke(item), null, false, null, null, null, textContent(String.valueOf(item)), c, 805306368, 510);
                c.q(false);
            }
            return q45.a;
        }, (bn0) composer, 0, 0);
    }

    /** A button's content: the text alone. */
    private static ComposableLambda textContent(String text) {
        return new ComposableLambda(-1412, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (bn0) c, 6, 0, 131070);
            return q45.a;
        }, false);
    }
}
