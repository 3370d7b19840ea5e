/*
 * Collects unrelated static helpers: Compose composables for source picker rows, source cards,
 * section headers, choice chips, a channel-and-source picker screen and a game card shown inside a
 * chat message; hit-testing of text by bidi run; JSON parsers for a channel catalog and for saved
 * sources; a parser for a binary mesh box; an HTTP status line parser; MediaFormat setters; and
 * helpers over classifiers and their type arguments. Every composable follows one protocol with
 * the composer: open a restart group, fold argument changes into a dirty bit mask, skip the body
 * when nothing changed and skipping is allowed, emit layout nodes, then store a restart lambda on
 * the scope so the function can be rerun on its own. The class's own shared state is just the two
 * public icon fields; the divider styles are cached on the scheme object read from the
 * composition.
 */
package unnamed;

import android.graphics.RectF;
import android.media.MediaFormat;
import android.text.Layout;

import java.net.ProtocolException;
import java.nio.ByteBuffer;
import java.text.Bidi;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class AppUtilKt {

    /** The Visibility and VisibilityOff icons, built on first use. */
    public static sz1 visibility;
    public static sz1 visibilityOff;

    /**
     * Reads the color scheme from the composition local qi0.a and, on first use, builds a ky4 from
     * five scheme colors looked up through qi0.d, storing it in scheme.N so later calls reuse it.
     * The cached style is then passed through a(...) with the caller's color and ii0.g for the
     * other four slots, so only one color differs from the cached base.
     */
    public static ky4 rememberDividerStyle(long color, bn0 composer) {
        long unspecified = ii0.g;
        pi0 scheme = (pi0) composer.k(qi0.a);
        ky4 cached = scheme.N;
        // The assignment inside the conditional both fills the cache and yields the new value, so
        // the first call and every later call go through the same a(...) step.
        return (cached == null ? (scheme.N = new ky4(qi0.d(scheme, 35), qi0.d(scheme, 37), qi0.d(scheme, 18), qi0.d(scheme, 18), qi0.d(scheme, 19)))
                : cached).a(color, unspecified, unspecified, unspecified, unspecified);
    }

    /** {@link #rememberDividerStyle(long, bn0)} for callers holding the composer as a Composer. */
    public static ky4 rememberDividerStyle(long color, Composer composer) {
        return rememberDividerStyle(color, (bn0) composer);
    }

    /**
     * Same construction as rememberDividerStyle, but the base style lives in scheme.O, so the two
     * helpers keep separate cached instances on the same scheme.
     */
    public static ky4 rememberAltDividerStyle(long color, bn0 composer) {
        long unspecified = ii0.g;
        pi0 scheme = (pi0) composer.k(qi0.a);
        ky4 cached = scheme.O;
        return (cached == null ? (scheme.O = new ky4(qi0.d(scheme, 35), qi0.d(scheme, 37), qi0.d(scheme, 18), qi0.d(scheme, 18), qi0.d(scheme, 19)))
                : cached).a(color, unspecified, unspecified, unspecified, unspecified);
    }

    /**
     * The array holds two floats per character of the line, starting at lineStart; this returns
     * the second float of the pair for offset. With lineStart 10 and offset 12 the pair starts at
     * index 4, so index 5 is read. findBidiOffsetInRect fills that second slot with the
     * character's end x.
     */
    public static final float getYOffsetAt(int offset, int lineStart, float[] offsets) {
        return offsets[((offset - lineStart) * 2) + 1];
    }

    /**
     * Row for one catalog source: a square check box, then the source name and a second line that
     * is either the site or a note that the source is already added. The whole row ignores taps
     * once alreadyAdded is true.
     */
    public static final void SourceItem(v43 item, boolean selected, boolean alreadyAdded, ro1 onClick, bn0 composer, int changed) {
        composer.Z(-1448062236);
        // Each argument takes a bit slot: 4 means its value changed and 2 means it is the same;
        // the slots are 4, 32, 256 and 2048 apart. Mask 0x493 keeps bit 0 (forced recomposition)
        // and the "same" bit of every slot; the result equals 1170 (2|16|128|1024) only when all
        // four arguments are unchanged and nothing forces a rerun, and then the body is skipped if
        // composer.E() allows it.
        if (((changed | (composer.f(item) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.g(alreadyAdded) ? 256 : 128)
                | (composer.h(onClick) ? 2048 : 1024)) & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            ok4 schemeLocal = qi0.a;
            long primaryColor = ((pi0) composer.k(schemeLocal)).a;
            fs centerVertically = ls1.n0;
            ly2 base = ly2.X;
            // The click handler is built with !alreadyAdded as its second argument, so the same
            // onClick is attached either way but only fires for sources not yet in the list.
            oy2 rowModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(cr2.t(androidx.compose.foundation.layout.c.d(base,
                    1.0F), r24.a(14.0F)), !alreadyAdded, null, onClick, 6), 12.0F, 10.0F);
            y24 rowPolicy = x24.b(ku2.a_2, centerVertically, composer, 48);
            int rowHash = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, rowModifier);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            // Node emission pattern used for every layout here: start a node, create it through
            // the constructor when the composer is inserting (composer.O) or reuse the existing
            // one otherwise, then set the measure policy, the composition locals, the compound
            // hash and finally the materialized modifier. The hash is only written when inserting
            // or when the stored slot no longer matches, which avoids an update on every
            // recomposition.
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, rowPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, rowLocals);
            q setHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), rowHash)) {
                d10.v(rowHash, composer, rowHash, setHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, rowMaterialized);

            gs topStart = ls1.h0;
            // The check box is 22 wide, clipped to a 7-radius shape and filled with the primary
            // color when selected; unselected boxes get ii0.f instead.
            oy2 checkModifier = androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.c.l(base, 22.0F),
                    r24.a(7.0F)), !selected ? ii0.f : primaryColor, ku2.k);
            long borderColor;
            // The border color is the inverse choice: ii0.f when selected and the outline color
            // colors.n when not, so the selected box is marked by its fill and the empty one by
            // its outline.
            if (selected) {
                borderColor = ii0.f;
            } else {
                borderColor = colors.n;
            }
            oy2 checkBorder = hs2.o(checkModifier, 1.5F, borderColor, r24.a(7.0F));
            ts2 boxPolicy = wu.e(topStart, false);
            int boxHash = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, checkBorder);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, boxPolicy);
            bo2.I(composer, setLocals, boxLocals);
            if (composer.O || !v32.m(composer.N(), boxHash)) {
                d10.v(boxHash, composer, boxHash, setHash);
            }
            bo2.I(composer, setModifier, boxMaterialized);
            // The two branches open groups with different keys so that adding or removing the
            // check icon does not shift slots belonging to the rest of the row.
            if (selected) {
                composer.X(356892401);
                sz1 checkIcon = cr2.p();
                long iconTint = ((pi0) composer.k(schemeLocal)).b;
                xx1.a(checkIcon, null, androidx.compose.foundation.layout.c.l(base, 15.0F), iconTint, composer, 432, 0);
            } else {
                composer.X(331349300);
            }
            // The first call closes the conditional group opened by X, the second closes the check
            // box node started with b0.
            composer.q(false);
            composer.q(true);

            zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 12.0F));

            oy2 columnModifier = z24.a();
            dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
            int columnHash = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, columnPolicy);
            bo2.I(composer, setLocals, columnLocals);
            if (composer.O || !v32.m(composer.N(), columnHash)) {
                d10.v(columnHash, composer, columnHash, setHash);
            }
            bo2.I(composer, setModifier, columnMaterialized);

            mv4.b(item.b, null, colors.s, is2.j(15), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            mv4.b(alreadyAdded ? "уже в ленте" : hl4.M0(hl4.M0(item.c, "https://"), "http://"), null, alreadyAdded ? colors.A : colors.u,
                    is2.j(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818);
            composer.q(true);
            composer.q(true);
        }
        // A scope exists only when this call can be restarted; the stored a53 captures the
        // original arguments and the unmodified changed mask so a later rerun starts from the same
        // inputs.
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new a53(item, selected, alreadyAdded, onClick, changed);
        }
    }

    /**
     * Card for a source that is already saved: an icon tile, the name, the URL or last error, and
     * an optional trailing button that calls onCreateFeed.
     */
    public static final void SourceCard(w43 source, boolean showButton, ro1 onCreateFeed, bn0 composer, int changed) {
        composer.Z(1884271437);
        // Unlike SourceItem, the dirty mask is kept in a local because part of it is forwarded to
        // the button below.
        int dirty = changed | (composer.f(source) ? 4 : 2) | (composer.g(showButton) ? 32 : 16) | (composer.h(onCreateFeed) ? 256 : 128);
        // 0x93 covers bit 0 and the "same" bits of three slots; 146 is 2|16|128, meaning all three
        // arguments are unchanged and no rerun is forced.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            fs centerVertically = ls1.n0;
            ly2 base = ly2.X;
            oy2 rowModifier = androidx.compose.foundation.layout.a.j(cr2.t(androidx.compose.foundation.layout.c.d(base, 1.0F),
                    r24.a(14.0F)), 12.0F, 10.0F);
            y24 rowPolicy = x24.b(ku2.a_2, centerVertically, composer, 48);
            int rowHash = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, rowModifier);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, rowPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, rowLocals);
            q setHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), rowHash)) {
                d10.v(rowHash, composer, rowHash, setHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, rowMaterialized);

            gs topStart = ls1.h0;
            // Icon tile is 34 wide on a 10-radius shape filled with colors.l; its content is
            // chosen from source.e below.
            oy2 iconModifier = androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.c.l(base, 34.0F),
                    r24.a(10.0F)), colors.l, ku2.k);
            ts2 boxPolicy = wu.e(topStart, false);
            int boxHash = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, iconModifier);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, boxPolicy);
            bo2.I(composer, setLocals, boxLocals);
            if (composer.O || !v32.m(composer.N(), boxHash)) {
                d10.v(boxHash, composer, boxHash, setHash);
            }
            bo2.I(composer, setModifier, boxMaterialized);
            String iconUrl = source.e;
            String lastError = source.f;
            // A stored icon URL is handed to zn2.a at 22 units; without one, a placeholder vector
            // from ar2.q() is drawn at 18 units tinted colors.t. parseSourceList only keeps icon
            // URLs that pass its own check, so a null here is common.
            if (iconUrl != null) {
                composer.X(-2662797);
                zn2.a(source.e, null, androidx.compose.foundation.layout.c.l(base, 22.0F), null, composer, 432, 4088);
                composer.q(false);
            } else {
                composer.X(-2453113);
                sz1 placeholderIcon = ar2.q();
                long iconTint = colors.t;
                xx1.a(placeholderIcon, null, androidx.compose.foundation.layout.c.l(base, 18.0F), iconTint, composer, 432, 0);
                composer.q(false);
            }
            composer.q(true);

            zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 12.0F));

            oy2 columnModifier = z24.a();
            dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
            int columnHash = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, columnPolicy);
            bo2.I(composer, setLocals, columnLocals);
            if (composer.O || !v32.m(composer.N(), columnHash)) {
                d10.v(columnHash, composer, columnHash, setHash);
            }
            bo2.I(composer, setModifier, columnMaterialized);

            mv4.b(source.c, null, colors.s, is2.j(15), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3072,
                    3120, 120818);
            // A non-null lastError replaces the URL line and switches its color to colors.B, so a
            // failing source shows its error instead of its address; without an error the URL goes
            // through the same two hl4.M0 calls as in SourceItem.
            mv4.b(lastError == null ? hl4.M0(hl4.M0(source.d, "https://"), "http://") : lastError, null,
                    lastError != null ? colors.B : colors.u, is2.j(12), null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    composer, 3072, 3120, 120818);
            composer.q(true);
            if (showButton) {
                composer.X(-504088671);
                // dirty >> 6 & 0xe moves onCreateFeed's change bits from slot 3 down to slot 0 of
                // the callee, and 0x30000 is OR-ed in as the callee's own mask for its remaining
                // arguments; the button content is the w80 lambda over colors, remembered under a
                // fixed key by wj.N.
                t25.j(onCreateFeed, null, false, null, wj.N(432481137, new w80(colors, 8), composer), composer,
                        dirty >> 6 & 0xe | 0x30000, 30);
            } else {
                composer.X(-532482439);
            }
            composer.q(false);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new gn(source, showButton, onCreateFeed, changed, 3);
        }
    }

    /**
     * Finds, on one line, the first (fromStart) or last text segment whose box satisfies predicate
     * against rect, scanning bidi runs in visual-order-aware fashion. It returns the segment start
     * when scanning forward or the segment end when scanning backward, and -1 when the line is
     * empty or no segment matches. Character x bounds come from textLayoutResult, runs from
     * layoutHelper, and segment boundaries from textIterator.
     */
    public static final int findBidiOffsetInRect(nv4 textLayoutResult, Layout layout, ok2 layoutHelper, int line, RectF rect,
            f84 textIterator, i0 predicate, boolean fromStart) {
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test, so the method falls through to return -1.
        if (lineStart != lineEnd) {
            int arraySize = (lineEnd - lineStart) * 2;
            float[] xOffsets = new float[arraySize];
            Layout resultLayout = textLayoutResult.e;
            int offset = resultLayout.getLineStart(line);
            int endOffset = textLayoutResult.f(line);
            // xOffsets is sized from layout's line bounds but filled from textLayoutResult's; this
            // check keeps the fill loop below from writing past the array.
            if (arraySize < (endOffset - offset) * 2) {
                j5.l("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
                return 0;
            }
            kv1 caretCache = new kv1(textLayoutResult);
            int ltrParagraph;
            // Layout reports 1 for a left-to-right paragraph, so ltrParagraph is 1 for LTR and 0
            // for RTL.
            if (resultLayout.getParagraphDirection(line) == 1) {
                ltrParagraph = 1;
            } else {
                ltrParagraph = 0;
            }
            int index = 0;
            // Left and right x position of every character on the line, in pairs.
            for (; offset < endOffset; offset++) {
                boolean rtlCharAt = resultLayout.isRtlCharAt(offset);
                float startX;
                float endX;
                // The four cases pair paragraph direction with character direction. For a
                // character whose direction matches an LTR paragraph, the caret at offset is its
                // left edge and the caret at offset + 1 its right edge; for an RTL character the
                // caret at offset + 1 is the left edge, so the two are swapped. The flags passed
                // to kv1.a differ per case to pick the caret position matching that direction.
                if (ltrParagraph != 0 && !rtlCharAt) {
                    startX = caretCache.a(offset, false, false, true);
                    endX = caretCache.a(offset + 1, true, true, true);
                } else if (ltrParagraph != 0 && rtlCharAt) {
                    endX = caretCache.a(offset, false, false, false);
                    startX = caretCache.a(offset + 1, true, true, false);
                } else if (rtlCharAt) {
                    endX = caretCache.a(offset, false, false, true);
                    startX = caretCache.a(offset + 1, true, true, true);
                } else {
                    startX = caretCache.a(offset, false, false, false);
                    endX = caretCache.a(offset + 1, true, true, false);
                }
                xOffsets[index] = startX;
                xOffsets[index + 1] = endX;
                index += 2;
            }
            Layout helperLayout = (Layout) layoutHelper.X;
            int runLineStart = helperLayout.getLineStart(line);
            int runLineEnd = helperLayout.getLineEnd(line);
            int paragraph = layoutHelper.H(runLineStart, false);
            int paragraphStart = layoutHelper.I(paragraph);
            Bidi bidi = layoutHelper.k(paragraph);
            Bidi lineBidi;
            ge2[] runs;
            // Bidi offsets are relative to the paragraph, so the line is cut out with
            // paragraph-relative bounds and every run start and limit is shifted back by
            // runLineStart. Example: paragraphStart 100 and a line from 120 to 150 give
            // createLineBidi(20, 50); a run reported as 0 to 10 becomes 120 to 130. An odd
            // embedding level marks the run as RTL.
            if (bidi != null && (lineBidi = bidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new ge2[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new ge2(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without paragraph Bidi data the whole line is treated as one run whose direction
                // is taken from its first character.
                runs = new ge2[]{new ge2(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
            }
            // Forward scans walk runs from index 0 up; backward scans start at the last run and
            // step by -1. X, Y and Z are read back as first index, last index and step.
            r22 range;
            if (fromStart) {
                range = new t22(0, runs.length - 1, 1);
            } else {
                int lastRun = runs.length - 1;
                range = new r22(lastRun, 0, -1);
            }
            int runIndex = range.X;
            int lastIndex = range.Y;
            int step = range.Z;
            // Guards against an empty range before entering the loop; a line always yields at
            // least one run, so this normally passes.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    ge2 run = runs[runIndex];
                    boolean isRtl = run.c;
                    int start = run.a;
                    int end = run.b;
                    float runLeft;
                    // The visual left edge of a run is the left of its first character in LTR but
                    // of its last character in RTL; the right edge is chosen the opposite way,
                    // using the second float of each pair.
                    if (isRtl) {
                        runLeft = xOffsets[(end - 1 - lineStart) * 2];
                    } else {
                        runLeft = xOffsets[(start - lineStart) * 2];
                    }
                    float runRight;
                    if (isRtl) {
                        runRight = getYOffsetAt(start, lineStart, xOffsets);
                    } else {
                        runRight = getYOffsetAt(end - 1, lineStart, xOffsets);
                    }
                    float rectLeft = rect.left;
                    search: {
                        if (fromStart) {
                            // A run is only searched when it overlaps rect horizontally: its right
                            // edge must not be left of rect.left and its left edge not right of
                            // rect.right.
                            if (runRight >= rectLeft) {
                                float rectRight = rect.right;
                                if (runLeft <= rectRight) {
                                    int hit;
                                    // If rect starts before the run's leading edge, the first
                                    // character of the run is the hit. Otherwise a binary search
                                    // over left edges finds the character under rect.left. Example
                                    // for LTR left edges 0, 10, ..., 70 over offsets 0 to 8 with
                                    // rect.left 35: mid 4 (40 > 35) sets high 4, mid 2 sets low 2,
                                    // mid 3 sets low 3, and the loop stops with hit = low = 3, the
                                    // character spanning 30 to 40. For RTL, high is taken instead.
                                    if (!isRtl && rectLeft <= runLeft || isRtl && rectRight >= runRight) {
                                        hit = start;
                                    } else {
                                        int high = end;
                                        int low = start;
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midX = xOffsets[(mid - lineStart) * 2];
                                            if (!isRtl && midX > rect.left || isRtl && midX < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hit = isRtl ? high : low;
                                    }
                                    // The code treats g(hit) as the end of the segment holding hit
                                    // and f of that end as its start; -1 means there is no
                                    // segment, and the run is abandoned.
                                    int segmentEnd = textIterator.g(hit);
                                    if (segmentEnd != -1) {
                                        int segmentStart = textIterator.f(segmentEnd);
                                        // The segment is clipped to the run: its start is raised
                                        // to the run start and its end lowered to the run end, so
                                        // a word crossing a direction change is tested only by its
                                        // part inside this run.
                                        if (segmentStart < end) {
                                            if (segmentStart >= start) {
                                                start = segmentStart;
                                            }
                                            if (segmentEnd > end) {
                                                segmentEnd = end;
                                            }
                                            // The candidate box always spans the full line height;
                                            // only its left and right are set per segment.
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = isRtl ? xOffsets[(segmentEnd - 1 - lineStart) * 2]
                                                        : xOffsets[(start - lineStart) * 2];
                                                float segmentRight;
                                                if (isRtl) {
                                                    segmentRight = getYOffsetAt(start, lineStart, xOffsets);
                                                } else {
                                                    // For LTR, segmentEnd is decremented to the last
                                                    // character so its right edge can be read. It is
                                                    // reassigned from g(start) before its next use, so
                                                    // the decrement does not leak into the next
                                                    // iteration.
                                                    segmentEnd--;
                                                    segmentRight = getYOffsetAt(segmentEnd, lineStart, xOffsets);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) predicate.u(segmentRect, rect)) {
                                                    // A match leaves start at the matching segment's
                                                    // start, which is returned after the labeled block.
                                                    break search;
                                                }
                                                // Moves to the next segment with c(start); the loop
                                                // ends when there is none or it starts at or beyond
                                                // the run end.
                                                start = textIterator.c(start);
                                                if (start == -1 || start >= end) {
                                                    break;
                                                }
                                                segmentEnd = textIterator.g(start);
                                                if (segmentEnd > end) {
                                                    segmentEnd = end;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when this run had no match, so -1 tells the run loop to
                            // continue with the next run.
                            start = -1;
                        } else {
                            backward: {
                                if (runRight >= rectLeft) {
                                    float rectRight = rect.right;
                                    if (runLeft <= rectRight) {
                                        int hit;
                                        // Mirror of the forward case: if rect reaches past the
                                        // run's trailing edge the last character is the hit,
                                        // otherwise the binary search runs against rect.right.
                                        if (!isRtl && rectRight >= runRight || isRtl && rectLeft <= runLeft) {
                                            hit = end - 1;
                                        } else {
                                            int high = end;
                                            int low = start;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midX = xOffsets[(mid - lineStart) * 2];
                                                if (!isRtl && midX > rect.right || isRtl && midX < rect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hit = isRtl ? high : low;
                                        }
                                        // Here f(hit + 1) is taken as the start of the segment
                                        // that ends after hit, and g of that start as its end; the
                                        // segment is then clipped to the run the same way as in
                                        // the forward case.
                                        int segmentStart = textIterator.f(hit + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = textIterator.g(segmentStart);
                                            if (segmentEnd > start) {
                                                if (segmentStart < start) {
                                                    segmentStart = start;
                                                }
                                                if (segmentEnd <= end) {
                                                    end = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = isRtl ? xOffsets[(end - 1 - lineStart) * 2]
                                                            : xOffsets[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = isRtl ? getYOffsetAt(segmentStart, lineStart, xOffsets)
                                                            : getYOffsetAt(end - 1, lineStart, xOffsets);
                                                    if ((Boolean) predicate.u(segmentRect, rect)) {
                                                        break backward;
                                                    }
                                                    // Steps backward with e(end); the loop ends at -1 or
                                                    // once the new end is at or before the run start.
                                                    end = textIterator.e(end);
                                                    if (end == -1 || end <= start) {
                                                        break;
                                                    }
                                                    segmentStart = textIterator.f(end);
                                                    if (segmentStart < start) {
                                                        segmentStart = start;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // No match in this run; since start is then set to end, the -1
                                // reaches the check below and the scan continues.
                                end = -1;
                            }
                            // A backward match reports the segment end, so it is moved into start
                            // to share the single return below.
                            start = end;
                        }
                    }
                    if (start >= 0) {
                        return start;
                    }
                    // After the last run in scan order has failed, the whole line has no match.
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Forwards to value.i with null and false and returns its result unchanged.
     */
    public static boolean isMatchingQuery(sw value) {
        return value.i(null, false);
    }

    /**
     * Merges other into collection while keeping first-seen order. An empty other returns
     * collection as is, even when it is null; a null collection returns other itself; a
     * LinkedHashSet is extended in place and returned; anything else is copied into a new
     * LinkedHashSet, which drops duplicates. Example: list [a, b] with [b, c] gives the set a, b,
     * c.
     */
    public static final Collection unionCollections(Collection collection, Collection other) {
        // Throws NullPointerException when other is null, before any branch runs.
        other.getClass();
        if (other.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return other;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(other);
            return collection;
        }
        LinkedHashSet set = new LinkedHashSet(collection);
        set.addAll(other);
        return set;
    }

    /**
     * Turns a JSON array of channel objects into p53 records, each holding its v43 sources.
     * Entries that are not objects, and channels or sources whose id fails the hl4.F0 check, are
     * dropped rather than failing the whole parse. A null array returns the shared ya1.X list
     * instead of a new one.
     */
    public static final List parseChannelList(JSONArray array) {
        if (array == null) {
            return ya1.X;
        }
        r22 indices = do2.E(0, array.length());
        ArrayList destination = new ArrayList();
        s22 it = indices.iterator();
        while (it.Z) {
            JSONObject channelObject = array.optJSONObject(it.nextInt());
            p53 channel = null;
            if (channelObject != null) {
                // optString returns "" for a missing key, so a channel without an id reaches the
                // hl4.F0 check with an empty string.
                String channelId = channelObject.optString("id");
                channelId.getClass();
                if (!hl4.F0(channelId)) {
                    JSONArray sources = channelObject.optJSONArray("sources");
                    // A channel without a "sources" array is still kept, with an empty source
                    // list.
                    if (sources == null) {
                        sources = new JSONArray();
                    }
                    String name = channelObject.optString("name");
                    // The display name falls back to the id when hl4.F0 holds for the name, so the
                    // name field of a kept channel is never the raw missing-key value.
                    if (hl4.F0(name)) {
                        name = channelId;
                    }
                    String emoji = channelObject.optString("emoji");
                    emoji.getClass();
                    String hint = channelObject.optString("hint");
                    hint.getClass();
                    r22 indices2 = do2.E(0, sources.length());
                    ArrayList destination2 = new ArrayList();
                    s22 it2 = indices2.iterator();
                    while (it2.Z) {
                        JSONObject sourceObject = sources.optJSONObject(it2.nextInt());
                        v43 source = null;
                        if (sourceObject != null) {
                            String id = sourceObject.optString("id");
                            id.getClass();
                            if (!hl4.F0(id)) {
                                String name2 = sourceObject.optString("name");
                                if (hl4.F0(name2)) {
                                    name2 = id;
                                }
                                String site = sourceObject.optString("site");
                                site.getClass();
                                // Each source records the id of the channel it came from as its
                                // last field.
                                source = new v43(id, name2, site, channelId);
                            }
                        }
                        if (source != null) {
                            destination2.add(source);
                        }
                    }
                    channel = new p53(channelId, name, emoji, hint, destination2);
                }
            }
            if (channel != null) {
                destination.add(channel);
            }
        }
        return destination;
    }

    /**
     * Parses the stored JSON array of saved sources into w43 records. A null json, or one for
     * which hl4.F0 holds, returns ya1.X. Any Throwable raised while parsing is caught and wrapped
     * in a k04, and in that case ya1.X is returned too, so malformed input never escapes as an
     * exception.
     */
    public static final List parseSourceList(String json) {
        List result = ya1.X;
        Object fallback = result;
        if (json != null && !hl4.F0(json)) {
            Object parsed;
            try {
                JSONArray array = new JSONArray(json);
                r22 indices = do2.E(0, array.length());
                ArrayList sources = new ArrayList<>();
                parsed = sources;
                s22 iterator = indices.iterator();
                while (iterator.Z) {
                    JSONObject object = array.optJSONObject(iterator.nextInt());
                    w43 source = null;
                    if (object != null) {
                        String id = object.optString("id");
                        id.getClass();
                        if (!hl4.F0(id)) {
                            String catalogId = object.optString("catalogId");
                            catalogId.getClass();
                            // Both an empty value and the literal text "null" become a Java null,
                            // since either can appear when a null was written out as a string.
                            if (hl4.F0(catalogId) || catalogId.equals("null")) {
                                catalogId = null;
                            }
                            String name = object.optString("name");
                            if (hl4.F0(name)) {
                                // Sources without a usable name get the fixed default label
                                // instead of an empty title.
                                name = "Источник";
                            }
                            String url = object.optString("url");
                            url.getClass();
                            String iconUrl = object.optString("iconUrl");
                            iconUrl.getClass();
                            // The icon URL is kept only when ol4.r0 accepts it against "http" with
                            // the flag false; anything else becomes null, which makes SourceCard
                            // draw its placeholder.
                            String icon = ol4.r0(iconUrl, "http", false) ? iconUrl : null;
                            String lastError = object.optString("lastError");
                            lastError.getClass();
                            // Same treatment as catalogId: empty or the literal "null" means no
                            // error, so SourceCard shows the URL line.
                            String error = !hl4.F0(lastError) && !lastError.equals("null") ? lastError : null;
                            source = new w43(id, catalogId, name, url, icon, error);
                        }
                    }
                    if (source != null) {
                        sources.add(source);
                    }
                }
            } catch (Throwable e) {
                parsed = new k04(e);
            }
            // Only a successful parse replaces the fallback; a wrapped failure leaves result at
            // ya1.X.
            if (!(parsed instanceof k04)) {
                fallback = parsed;
            }
            result = (List) fallback;
        }
        return result;
    }

    /**
     * Parses a box of mesh data into a list of oo3 meshes, each made of eh sub-meshes carrying
     * positions and texture coordinates. The box starts with a zero byte, seven skipped bytes and
     * a type tag; one tag selects a deflate-compressed payload, another the plain payload, and any
     * other tag returns null. The payload is then read as a sequence of sized child boxes. Any
     * malformed child makes the whole result null.
     */
    public static ArrayList parseAudioMetadata(ParsableByteArray input) {
        ParsableByteArray data = input;
        // A first byte other than zero falls through to the final return of null.
        if (input.readUnsignedByte() == 0) {
            input.skipBytes(7);
            int type = input.readInt();
            if (type == 1684433976) {
                // Compressed payload: inflate into a separate buffer first.
                data = new ParsableByteArray();
                // The true flag tells Inflater to expect raw deflate data without a zlib header.
                // The inflater is ended on every path, including when r65.y throws, so its native
                // memory is released.
                Inflater inflater = new Inflater(true);
                boolean inflated;
                try {
                    inflated = r65.y(input, data, inflater);
                } catch (Throwable e) {
                    inflater.end();
                    throw e;
                }
                // A failed inflate returns null; data is not used further in that case.
                if (!inflated) {
                    inflater.end();
                    return null;
                }
                inflater.end();
            } else if (type != 1918990112) {
                return null;
            }
            ArrayList meshes = new ArrayList<>();
            int position = data.position;
            int limit = data.limit;
            int childEnd;
            for (; position < limit; position = childEnd) {
                // A child's size counts from its own start, so the end is size plus position.
                // Example: a child at position 0 with size 24 ends at 24. A size of zero or less,
                // or one past the payload limit, returns null, which also stops the loop from
                // spinning on a zero size.
                childEnd = data.readInt() + position;
                if (childEnd <= position || childEnd > limit) {
                    return null;
                }
                // Only children with the mesh tag are decoded; others are skipped by the
                // setPosition at the end of the loop.
                if (data.readInt() == 1835365224) {
                    int coordinateCount = data.readInt();
                    oo3 mesh;
                    parse: {
                        // The caps of 10000 coordinates, 32000 vertices and 128000 indices bound
                        // the arrays allocated from counts read out of the data.
                        if (coordinateCount <= 10000) {
                            float[] coordinates = new float[coordinateCount];
                            for (int k = 0; k < coordinateCount; k++) {
                                coordinates[k] = Float.intBitsToFloat(data.readInt());
                            }
                            int vertexCount = data.readInt();
                            if (vertexCount <= 32000) {
                                double log = Math.log(2.0);
                                // Zigzag deltas between indices range from -(count - 1) to count -
                                // 1, so one bit more than log2(count) is needed. Example: 100
                                // coordinates give log2(200) ≈ 7.64, rounded up to 8 bits per
                                // index.
                                int coordinateBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / log);
                                byte[] bytes;
                                // The bit reader spans the whole backing array and starts at
                                // data.position turned into a bit position, e.g. byte 40 becomes bit 320.
                                ParsableBits bits = new ParsableBits(bytes = data.data);
                                bits.setPosition(data.position * 8);
                                // Each vertex has five components; the sub-mesh loop later uses
                                // the first three as a position and the last two as texture
                                // coordinates.
                                float[] vertices = new float[vertexCount * 5];
                                // Each component keeps its own previous index, since deltas are
                                // taken against the same component of the previous vertex, and
                                // every component starts from index 0.
                                int[] lastIndices = new int[5];
                                int vertex = 0;
                                int vertexOffset = 0;
                                readVertices: while (true) {
                                    if (vertex < vertexCount) {
                                        int component = 0;
                                        while (component < 5) {
                                            int previous = lastIndices[component];
                                            int encoded = bits.readBits(coordinateBits);
                                            // Zigzag-encoded delta to the previous index of this component.
                                            int coordinateIndex = (encoded >> 1 ^ -(encoded & 1)) + previous;
                                            // An index outside the coordinate table means the data
                                            // is corrupt, so the whole mesh is abandoned.
                                            if (coordinateIndex >= coordinateCount || coordinateIndex < 0) {
                                                break readVertices;
                                            }
                                            vertices[vertexOffset] = coordinates[coordinateIndex];
                                            lastIndices[component] = coordinateIndex;
                                            component++;
                                            vertexOffset++;
                                        }
                                        vertex++;
                                        continue;
                                    }
                                    // Rounds the bit position up to the next whole byte before the
                                    // sub-mesh count. Example: bit 83 becomes 88, while 88 stays
                                    // 88.
                                    bits.setPosition(bits.getPosition() + 7 & ~7);
                                    int subMeshCount = bits.readBits(32);
                                    // Each sub-mesh header takes at least 48 bits of the remaining data.
                                    if (subMeshCount < 0 || subMeshCount > ((long) bytes.length * 8 - bits.getPosition()) / 48) {
                                        break;
                                    }
                                    // Each sub-mesh carries an 8-bit texture id, an 8-bit draw
                                    // mode and a 32-bit index count ahead of its packed indices.
                                    eh[] subMeshes = new eh[subMeshCount];
                                    int subMesh = 0;
                                    readSubMeshes: while (true) {
                                        if (subMesh < subMeshCount) {
                                            int textureId = bits.readBits(8);
                                            int drawMode = bits.readBits(8);
                                            int indexCount = bits.readBits(32);
                                            if (indexCount > 128000) {
                                                break;
                                            }
                                            // Same sizing rule as for coordinates, now over the
                                            // vertex count.
                                            int vertexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / log);
                                            float[] positions = new float[indexCount * 3];
                                            float[] textureCoords = new float[indexCount * 2];
                                            int vertexIndex = 0;
                                            for (int k = 0; k < indexCount; k++) {
                                                int encoded = bits.readBits(vertexBits);
                                                // Unlike the coordinate deltas, one running index is
                                                // shared by all indices of a sub-mesh and starts
                                                // again from zero for the next sub-mesh.
                                                vertexIndex = (encoded >> 1 ^ -(encoded & 1)) + vertexIndex;
                                                if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                                    break readSubMeshes;
                                                }
                                                // Each index is expanded into its own three position
                                                // floats and two texture floats, so vertices shared
                                                // by several indices are copied each time.
                                                int positionOffset = k * 3;
                                                int sourceOffset = vertexIndex * 5;
                                                positions[positionOffset] = vertices[sourceOffset];
                                                positions[positionOffset + 1] = vertices[sourceOffset + 1];
                                                positions[positionOffset + 2] = vertices[sourceOffset + 2];
                                                int textureOffset = k * 2;
                                                textureCoords[textureOffset] = vertices[sourceOffset + 3];
                                                textureCoords[textureOffset + 1] = vertices[sourceOffset + 4];
                                            }
                                            subMeshes[subMesh] = new eh(textureId, drawMode, positions, textureCoords);
                                            subMesh++;
                                            continue;
                                        }
                                        mesh = new oo3(subMeshes);
                                        break parse;
                                    }
                                    // Reached when a sub-mesh exceeds the index cap or has an
                                    // index out of range; it leaves the vertex loop and sets mesh
                                    // to null below.
                                    break;
                                }
                                mesh = null;
                            } else {
                                mesh = null;
                            }
                        } else {
                            mesh = null;
                        }
                    }
                    // One bad mesh child discards every mesh already collected.
                    if (mesh == null) {
                        return null;
                    }
                    meshes.add(mesh);
                }
                // The bit reader advances separately from data, so the position is moved to the
                // child's end explicitly; this also skips padding and unread bytes of non-mesh
                // children.
                data.setPosition(childEnd);
            }
            // Can be an empty list when the payload holds no mesh children.
            return meshes;
        }
        return null;
    }

    /**
     * Left and top are i83.f and i83.g of the packed offset; right and bottom add od4.d and od4.b
     * of the packed size to them.
     */
    public static final cv3 rectFromOffsetSize(long offset, long size) {
        return new cv3(i83.f(offset), i83.g(offset), i83.f(offset) + od4.d(size), i83.g(offset) + od4.b(size));
    }

    /**
     * Small label for a section of a list, drawn in colors.t at size 12 with weight dn1.g0 and a
     * top padding of 8.
     */
    public static final void SectionHeader(String title, bn0 composer, int changed) {
        int dirty;
        composer.Z(1868310397);
        // (changed & 6) == 0 means the caller passed no information about title, so the composer
        // is asked whether it changed; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 equals 2 only when title is unchanged and no rerun is forced; the text is
        // drawn unless that holds and composer.E() allows skipping.
        if ((dirty & 3) != 2 || !composer.E()) {
            long color = ((sr3) composer.k(ae3.c)).t;
            long size = is2.j(12);
            dn1 weight = dn1.g0;
            mv4.b(
                    title,
                    androidx.compose.foundation.layout.a.m(ly2.X, 0.0F, 8.0F, 0.0F, 0.0F, 13),
                    color,
                    size,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
            null, composer, dirty & 0xe | 0x30c30, 0, 131024);
        } else {
            composer.S();
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new jw2(title, changed, 1);
        }
    }

    /**
     * Selectable chip for a channel: an optional emoji, then its name, with fill, border, text
     * color and weight changing with selected.
     */
    public static final void ChoiceRow(p53 choice, boolean selected, ro1 onClick, bn0 composer, int changed) {
        String emoji = choice.c;
        composer.Z(1268855052);
        // Same skip test as SourceCard: 146 means all three arguments are unchanged and no rerun
        // is forced.
        if (((changed | (composer.h(choice) ? 4 : 2) | (composer.g(selected) ? 32 : 16) | (composer.h(onClick) ? 256 : 128)) & 0x93) != 146
                || !composer.E()) {
            sr3 colors = (sr3) composer.k(ae3.c);
            ok4 schemeLocal = qi0.a;
            long primaryColor = ((pi0) composer.k(schemeLocal)).a;
            fs centerVertically = ls1.n0;
            q24 shape = r24.a(14.0F);
            ly2 base = ly2.X;
            // Selected chips are filled with the scheme's primary color and bordered with ii0.f;
            // unselected ones use colors.l and the outline colors.n. Both use the 14-radius shape
            // and call onClick on tap.
            oy2 modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.f(hs2.o(androidx.compose.foundation.a.b(g4.p(base,
                    shape), !selected ? colors.l : primaryColor, ku2.k), 1.0F, selected ? ii0.f : colors.n, r24.a(14.0F)), false, null,
                    onClick, 7), 13.0F, 9.0F);
            y24 rowPolicy = x24.b(ku2.a_2, centerVertically, composer, 48);
            int rowHash = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, modifier);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, rowPolicy);
            bo2.I(composer, sm0.e, rowLocals);
            q setHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), rowHash)) {
                d10.v(rowHash, composer, rowHash, setHash);
            }
            bo2.I(composer, sm0.d, rowMaterialized);

            // The emoji and its 6-wide spacer are emitted only when hl4.F0 is false for it, inside
            // a keyed group so the name keeps its slots either way.
            if (!hl4.F0(emoji)) {
                composer.X(-511606282);
                mv4.b(emoji, null, 0L, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 6.0F));
            } else {
                composer.X(-535616774);
            }
            composer.q(false);
            String name = choice.b;
            long textColor;
            // The scheme read for the selected color happens inside its own group, keeping the
            // composition-local read from shifting slots between the two branches.
            if (selected) {
                composer.X(537697137);
                textColor = ((pi0) composer.k(schemeLocal)).b;
                composer.q(false);
            } else {
                composer.X(537697843);
                composer.q(false);
                textColor = colors.s;
            }
            mv4.b(name, null, textColor, is2.j(14), null, selected ? dn1.f0 : dn1.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131026);
            composer.q(true);
        } else {
            composer.S();
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new gn(choice, selected, onClick, changed, 4);
        }
    }

    /**
     * Screen for picking sources to add: it shows a channel catalog in which channels can be
     * expanded, tracks sources the user excluded or added by hand, and offers confirm actions in
     * its bottom bar. It works out which catalog sources would be added and delegates the drawing
     * to top bar, bottom bar and content lambdas.
     */
    public static final void ContactPickerScreen(String request, List connecting, List sources, boolean inProgress, kp1 onApprove,
            hp1 onForward, to1 getContactName, ro1 onOpenSource, ro1 onDismiss, bn0 composer, int changed, int defaults) {
        List catalog = connecting;
        e91 policy = e91.D0;
        onDismiss.getClass();
        composer.Z(-835467675);
        // Bits of defaults mark arguments the caller left out: 1 for request, 4 for sources, 0x10
        // for onApprove, 0x20 for onForward and 0x40 for getContactName. Omitted arguments get
        // both bits of their slot set in dirty so they are never compared, and are replaced after
        // the skip check below.
        int requestDefault = defaults & 1;
        int dirty;
        String requestValue;
        if (requestDefault != 0) {
            dirty = changed | 6;
            requestValue = request;
        } else {
            requestValue = request;
            dirty = changed | (composer.f(request) ? 4 : 2);
        }
        dirty |= composer.h(connecting) ? 32 : 16;
        int sourcesDefault = defaults & 4;
        List sourcesValue;
        if (sourcesDefault != 0) {
            dirty |= 0x180;
            sourcesValue = sources;
        } else {
            sourcesValue = sources;
            dirty |= composer.h(sources) ? 256 : 128;
        }
        dirty |= composer.g(inProgress) ? 2048 : 1024;
        int approveDefault = defaults & 0x10;
        kp1 approveValue;
        if (approveDefault != 0) {
            dirty |= 0x6000;
            approveValue = onApprove;
        } else {
            approveValue = onApprove;
            dirty |= composer.h(onApprove) ? 16384 : 8192;
        }
        int forwardDefault = defaults & 0x20;
        hp1 forwardValue;
        if (forwardDefault != 0) {
            dirty |= 0x30000;
            forwardValue = onForward;
        } else {
            forwardValue = onForward;
            dirty |= composer.h(onForward) ? 131072 : 65536;
        }
        int nameDefault = defaults & 0x40;
        to1 nameValue;
        if (nameDefault != 0) {
            dirty |= 0x180000;
            nameValue = getContactName;
        } else {
            nameValue = getContactName;
            dirty |= composer.h(getContactName) ? 1048576 : 524288;
        }
        // 0x2492493 keeps the forced bit and the "same" bit of all nine slots; 38347922
        // (0x2492492) means every argument is unchanged, and only then may composer.S() skip the
        // body.
        if (((dirty | (composer.h(onDismiss) ? 67108864 : 33554432)) & 0x2492493) == 38347922 && composer.E()) {
            composer.S();
        } else {
            if (requestDefault != 0) {
                requestValue = null;
            }
            ya1 emptyList = ya1.X;
            if (sourcesDefault != 0) {
                sourcesValue = emptyList;
            }
            aw empty = wm0.a;
            boolean hasRequest = true;
            // Each default callback is created once and kept in the slot table: composer.N()
            // returns the wa0.a marker only on first composition, when h0 stores the new object;
            // later passes get the stored one back.
            if (approveDefault != 0) {
                Object o = composer.N();
                if (o == empty) {
                    o = new yl0(1);
                    composer.h0(o);
                }
                approveValue = (kp1) o;
            }
            if (forwardDefault != 0) {
                Object o = composer.N();
                if (o == empty) {
                    o = new wl0(29);
                    composer.h0(o);
                }
                forwardValue = (hp1) o;
            }
            if (nameDefault != 0) {
                Object o = composer.N();
                if (o == empty) {
                    o = new f53(0);
                    composer.h0(o);
                }
                nameValue = (to1) o;
            }
            sr3 colors = (sr3) composer.k(ae3.c);
            long primaryColor = ((pi0) composer.k(qi0.a)).a;
            if (requestValue == null) {
                hasRequest = false;
            }
            gl1 localService = (gl1) composer.k(tn0.g);
            k13 scrollState = ScrollModifiers.rememberScrollState(composer);
            // The three id lists and the two strings and Boolean below are remembered the same
            // way, so they survive recomposition and are handed to the content and bottom bar
            // lambdas that change them.
            Object o4 = composer.N();
            if (o4 == empty) {
                o4 = new StateList();
                composer.h0(o4);
            }
            StateList expandedChannelIds = (StateList) o4;
            Object o5 = composer.N();
            if (o5 == empty) {
                o5 = new StateList();
                composer.h0(o5);
            }
            StateList excludedSourceIds = (StateList) o5;
            Object o6 = composer.N();
            if (o6 == empty) {
                o6 = new MessageList();
                composer.h0(o6);
            }
            StateList extraSourceIds = (StateList) o6;
            Object o7 = composer.N();
            if (o7 == empty) {
                o7 = gs2.L("", policy);
                composer.h0(o7);
            }
            k13 inputText = (k13) o7;
            Object o8 = composer.N();
            if (o8 == empty) {
                o8 = gs2.L("", policy);
                composer.h0(o8);
            }
            k13 filterText = (k13) o8;
            Object o9 = composer.N();
            if (o9 == empty) {
                o9 = gs2.L(Boolean.FALSE, policy);
                composer.h0(o9);
            }
            k13 toggleState = (k13) o9;
            // A null catalog is treated as empty for the computations below; the raw connecting
            // value is still passed to h53 and i53.
            if (connecting == null) {
                catalog = emptyList;
            }
            // existingIds holds the catalog ids of sources already saved, the second field of w43
            // as built by parseSourceList; it is rebuilt only when sources changes and is used
            // below to hide catalog sources already present.
            boolean sourcesChanged = composer.f(sourcesValue);
            Object cachedCatalogIds = composer.N();
            if (sourcesChanged || cachedCatalogIds == empty) {
                ArrayList catalogIds = new ArrayList<>();
                Iterator iterator = sourcesValue.iterator();
                while (iterator.hasNext()) {
                    String catalogId = ((w43) iterator.next()).b;
                    if (catalogId != null) {
                        catalogIds.add(catalogId);
                    }
                }
                cachedCatalogIds = ci0.i1(catalogIds);
                composer.h0(cachedCatalogIds);
            }
            Set existingIds = (Set) cachedCatalogIds;
            // The key uses a fresh copy of expandedChannelIds, so expanding or collapsing a
            // channel changes the key even though the list object stays the same. The cached items
            // are the sources of every expanded channel, in catalog order, gathered by passing
            // each channel's e list to hi0.q0.
            boolean expandedChanged = composer.f(new ArrayList(expandedChannelIds)) | composer.f(catalog);
            Object cachedItems = composer.N();
            if (expandedChanged || cachedItems == empty) {
                ArrayList expandedChannels = new ArrayList<>();
                Iterator iterator = catalog.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (expandedChannelIds.contains(((p53) next).a)) {
                        expandedChannels.add(next);
                    }
                }
                ArrayList items = new ArrayList<>();
                for (p53 channel : (ArrayList<p53>) expandedChannels) {
                    hi0.q0(channel.e, items);
                }
                composer.h0(items);
                cachedItems = items;
            }
            List expandedItems = (List) cachedItems;
            ArrayList itemIds = new ArrayList<>(di0.n0(expandedItems, 10));
            Iterator iterator = expandedItems.iterator();
            while (iterator.hasNext()) {
                itemIds.add(((v43) iterator.next()).a);
            }
            // Pending ids are the expanded sources neither excluded by the user nor already saved.
            // Example: an expanded channel with sources s1, s2 and s3, s2 excluded and s3 in
            // existingIds, leaves only s1 pending.
            ArrayList pendingIds = new ArrayList<>();
            for (Object id : itemIds) {
                String sourceId = (String) id;
                if (!excludedSourceIds.contains(sourceId) && !existingIds.contains(sourceId)) {
                    pendingIds.add(id);
                }
            }
            List expandedSnapshot = new ArrayList(expandedChannelIds);
            // The o53 effect is rebuilt only when hasRequest or the catalog object changes, and is
            // handed to fg5.g together with the snapshot of expanded channel ids.
            boolean effectKeysChanged = composer.g(hasRequest) | composer.h(catalog);
            Object cachedEffect = composer.N();
            if (effectKeysChanged || cachedEffect == empty) {
                cachedEffect = new o53(hasRequest, catalog, toggleState, expandedChannelIds, filterText, null);
                composer.h0(cachedEffect);
            }
            fg5.g(composer, (hp1) cachedEffect, expandedSnapshot);
            // Confirm needs at least one pending or hand-added source and is off while inProgress.
            boolean canConfirm = (!pendingIds.isEmpty() || !extraSourceIds.isEmpty()) && !inProgress;
            long transparent = ii0.f;
            ol0 topBar = wj.N(-1568469719, new gn(5, colors, onDismiss, hasRequest), composer);
            ol0 bottomBar = wj.N(-1304772694, new g53(colors, primaryColor, hasRequest, forwardValue, pendingIds, approveValue,
                    canConfirm, extraSourceIds, expandedChannelIds, filterText, inProgress), composer);
            h53 content = new h53(localService, scrollState, hasRequest, sourcesValue, requestValue, nameValue, connecting,
                    primaryColor, colors, catalog, onOpenSource, expandedItems, existingIds, expandedChannelIds, excludedSourceIds,
                    extraSourceIds, inputText, filterText, toggleState);
            // bo2.e receives the top bar, the bottom bar, the ii0.f color and the content lambda;
            // the two integers are its change and default masks.
            bo2.e(null, topBar, bottomBar, null, null, 0, transparent, 0L, null, wj.N(-561046156, content, composer), composer,
                    806879664, 441);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The restart lambda captures the values after defaults were applied, together with
            // the original changed and defaults masks.
            scope.d = new i53(requestValue, connecting, sourcesValue, inProgress, approveValue, forwardValue, nameValue, onOpenSource,
                    onDismiss, changed, defaults);
        }
    }

    /**
     * bounds is read as left, top, right, bottom; the smaller of width and height is returned, and
     * height on a tie. Example: 0, 0, 30, 20 gives width 30 and height 20, so 20.
     */
    public static final int minExtent(int[] bounds) {
        int width = bounds[2] - bounds[0];
        int height = bounds[3] - bounds[1];
        if (width < height) {
            return width;
        }
        return height;
    }

    /**
     * Own messages are labelled with the fixed word for "you" when v32.m(userId, myUserId) holds;
     * any other id gets whatever getContactName.f returns for it, cast to String.
     */
    public static final String resolveSenderName(to1 getContactName, String myUserId, String userId) {
        if (v32.m(userId, myUserId)) {
            return "Вы";
        }
        return (String) getContactName.f(userId);
    }

    /**
     * Renders a game message as a card: a phase title, a subtitle with speed, time left and
     * outcome, the viewer's role box with recent notes, a row per player, lobby or host controls,
     * the message time and the latest log lines. The game state is parsed from the message's JSON;
     * when that fails a one-line notice is drawn instead.
     */
    public static final void MessageBubble(Message message, String myUserId, jp1 onGameAction, to1 getContactName, bn0 composer,
            int changed) {
        yi startArrangement = ku2.a_2;
        fs centerVertically = ls1.n0;
        aw backgroundShape = ku2.k;
        message.getClass();
        myUserId.getClass();
        onGameAction.getClass();
        composer.Z(1887480568);
        int dirty;
        // Each of the four slots is checked only when the caller gave no information for it:
        // (changed & 6), 0x30, 0x180 and 0xc00 are the two bits of slots 0 to 3.
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(myUserId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onGameAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(getContactName) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            long highlightColor = ((sr3) composer.k(ae3.c)).C;
            // Parsing is cached in the slot table and redone only when the game JSON string
            // differs from the last pass; any Exception while parsing is stored as null.
            boolean gameDataChanged = composer.f(message.getGameData());
            Object cachedGame = composer.N();
            aw empty = wm0.a;
            if (gameDataChanged || cachedGame == empty) {
                String gameData = message.getGameData();
                if (gameData != null && !hl4.F0(gameData)) {
                    try {
                        cachedGame = GameStateParser.parseGameState(new JSONObject(gameData));
                    } catch (Exception e) {
                        cachedGame = null;
                    }
                } else {
                    cachedGame = null;
                }
                composer.h0(cachedGame);
            }
            ChatReadStatus game = (ChatReadStatus) cachedGame;
            ly2 base = ly2.X;
            // Without a parsed game the notice is drawn and the method returns early, registering
            // its own restart lambda (ap2 variant 1) so the card can appear once valid data
            // arrives.
            if (game == null) {
                composer.X(222136879);
                long mutedColor = colors.u;
                long fontSize = is2.j(13);
                mv4.b("\ud83d\udd75 Партия не отобразилась",
                        androidx.compose.foundation.layout.a.k(base, 0.0F, 6.0F, 1), mutedColor, fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056);
                composer.q(false);
                du3 scope = composer.v();
                if (scope != null) {
                    scope.d = new ap2(message, myUserId, onGameAction, getContactName, changed, 1);
                    return;
                }
                return;
            }
            List players = game.players;
            MeState mySeat = game.me;
            String phase = game.phase;
            composer.X(220425834);
            composer.q(false);
            // actionMode is captured by the player click lambdas, while currentMode decides which
            // of the viewer's choices is shown as selected.
            String actionMode = GameStateParser.getPromptKind(game);
            String currentMode = GameStateParser.getPromptKind(game);
            String selectedTarget;
            // In the "act" prompt the viewer's pending action target is highlighted; in "vote"
            // their vote; in any other state nothing.
            if (v32.m(currentMode, "act")) {
                if (mySeat != null) {
                    selectedTarget = mySeat.acted;
                } else {
                    selectedTarget = null;
                }
            } else if (v32.m(currentMode, "vote") && mySeat != null) {
                selectedTarget = mySeat.vote;
            } else {
                selectedTarget = null;
            }
            // Tallies how many votes each target received. Example: votes a→x, b→x, c→y give x 2
            // and y 1.
            HashMap voteCounts = new HashMap<>();
            for (String target : (Collection<String>) game.votes.values()) {
                Integer count = (Integer) voteCounts.get(target);
                int intValue;
                if (count != null) {
                    intValue = count;
                } else {
                    intValue = 0;
                }
                intValue++;
                voteCounts.put(target, intValue);
            }
            int seated;
            // seated becomes 1 as soon as a player id equals myUserId, 0 for an empty list or no
            // match; the labeled blocks let the search exit from inside the iterator loop.
            found: {
                notFound: {
                    if (!players.isEmpty()) {
                        Iterator iterator = players.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!((PlayerInfo) iterator.next()).id.equals(myUserId));
                        seated = 1;
                        break found;
                    }
                }
                seated = 0;
            }
            boolean isHost = game.host.equals(myUserId);
            oy2 cardShapeModifier = g4.p(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base, 0.96F),
                    0.0F, 4.0F, 1), r24.a(16.0F));
            long surfaceColor = colors.l;
            long innerColor = colors.m;
            oy2 cardModifier = androidx.compose.foundation.layout.a.i(hs2.o(androidx.compose.foundation.a.b(cardShapeModifier, surfaceColor,
                    backgroundShape), 1.0F, colors.n, r24.a(16.0F)), 14.0F);
            zi topArrangement = ku2.c_2;
            es startAlignment = ls1.p0;
            dj0 columnPolicy = bj0.a(topArrangement, startAlignment, composer, 0);
            int columnHash = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, cardModifier);
            tm0.g.getClass();
            sn0 constructor = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, columnPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, columnLocals);
            q setHash = sm0.g;
            if (composer.O || !v32.m(composer.N(), columnHash)) {
                d10.v(columnHash, composer, columnHash, setHash);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, columnMaterialized);
            Map phaseNames = GameStateParser.PHASE_NAMES;
            String phaseTitle;
            // Night and day titles carry the round number after the phase name, for example the
            // day name followed by " 3"; other phases use their mapped name, falling back to the
            // plain game title when the map has none.
            if (!phase.equals("night") && !phase.equals("day")) {
                phaseTitle = (String) phaseNames.get(phase);
                if (phaseTitle == null) {
                    phaseTitle = "Мафия";
                }
            } else {
                Object phaseName = phaseNames.get(phase);
                int round = game.day;
                phaseTitle = phaseName + " " + round;
            }
            String title = "\ud83d\udd75 Мафия · ".concat(phaseTitle);
            long titleColor = colors.s;
            long titleSize = is2.j(15);
            dn1 semiBold = dn1.f0;
            mv4.b(title, null, titleColor, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026);
            // Only the exact mode "slow" is shown as the leisurely speed; any other mode shows the
            // fast one.
            String speed = game.mode.equals("slow") ? "неторопливая" : "быстрая";
            long now = System.currentTimeMillis();
            long deadline = game.deadline;
            String remaining;
            // Time left is shown only with a positive deadline and a game that has not ended.
            // Minutes are rounded: 20 seconds rounds to 0 and shows "less than a minute", 59 to 89
            // seconds round to 1, and 150 minutes show round(2.5) = 3 hours. 1 to 59 minutes are
            // formatted by d10.h with "≈ " and " мин".
            if (deadline > 0L && !phase.equals("ended")) {
                long left = deadline - now;
                if (left <= 0L) {
                    remaining = "вот-вот";
                } else {
                    int minutes = (int) Math.round(left / 60000.0);
                    if (minutes < 1) {
                        remaining = "меньше минуты";
                    } else if (minutes < 60) {
                        remaining = d10.h(minutes, "≈ ", " мин");
                    } else {
                        remaining = "≈ " + Math.round(minutes / 60.0) + " ч";
                    }
                }
            } else {
                remaining = null;
            }
            String remainingText = remaining != null ? "осталось ".concat(remaining) : null;
            String winner = game.winner;
            // The subtitle is built from the speed, the time-left text and, only once the phase is
            // "ended", the outcome: mafia won, town won, or for any other winner value the game
            // was interrupted. These go through rj.V and ci0.J0 with " · " as separator.
            String subtitle = ci0.J0(rj.V(new String[]{speed, remainingText,
                    !phase.equals("ended") ? null
                    : v32.m(winner, "mafia") ? "Победила мафия"
                    : v32.m(winner, "town") ? "Победил город"
                    : "Партия прервана"}),
                    " · ", null, null, null, 62);
            long mutedColor = colors.u;
            long subtitleSize = is2.j(11);
            mv4.b(subtitle, androidx.compose.foundation.layout.a.m(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), mutedColor, subtitleSize, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
            // The role box appears only for a viewer who has a seat in the state; roles without an
            // entry in PROMPT_NAMES show a dash.
            if (mySeat != null) {
                composer.X(1917804787);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(base, 8.0F));
                oy2 roleModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.c.d(base,
                        1.0F), r24.a(10.0F)), innerColor, backgroundShape), 10.0F, 8.0F);
                dj0 rolePolicy = bj0.a(topArrangement, startAlignment, composer, 0);
                int roleHash = composer.P;
                bg3 roleLocals = composer.m();
                oy2 roleMaterialized = u32.M(composer, roleModifier);
                composer.b0();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.k0();
                }
                bo2.I(composer, setMeasurePolicy, rolePolicy);
                bo2.I(composer, setLocals, roleLocals);
                if (composer.O || !v32.m(composer.N(), roleHash)) {
                    d10.v(roleHash, composer, roleHash, setHash);
                }
                bo2.I(composer, setModifier, roleMaterialized);
                String myRole = mySeat.role;
                String roleText;
                if (myRole != null) {
                    String roleName = (String) GameStateParser.PROMPT_NAMES.get(myRole);
                    roleText = "Ваша роль: ".concat(roleName == null ? "—" : roleName);
                } else {
                    roleText = "Вы за столом. Роли ещё не розданы";
                }
                mv4.b(roleText, null, colors.s, is2.j(13), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680,
                        0, 131026);
                if (!mySeat.alive) {
                    composer.X(1117564475);
                    mv4.b("Вы выбыли — смотрите молча",
                            null, colors.u, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078,
                            0, 131058);
                } else {
                    composer.X(1113732689);
                }
                composer.q(false);
                composer.X(174602344);
                List notes;
                if (mySeat != null) {
                    Iterable allNotes = mySeat.notes;
                    ArrayList filteredNotes = new ArrayList<>();
                    notes = filteredNotes;
                    for (Object note : allNotes) {
                        // Notes with day 0 or less are left out; the rest go through ci0.b1 with 4
                        // before being drawn.
                        if (((NoteEntry) note).day > 0) {
                            filteredNotes.add(note);
                        }
                    }
                } else {
                    notes = ya1.X;
                }
                for (NoteEntry note : (List<NoteEntry>) ci0.b1(4, notes)) {
                    String noteText = note.text;
                    // The name resolver is rebuilt only when getContactName (bits 0x1c00 equal
                    // 2048) or myUserId (bits 0x70 equal 32) was marked as changed; otherwise the
                    // remembered bp2 is reused.
                    int resolverChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                    Object cachedResolver = composer.N();
                    if (resolverChanged != 0 || cachedResolver == empty) {
                        cachedResolver = new bp2(0, myUserId, getContactName);
                        composer.h0(cachedResolver);
                    }
                    mv4.b("\ud83d\udce9 ".concat(GameStateParser.applyReplacements(noteText, players, (Callback) cachedResolver)), null, colors.t, is2.j(12), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(1914628992);
                composer.q(false);
            }
            zn2.c(composer, androidx.compose.foundation.layout.c.f(base, 10.0F));
            composer.X(616094590);
            for (PlayerInfo player : (List<PlayerInfo>) players) {
                player.getClass();
                String playerRole = player.role;
                boolean alive = player.alive;
                String playerId = player.id;
                String mode = GameStateParser.getPromptKind(game);
                // A player row is clickable only when there is a prompt and the player is alive;
                // the viewer's own row is clickable only while voting. Example: in "act" the
                // viewer cannot target themselves, in "vote" they can.
                int clickable = mode == null || !alive || playerId.equals(myUserId) && !mode.equals("vote") ? 0 : 1;
                boolean isSelected = v32.m(selectedTarget, playerId);
                oy2 rowBase = androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(base,
                        1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7), r24.a(10.0F)), innerColor, backgroundShape);
                oy2 selectionBorder;
                if (isSelected) {
                    selectionBorder = hs2.o(base, 1.5F, highlightColor, r24.a(10.0F));
                } else {
                    selectionBorder = base;
                }
                // The selection border is added as a separate modifier so unselected rows keep the
                // plain rounded background.
                oy2 rowWithBorder = rowBase.y(selectionBorder);
                oy2 clickModifier;
                if (clickable != 0) {
                    composer.X(616114961);
                    // The click lambda is rebuilt when onGameAction changed (bits 0x380 equal 256)
                    // or when the game, the prompt kind or the player differs from the last pass.
                    boolean invalid = (dirty & 0x380) == 256 | composer.h(game) | composer.f(actionMode) | composer.f(player);
                    Object cachedClick = composer.N();
                    Object click;
                    if (!invalid && cachedClick != empty) {
                        click = cachedClick;
                    } else {
                        click = new p90(onGameAction, game, actionMode, player, 5);
                        composer.h0(click);
                    }
                    clickModifier = androidx.compose.foundation.a.f(base, false, null, (ro1) click, 7);
                    composer.q(false);
                } else {
                    composer.X(616118602);
                    composer.q(false);
                    clickModifier = base;
                }
                oy2 playerModifier = androidx.compose.foundation.layout.a.j(rowWithBorder.y(clickModifier), 10.0F, 8.0F);
                y24 playerPolicy = x24.b(startArrangement, centerVertically, composer, 48);
                int playerHash = composer.P;
                bg3 playerLocals = composer.m();
                oy2 playerMaterialized = u32.M(composer, playerModifier);
                tm0.g.getClass();
                sn0 playerConstructor = sm0.b;
                composer.b0();
                if (composer.O) {
                    composer.l(playerConstructor);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.f, playerPolicy);
                bo2.I(composer, sm0.e, playerLocals);
                q playerSetHash = sm0.g;
                if (composer.O || !v32.m(composer.N(), playerHash)) {
                    d10.v(playerHash, composer, playerHash, playerSetHash);
                }
                bo2.I(composer, sm0.d(), playerMaterialized);
                String playerName = resolveSenderName(getContactName, myUserId, playerId);
                // Eliminated players are drawn in colors.f() instead of colors.g(), and get the
                // "выбыл" label in place of a vote count.
                long nameColor = alive ? colors.g() : colors.f();
                long nameSize = is2.j(14);
                mv4.b(playerName, z24.a(), nameColor, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131056);
                if (playerRole != null) {
                    composer.X(323807175);
                    String roleName = (String) GameStateParser.PROMPT_NAMES.get(playerRole);
                    if (roleName == null) {
                        roleName = "—";
                    }
                    mv4.b(roleName, null, colors.f(), is2.j(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            3072, 0, 131058);
                    composer.t();
                } else {
                    composer.X(318063526);
                    composer.t();
                }
                if (!alive) {
                    composer.X(324062708);
                    zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 6.0F));
                    mv4.b("выбыл", null, colors.f(), is2.j(11), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
                    composer.t();
                } else {
                    // Vote counts appear only in the "day" phase and only for alive players with
                    // at least one vote.
                    if (v32.m(phase, "day")) {
                        Integer votes = (Integer) voteCounts.get(playerId);
                        if ((votes != null ? votes.intValue() : 0) > 0) {
                            composer.X(324276670);
                            zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 6.0F));
                            mv4.b(String.valueOf(voteCounts.get(playerId)), null, colors.g(), is2.j(13), null, dn1.f0, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                        } else {
                            composer.X(318063526);
                        }
                    } else {
                        composer.X(318063526);
                    }
                    composer.t();
                }
                composer.s();
            }
            composer.t();
            // The "act" prompt text comes from the viewer's seat, the "vote" prompt is a fixed
            // question, and any current selection is appended after an arrow with its resolved
            // name.
            String promptMode = GameStateParser.getPromptKind(game);
            String prompt;
            if (v32.m(promptMode, "act")) {
                MeState seat = game.me;
                if (seat != null) {
                    prompt = seat.prompt;
                } else {
                    prompt = null;
                }
            } else if (v32.m(promptMode, "vote")) {
                prompt = "Кого отправляем из города?";
            } else {
                prompt = null;
            }
            if (prompt == null) {
                composer.X(1921255892);
                composer.t();
            } else {
                composer.X(1921255893);
                String promptText = selectedTarget != null ? prompt + " → " + resolveSenderName(getContactName, myUserId, selectedTarget)
                        : prompt;
                long accentColor = colors.h();
                long promptSize = is2.j(12);
                mv4.b(promptText, androidx.compose.foundation.layout.a.m(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), accentColor, promptSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056);
                composer.t();
            }
            zn2.c(composer, androidx.compose.foundation.layout.c.f(base, 8.0F));
            y24 footerPolicy = x24.b(startArrangement, centerVertically, composer, 48);
            int footerHash = k22.H(composer);
            bg3 footerLocals = composer.A();
            oy2 footerMaterialized = u32.M(composer, base);
            tm0.g.getClass();
            sn0 footerConstructor = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(footerConstructor);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), footerPolicy);
            bo2.I(composer, sm0.e(), footerLocals);
            q footerSetHash = sm0.b();
            if (composer.D() || !v32.m(composer.N(), footerHash)) {
                d10.v(footerHash, composer, footerHash, footerSetHash);
            }
            bo2.I(composer, sm0.d(), footerMaterialized);
            // In the lobby a viewer without a seat gets a join button (cp2 action 0), a seated
            // non-host gets a "встать" text that calls action 1, and the host gets a start button
            // (action 2), preceded by a 10-wide gap only when the host is seated.
            if (v32.m(phase, "lobby")) {
                composer.X(-629191122);
                if (seated == 0) {
                    composer.X(-629190254);
                    boolean invalid = (dirty & 0x380) == 256 | composer.h(game);
                    Object cachedJoin = composer.N();
                    if (invalid || cachedJoin == empty) {
                        cachedJoin = new cp2(onGameAction, game, 0);
                        composer.h0(cachedJoin);
                    }
                    ro1 onJoin = (ro1) cachedJoin;
                    pu.a(onJoin, null, false, null, ox.a(highlightColor, ((pi0) composer.k(qi0.a)).b, 0L, 0L, composer, 12), null,
                            androidx.compose.foundation.layout.a.a(16.0F, 6.0F), p93.Y, composer, 817889280, 366);
                    composer.t();
                } else if (!isHost) {
                    composer.X(-628683776);
                    long leaveColor = colors.f();
                    long leaveSize = is2.j(12);
                    boolean invalid = (dirty & 0x380) == 256 | composer.h(game);
                    Object cachedLeave = composer.N();
                    if (invalid || cachedLeave == empty) {
                        cachedLeave = new cp2(onGameAction, game, 1);
                        composer.h0(cachedLeave);
                    }
                    mv4.b("встать",
                            androidx.compose.foundation.a.f(base, false, null, (ro1) cachedLeave, 7), leaveColor, leaveSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
                    composer.t();
                } else {
                    composer.X(-636261788);
                    composer.t();
                }
                if (isHost) {
                    composer.X(-628355486);
                    if (seated != 0) {
                        composer.X(-158816325);
                        zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 10.0F));
                    } else {
                        composer.X(-636261788);
                    }
                    composer.t();
                    boolean invalid = (dirty & 0x380) == 256 | composer.h(game);
                    Object cachedStart = composer.N();
                    if (invalid || cachedStart == empty) {
                        cachedStart = new cp2(onGameAction, game, 2);
                        composer.h0(cachedStart);
                    }
                    ro1 onStart = (ro1) cachedStart;
                    pu.a(onStart, null, false, null, ox.a(highlightColor, ((pi0) composer.k(qi0.a)).b, 0L, 0L, composer, 12), null,
                            androidx.compose.foundation.layout.a.a(16.0F, 6.0F), wj.N(-1667029023, new yt(game, 5), composer),
                            composer, 817889280, 366);
                } else {
                    composer.X(-636261788);
                }
                composer.t();
            } else {
                composer.X(-636261788);
            }
            composer.t();
            // The host can interrupt any game that has not ended; the red "прервать" text calls
            // cp2 action 3.
            if (isHost && !v32.m(phase, "ended")) {
                composer.X(-627724946);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(base, 12.0F));
                long errorColor = colors.d();
                long stopSize = is2.j(12);
                boolean invalid = (dirty & 0x380) == 256 | composer.h(game);
                Object cachedStop = composer.N();
                if (invalid || cachedStop == empty) {
                    cachedStop = new cp2(onGameAction, game, 3);
                    composer.h0(cachedStop);
                }
                mv4.b("прервать",
                        androidx.compose.foundation.a.f(base, false, null, (ro1) cachedStop, 7), errorColor, stopSize, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131056);
            } else {
                composer.X(-636261788);
            }
            composer.t();
            zn2.c(composer, z24.a());
            long timestamp = message.getTimestamp();
            // The message time is shown as hours and minutes in the device's default locale.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
            time.getClass();
            mv4.b(time, null, colors.f(), is2.j(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131058);
            composer.s();
            // Log entries go through ci0.b1 with 4 and then through the same kind of name resolver
            // as the notes, built here with variant 1.
            if (!game.log.isEmpty()) {
                composer.X(1923787322);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(base, 6.0F));
                for (NoteEntry event : (List<NoteEntry>) ci0.b1(4, game.log)) {
                    String eventText = event.text;
                    int resolverChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                    Object cachedResolver = composer.N();
                    if (resolverChanged != 0 || cachedResolver == empty) {
                        cachedResolver = new bp2(1, myUserId, getContactName);
                        composer.h0(cachedResolver);
                    }
                    mv4.b(GameStateParser.applyReplacements(eventText, players, (Callback) cachedResolver), null, colors.f(), is2.j(11), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                }
            } else {
                composer.X(1914628992);
            }
            composer.t();
            composer.s();
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.e(new ap2(message, myUserId, onGameAction, getContactName, changed, 0));
        }
    }

    /**
     * Copies every entry of list except nulls and the rv2.b value into a new le4, keeping their
     * order; the input list is not changed.
     */
    public static final le4 filterActiveEntries(ArrayList list) {
        le4 result = new le4();
        for (Object item : list) {
            sv2 entry = (sv2) item;
            if (entry != null && entry != rv2.b) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Looks up the h24.n0 element of the coroutine context and returns it when present; otherwise
     * the message is handed to j5.h.
     */
    public static final az2 requireMonotonicClock(ks0 context) {
        az2 clock = (az2) context.R(h24.n0);
        if (clock != null) {
            return clock;
        }
        j5.h("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns the declared list when classifier.g() is false and its container is not an xz.
     * Otherwise the declared ones come first, followed by captured parameters, those from the
     * first vy2 ancestor ahead of the outer ones. Each b70 gets declared.size(), the same value for
     * all.
     */
    public static final List collectSortedProperties(yg0 classifier) {
        // Declared parameters always come first; the container checks below only decide whether
        // captured ones are appended.
        List declared = classifier.v0();
        declared.getClass();
        if (!classifier.g() && !(classifier.j_2() instanceof xz)) {
            return declared;
        }
        v60 parentSelector = v60.v0;
        t94 parents = w94.N(w94.R(classifier, parentSelector), 1);
        ff4 filter = ff4.G0;
        b01 filtered = new b01(parents, filter);
        a35 stopCondition = a35.Z;
        zh1 taken = new zh1(filtered, true, stopCondition);
        a35 mapper = a35.e0;
        // outerParameters come from the filtered container chain of the classifier, taken while
        // a35.Z allows and mapped with a35.e0.
        List outerParameters = w94.V(new vi1(taken, mapper, z94.j0));
        // The container chain is built again for this search; the first vy2 found supplies
        // extraParameters, and none found leaves them empty.
        Iterator iterator = w94.N(w94.R(classifier, parentSelector), 1).iterator();
        List extraParameters;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            extraParameters = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!(found instanceof vy2));
        xg0 owner = (vy2) found;
        if (owner != null) {
            d25 typeParameters = owner.v();
            if (typeParameters != null) {
                extraParameters = typeParameters.a();
            }
        }
        if (extraParameters == null) {
            extraParameters = ya1.X;
        }
        // With nothing to capture, the declared list is returned as read from v0().
        if (outerParameters.isEmpty() && extraParameters.isEmpty()) {
            List all = classifier.v0();
            all.getClass();
            return all;
        }
        // extraParameters come before outerParameters in the combined list, matching the order
        // given in the comment above.
        ArrayList combined = ci0.R0(extraParameters, outerParameters);
        ArrayList captured = new ArrayList<>(di0.n0(combined, 10));
        for (w25 parameter : (ArrayList<w25>) combined) {
            parameter.getClass();
            int size = declared.size();
            captured.add(new b70(parameter, classifier, size));
        }
        return ci0.R0(declared, captured);
    }

    /**
     * -1 marks a value the caller does not have, so the key is left unset in the format instead of
     * being stored as -1.
     */
    public static void setOptionalInt(MediaFormat mediaFormat, String key, int value) {
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    /**
     * Entries are stored in list order under keys d10.g builds from the index and "csd-".
     * ByteBuffer.wrap shares the byte array rather than copying it, so later changes to an array
     * show up in the format.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(d10.g(i, "csd-"), ByteBuffer.wrap((byte[]) list.get(i)));
        }
    }

    /**
     * Splits a status line into protocol, numeric code and message, throwing ProtocolException for
     * any shape it does not accept. Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not
     * Found"; "ICY 200 OK" gives HTTP_1_0, 200 and "OK"; "HTTP/1.0 200" gives an empty message.
     */
    public static fh0 parseStatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        jr3 protocol;
        if (ol4.r0(statusLine, "HTTP/1.", false)) {
            // Character 7 is the minor version digit and character 8 must be the space before the
            // code; a shorter line is rejected before charAt could fail.
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // Only minor versions 0 and 1 are accepted; any other digit, or a non-digit, is
            // rejected.
            int versionDigit = statusLine.charAt(7) - '0';
            if (versionDigit == 0) {
                protocol = jr3.HTTP_1_0;
            } else {
                if (versionDigit != 1) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                protocol = jr3.HTTP_1_1;
            }
            codeStart = 9;
        } else {
            // Lines starting with "ICY " are treated as HTTP/1.0 with the code right after the
            // prefix, at index 4.
            if (!ol4.r0(statusLine, "ICY ", false)) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            codeStart = 4;
            protocol = jr3.HTTP_1_0;
        }
        // At least three characters must follow the prefix for the code; for "ICY 20" the length 6
        // is below 7 and the line is rejected.
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        try {
            int code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
            String message = "";
            if (statusLine.length() > codeStart + 3) {
                // Extra text after the code must be separated by a space; "HTTP/1.1 200OK" is
                // rejected rather than read as code 200.
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
            }
            return new fh0(protocol, code, message);
        } catch (NumberFormatException unused) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }

    /**
     * Zero returns the modifier itself, adding no layer; any other amount is passed as the seventh
     * value to androidx.compose.ui.graphics.a.b, with 130815 as that call's default mask.
     */
    public static final oy2 withAlpha(oy2 modifier, float amount) {
        return amount == 0.0f ? modifier : androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, amount, null, false, 130815);
    }

    /**
     * Returns the c11 stored for key in c52.d, or builds one with d11.f on a miss; the built value
     * is not put into the map here.
     */
    public static final c11 lookupOrCreate(xb5 key) {
        key.getClass();
        c11 cached = (c11) c52.d.get(key);
        if (cached == null) {
            return d11.f(key);
        }
        return cached;
    }

    /**
     * Splits a flat argument list across a classifier and its enclosing classifiers, starting at
     * index. Each level takes as many arguments as it declares parameters and passes the rest on
     * to its container. Example: an inner class with one parameter inside one with two, and three
     * arguments: the inner level takes [0, 1), the outer [1, 3).
     */
    public static final zh buildNestedArguments(zc4 type, yg0 classifier, int index) {
        // A null classifier, or one for which qd1.f holds, ends the chain with null.
        if (classifier != null && !qd1.f(classifier)) {
            int end = classifier.v0().size() + index;
            // When g() is false this is the last level, so it takes every remaining argument; a
            // count that does not end exactly at the list size is reported through z01.o before
            // the slice is built.
            if (!classifier.g()) {
                if (end != type.E().size()) {
                    z01.o(classifier);
                }
                return new zh(classifier, type.E().subList(index, type.E().size()), null);
            }
            List arguments = type.E().subList(index, end);
            qu0 container = classifier.j_2();
            // Containers that are not yg0 become null, which ends the recursion on the next call.
            return new zh(classifier, arguments, buildNestedArguments(type, container instanceof yg0 ? (yg0) container : null, end));
        }
        return null;
    }
}
