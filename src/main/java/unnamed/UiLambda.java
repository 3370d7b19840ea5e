/*
 * A two-argument function object whose fixed kind picks one of nine bodies over the stored arg.
 * Kinds 0 to 3 and the fallback treat p1 as a composer (bn0) and p2 as an int and draw UI. Kind 4
 * launches a ChatActionJob from two strings. Kind 5 is a fold step that counts coroutine context
 * elements. Kinds 6 and 7 search a CharSequence from a start index. Kinds 6 and 7 return a yd3 of
 * position and length, or null. Kind 5 returns an Integer, and the rest return q45.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import ru.alrotix.qky_bt.MainActivity;

/**
 * Two-argument lambdas; {@code kind} selects which body runs.
 */
public final class UiLambda implements hp1 {

    /**
     * Values 0 to 7 have their own cases; any other value runs the update-dialog title body.
     */
    public final int kind;

    /**
     * Cast per kind to oy2, MenuItem, BubbleStyle, vj4, ChatViewModel, SafeCollector, char[], List
     * of String or UpdateUiState; the wrong type throws ClassCastException inside u.
     */
    public final Object arg;

    public UiLambda(final Object arg, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The middle int is not stored, so this builds the same object as the two-argument
     * constructor.
     */
    public UiLambda(final Object arg, final int ignored, final int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object u(final Object p1, final Object p2) {

        final int kind = this.kind;
        final Object arg = this.arg;
        final Unit unit = q45.a;
        switch (kind) {
            case 0: {
                final oy2 modifier = (oy2) arg;
                final bn0 composer = (bn0) p1;
                ((Integer) p2).getClass();
                zn2.c(composer, modifier);
                return unit;
            }
            case 1: {
                final MenuItem menuItem = (MenuItem) arg;
                final bn0 composer2 = (bn0) p1;
                ((Integer) p2).getClass();
                ChatMediaUtilsKt.MenuItemContent(menuItem, composer2, go2.P(1));
                return unit;
            }
            case 2: {
                final BubbleStyle bubbleStyle = (BubbleStyle) arg;
                final bn0 composer3 = (bn0) p1;
                // The body is skipped through S() only when the low two bits of p2 equal 2 and E()
                // is true; for example p2 = 6 gives 6 & 3 = 2, while p2 = 7 gives 3 and draws.
                if ((((int) p2 & 3) == 2) && composer3.E()) {
                    composer3.S();
                } else {
                    final String text = bubbleStyle.overlay;
                    final long color = bubbleStyle.tint;
                    final long packInt = is2.j(8);
                    mv4.b(text, androidx.compose.foundation.layout.a.j(ly2.X, 6.0f, 2.0f), color, packInt, null, dn1.i0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 199728, 0, 131024);
                }
                return unit;
            }
            case 3: {
                final vj4 listState = (vj4) arg;
                final bn0 composer4 = (bn0) p1;
                if ((((int) p2 & 3) == 2) && composer4.E()) {
                    composer4.S();
                } else {
                    // Case 3 drives composer4 step by step: b0 first, then l with the sm0.b
                    // constructor when O is set or k0 otherwise, then bo2.I writes instance,
                    // applier, the key hash and the modifier into the sm0 slots. The calls keep
                    // this order and end with q(true).
                    final dj0 instance = bj0.a(ku2.c_2, ls1.p0, composer4, 0);
                    final int compoundKeyHash = composer4.P;
                    final bg3 applier = composer4.m();
                    final ly2 modifierCompanion = ly2.X;
                    final oy2 rememberScope = u32.M(composer4, modifierCompanion);
                    tm0.g.getClass();
                    final sn0 constructor = sm0.b;
                    composer4.b0();
                    if (composer4.O) {
                        composer4.l(constructor);
                    } else {
                        composer4.k0();
                    }
                    bo2.I(composer4, sm0.f, instance);
                    bo2.I(composer4, sm0.e, applier);
                    final q hash = sm0.g;
                    // applyKeyHash runs only when O is set or N() differs from compoundKeyHash;
                    // otherwise the stored value stays.
                    if (composer4.O || !v32.m(composer4.N(), compoundKeyHash)) {
                        ChatStringFormatter.applyKeyHash(compoundKeyHash, composer4, compoundKeyHash, hash);
                    }
                    bo2.I(composer4, sm0.d, rememberScope);
                    mv4.b("\u0416\u0443\u0440\u043d\u0430\u043b \u0441\u043e\u0431\u044b\u0442\u0438\u0439", null, 0L, is2.j(19), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 199686, 0, 131030);
                    // The count shown is the current size of the list held by listState, handed to
                    // ChatStringFormatter.format together with two fixed strings.
                    final String format = ChatStringFormatter.format(((List) listState.getValue()).size(), "\u041f\u043e\u0441\u043b\u0435\u0434\u043d\u0438\u0435 ", " \u0437\u0430\u043f\u0438\u0441\u0435\u0439. \u0417\u0434\u0435\u0441\u044c \u0432\u0438\u0434\u043d\u043e, \u043f\u043e\u0447\u0435\u043c\u0443 \u0447\u0442\u043e-\u0442\u043e \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043b\u043e\u0441\u044c. \u041d\u043e\u043c\u0435\u0440\u0430 \u0432 \u0436\u0443\u0440\u043d\u0430\u043b\u0435 \u0441\u043a\u0440\u044b\u0442\u044b, \u043d\u043e \u043f\u0435\u0440\u0435\u0434 \u043e\u0442\u043f\u0440\u0430\u0432\u043a\u043e\u0439 \u043f\u043e\u0441\u0442\u043e\u0440\u043e\u043d\u043d\u0438\u043c \u0436\u0443\u0440\u043d\u0430\u043b \u0441\u0442\u043e\u0438\u0442 \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c.");
                    final long packInt2 = is2.j(12);
                    // The text colour is read from field s of the value composer4.k returns for
                    // qi0.a, so it follows whatever that lookup yields.
                    mv4.b(format, androidx.compose.foundation.layout.a.m(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), ((pi0) composer4.k(qi0.a)).s, packInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131056);
                    composer4.q(true);
                }
                return unit;
            }
            case 4: {
                final ChatViewModel chatContext = (ChatViewModel) arg;
                final String s = (String) p1;
                final String s2 = (String) p2;
                final int defaultFlag = MainActivity.DEFAULT_FLAG;
                // These null checks throw before any coroutine is launched, so a null string never
                // reaches ChatActionJob.
                s.getClass();
                s2.getClass();
                // ChatActionJob receives s2 ahead of s, the reverse of the p1, p2 order; action 0
                // adds the contact.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(chatContext), IoScope.context,
                        (scope, continuation) -> new ChatActionJob(chatContext, s2, s).invoke(0, (Continuation) continuation), 2);
                return unit;
            }
            case 5: {
                // Counts context elements and checks that emissions come from the collecting job.
                final SafeCollector scopedCoroutine = (SafeCollector) arg;
                // p1 is the running count carried from the previous element; p2 is the next
                // element of the emitting context.
                int count = (Integer) p1;
                final CoroutineContext.Element element = (CoroutineContext.Element) p2;
                final CoroutineContext.Key key = element.getKey();
                final CoroutineContext.Element collectElement = scopedCoroutine.collectContext.get(key);
                // Keys other than Job's compare by identity. A different element under the same
                // key returns Integer.MIN_VALUE, which also spoils every later count + 1.
                if (key != Job.Key) {
                    int n;
                    if (element != collectElement) {
                        n = Integer.MIN_VALUE;
                    } else {
                        n = count + 1;
                    }
                    return n;
                }
                // For the Job key the two jobs may differ, as long as the emitting job descends
                // from collectJob through ScopeCoroutine parents only.
                final Job collectJob = (Job) collectElement;
                Job emissionJob = (Job) element;
                Job parent;
                // Climbs parents while the job is a ScopeCoroutine. It stops at collectJob or at the
                // first job that is not one; a job without parent ends the climb with null.
                while (true) {
                    if (emissionJob == null) {
                        parent = null;
                        break;
                    }
                    if (emissionJob == collectJob || !(emissionJob instanceof ScopeCoroutine)) {
                        parent = emissionJob;
                        break;
                    }
                    emissionJob = emissionJob.getParent();
                }
                // Example: an emitting ScopeCoroutine whose parent is collectJob climbs once,
                // stops on collectJob, and returns count + 1. When collectJob is null, the climb
                // must reach null, and then the count is returned unchanged.
                if (parent == collectJob) {
                    int n2;
                    if (collectJob == null) {
                        n2 = count;
                    } else {
                        n2 = count + 1;
                    }
                    return n2;
                }
                // Any other stopping point, such as a plain job that is not collectJob, ends the
                // fold with this exception naming both jobs.
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + parent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            case 6: {
                final char[] chars = (char[]) arg;
                final CharSequence charSequence = (CharSequence) p1;
                final int intValue4 = (int) p2;
                charSequence.getClass();
                // A non-negative result is the first position, at or after the start index, that
                // hl4.E0 reports for chars, and the match always has length 1.
                final int indexOfAny = hl4.E0(charSequence, chars, intValue4, false);
                if (indexOfAny >= 0) {
                    return new yd3(indexOfAny, 1);
                }
                return null;
            }
            case 7: {
                // Finds the first of the strings occurring at or after the start index.
                final List list = (List) arg;
                final CharSequence charSequence2 = (CharSequence) p1;
                int n3 = (int) p2;
                charSequence2.getClass();
                yd3 match = null;
                // With exactly one string the search goes to hl4.D0. With more, the code itself
                // scans each position.
                if (list.size() == 1) {
                    final String s3 = (String) ci0.U0(list);
                    final int indexOfString = hl4.D0(charSequence2, s3, n3, false, 4);
                    if (indexOfString >= 0) {
                        match = new yd3(indexOfString, s3);
                    }
                } else {
                    // A negative start index is clamped to 0 so the scan never reads before the
                    // sequence.
                    if (n3 < 0) {
                        n3 = 0;
                    }
                    // The progression runs from n3 to length with step 1, so last equals length.
                    // Example: "abc" from 1 tries positions 1, 2 and 3, and if n3 is beyond length
                    // the scan is skipped and null results.
                    final r22 intProgression = new t22(n3, charSequence2.length(), 1);
                    final boolean b = charSequence2 instanceof String;
                    final int step = intProgression.Z;
                    final int last = intProgression.Y;
                    if (step > 0 && n3 <= last || step < 0 && last <= n3) {
                        search:
                        while (true) {
                            // Strings are tried in list order at each position, so at a shared
                            // position the earlier entry wins even when a later one is longer.
                            for (final Object item : list) {
                                final String next = (String) item;
                                // A String input uses String.regionMatches; other CharSequences go
                                // through hl4.L0 with the same offsets and length.
                                final boolean matches = b
                                        ? next.regionMatches(0, (String) charSequence2, n3, next.length())
                                        : hl4.L0(next, 0, charSequence2, n3, next.length(), false);
                                if (matches) {
                                    match = new yd3(n3, next);
                                    break search;
                                }
                            }
                            if (n3 == last) {
                                break;
                            }
                            n3 += step;
                        }
                    }
                }
                if (match != null) {
                    // The matched string is replaced by its length, so callers get position and
                    // length, as kind 6 returns.
                    return new yd3(match.X, ((String) match.Y).length());
                }
                return null;
            }
            default: {
                // Fallback body: same skip rule on p2 as the other drawing kinds, then one text
                // chosen by the concrete UpdateUiState type.
                final UpdateUiState dialogState = (UpdateUiState) arg;
                final bn0 composer5 = (bn0) p1;
                if ((((int) p2 & 3) == 2) && composer5.E()) {
                    composer5.S();
                } else {
                    String s4;
                    // An UpdateUiState not listed below gets an empty title.
                    if (dialogState instanceof CheckingState) {
                        s4 = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u044e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f";
                    } else if (dialogState instanceof NoUpdate) {
                        s4 = "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439 \u043d\u0435\u0442";
                    } else if (dialogState instanceof UpdateAvailable) {
                        // For UpdateAvailable and DownloadProgress the title is a fixed prefix
                        // followed by the version field of the state's info.
                        s4 = "\u0412\u0435\u0440\u0441\u0438\u044f ".concat(((UpdateAvailable) dialogState).info.version);
                    } else if (dialogState instanceof DownloadProgress) {
                        s4 = "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 ".concat(((DownloadProgress) dialogState).info.version);
                    } else if (dialogState instanceof UpdateDownloaded) {
                        s4 = "\u0413\u043e\u0442\u043e\u0432\u043e \u043a \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435";
                    } else if (dialogState instanceof InstallPermissionRequired) {
                        s4 = "\u041d\u0443\u0436\u043d\u043e \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u0435";
                    } else if (dialogState instanceof InstallStarted) {
                        s4 = "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430";
                    } else if (dialogState instanceof UpdateError) {
                        s4 = "\u041d\u0435 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u043e\u0441\u044c";
                    } else {
                        s4 = "";
                    }
                    mv4.b(s4, null, 0L, is2.j(19), null, dn1.g0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 199680, 0, 131030);
                }
                return unit;
            }
        }
    }
}
