/*
 * Supplies three composable bodies through r(), picked by caseIndex. Case 0 shows a contact list,
 * or a placeholder icon and message when the list is empty. Case 1 shows a group form with a
 * clickable avatar, a name field and a participant list. The third case shows a create button that
 * turns into a progress indicator while loading. Each constructor fixes caseIndex and places its
 * captures into data and the four capture fields in its own order, and r() casts them back for
 * that case. Each branch first tests the changed bits and may skip through composer.S(); otherwise
 * it emits nested layout nodes and reuses callbacks and list content stored in the composer until
 * their keys change.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.foundation.layout.FillElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContactsContent implements jp1 {
    public final int caseIndex;
    public final Object data;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    /**
     * Used for tints and colors in every case. Case 1 also uses it as a key for its cached
     * participant list.
     */
    public final AppPalette colors;

    /**
     * Case 0: the four actions are handed unchanged to ContactRowsContent for the rows.
     */
    public ContactsContent(List list, to1 firstAction, to1 secondAction, to1 thirdAction, to1 fourthAction, AppPalette colors) {
        caseIndex = 0;
        this.data = list;
        this.firstCapture = firstAction;
        this.secondCapture = secondAction;
        this.thirdCapture = thirdAction;
        this.fourthCapture = fourthAction;
        this.colors = colors;
    }

    /**
     * Case 1: launcher drives the avatar click, and selected is shared with the participant list.
     */
    public ContactsContent(AppPalette colors, fr2 launcher, List list, k13 avatarState, k13 nameState, rf4 selected) {
        caseIndex = 1;
        this.colors = colors;
        this.firstCapture = launcher;
        this.data = list;
        this.secondCapture = avatarState;
        this.thirdCapture = nameState;
        this.fourthCapture = selected;
    }

    /**
     * Case 2: data holds the create callback, which CreateGroupAction receives along with the same
     * selected set and states.
     */
    public ContactsContent(AppPalette colors, jp1 onCreate, rf4 selected, k13 loadingState, k13 nameState, k13 avatarState) {
        caseIndex = 2;
        this.colors = colors;
        this.data = onCreate;
        this.firstCapture = selected;
        this.secondCapture = loadingState;
        this.thirdCapture = nameState;
        this.fourthCapture = avatarState;
    }

    @Override
    public final Object r(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = q45.a;
        // A slot that still holds this object has never been filled, so each cached callback or
        // content below is built on its first use.
        aw empty = wm0.a;
        ly2 modifier = ly2.X;
        switch (caseIndex) {
            case 0:
                {
                    List contacts = (List) data;
                    to1 firstAction = (to1) firstCapture;
                    to1 secondAction = (to1) secondCapture;
                    to1 thirdAction = (to1) thirdCapture;
                    to1 fourthAction = (to1) fourthCapture;
                    zc3 scope = (zc3) receiver;
                    bn0 composer = (bn0) composerArg;
                    int changed = (Integer) changedArg;
                    // When the bits in 6 are clear, 4 or 2 is added depending on
                    // composer.f(scope). Example: changed 0 with f false gives 2, and 2 & 0x13 is
                    // 2, so the body runs. With changed 18, 18 & 6 is 2, so nothing is added; 18 &
                    // 0x13 is 18, and the body is skipped only if composer.E() also holds.
                    if ((((changed & 6) == 0 ? changed | (!composer.f(scope) ? 2 : 4) : changed) & 0x13) == 18
                            && composer.E()) {
                        composer.S();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        ts2 boxPolicy = wu.e(ls1.Z, false);
                        int boxHash = composer.P;
                        bg3 boxLocals = composer.m();
                        oy2 boxModifier = u32.M(composer, fillMaxSize);
                        sn0 factory = sm0.b;
                        // This box's b0 is matched by the composer.q(true) at the end of the
                        // branch, and the column's b0 below by its own q(true). Keep each b0
                        // paired with one q(true) when editing.
                        composer.b0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        dj setPolicy = sm0.f;
                        bo2.I(composer, setPolicy, boxPolicy);
                        rm0 setLocals = sm0.e;
                        bo2.I(composer, setLocals, boxLocals);
                        q setHash = sm0.g;
                        if (composer.O || !v32.m(composer.N(), boxHash)) {
                            d10.v(boxHash, composer, boxHash, setHash);
                        }
                        rm0 setModifier = sm0.d;
                        bo2.I(composer, setModifier, boxModifier);
                        // The two sides open X groups with different keys, and each group is
                        // matched by one composer.q(false). Keep the keys distinct.
                        if (contacts.isEmpty()) {
                            composer.X(1365827912);
                            oy2 columnModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, scope);
                            dj0 columnPolicy = bj0.a(ku2.d, ls1.q0, composer, 54);
                            int columnHash = composer.P;
                            bg3 columnLocals = composer.m();
                            oy2 columnMaterialized = u32.M(composer, columnModifier);
                            composer.b0();
                            if (composer.O) {
                                composer.l(factory);
                            } else {
                                composer.k0();
                            }
                            bo2.I(composer, setPolicy, columnPolicy);
                            bo2.I(composer, setLocals, columnLocals);
                            if (composer.O || !v32.m(composer.N(), columnHash)) {
                                d10.v(columnHash, composer, columnHash, setHash);
                            }
                            bo2.I(composer, setModifier, columnMaterialized);
                            // The icon is built once and cached
                            sz1 icon = vo2.a;
                            if (icon == null) {
                                rz1 builder = new rz1("Filled.PersonSearch", false);
                                int fillType = m75.a;
                                long black = ii0.b;
                                ch4 headFill = new ch4(black);
                                // Three paths are added in order, each with its own black fill:
                                // the head, the body and the lens. All use coordinates in the
                                // builder's viewport.
                                ArrayList headPath = new ArrayList<>(32);
                                headPath.add(new ff3(10.0F, 8.0F));
                                headPath.add(new lf3(-4.0F));
                                headPath.add(new hf3(4.0F, 4.0F, 8.0F));
                                headPath.add(new hf3(4.0F, 4.0F, -8.0F));
                                rz1.a(builder, headPath, 0, headFill);
                                ch4 bodyFill = new ch4(black);
                                ArrayList bodyPath = new ArrayList<>(32);
                                bodyPath.add(new ff3(10.35F, 14.01F));
                                bodyPath.add(new cf3(7.62F, 13.91F, 2.0F, 15.27F, 2.0F, 18.0F));
                                bodyPath.add(new nf3(2.0F));
                                bodyPath.add(new jf3(9.54F));
                                bodyPath.add(new cf3(9.07F, 17.24F, 10.31F, 14.11F, 10.35F, 14.01F));
                                bodyPath.add(bf3.b);
                                rz1.a(builder, bodyPath, 0, bodyFill);
                                ch4 lensFill = new ch4(black);
                                // The lens path is built through xu1 calls instead of a list, and
                                // its node list lensPath.X is passed to the builder in the same
                                // way as the other two lists.
                                xu1 lensPath = new xu1(1, false);
                                lensPath.w(19.43F, 18.02F);
                                lensPath.n(19.79F, 17.43F, 20.0F, 16.74F, 20.0F, 16.0F);
                                lensPath.o(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                                lensPath.y(-4.0F, 1.79F, -4.0F, 4.0F);
                                lensPath.o(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
                                lensPath.o(0.74F, 0.0F, 1.43F, -0.22F, 2.02F, -0.57F);
                                lensPath.u(20.59F, 22.0F);
                                lensPath.u(22.0F, 20.59F);
                                lensPath.u(19.43F, 18.02F);
                                lensPath.l();
                                lensPath.w(16.0F, 18.0F);
                                lensPath.o(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                                lensPath.o(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                                lensPath.y(2.0F, 0.9F, 2.0F, 2.0F);
                                lensPath.n(18.0F, 17.1F, 17.1F, 18.0F, 16.0F, 18.0F);
                                lensPath.l();
                                rz1.a(builder, lensPath.X, 0, lensFill);
                                icon = builder.b();
                                vo2.a = icon;
                            }
                            // secondaryText goes through ii0.c with 0.5 for the icon tint, while
                            // the message below uses it directly.
                            long tint = ii0.c(0.5F, colors.secondaryText);
                            xx1.a(icon, null, androidx.compose.foundation.layout.c.l(modifier, 80.0F), tint, composer, 432, 0);
                            zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 16.0F));
                            mv4.b("\u0422\u043e\u043b\u044c\u043a\u043e \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u044b \u0438\u0437 \u043a\u043d\u0438\u0433\u0438,\n\u0443 \u043a\u043e\u0442\u043e\u0440\u044b\u0445 \u0435\u0441\u0442\u044c Q-Ky",
                                    null, colors.secondaryText, 0L, null, null, null, 0L, null, new kr4(3), 0L, 0, false, 0, 0,
                                    ((d45) composer.k(e45.a)).k, composer, 6, 0, 65018);
                            // The first q(true) matches the column's b0 and the q(false) matches
                            // the X group. The box's q(true) comes after the if/else.
                            composer.q(true);
                            composer.q(false);
                        } else {
                            composer.X(1366789656);
                            oy2 listModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, scope);
                            ad3 padding = new ad3(16.0F, 16.0F, 16.0F, 16.0F);
                            bj spacing = new bj(12.0F, true, q.o0);
                            // The single | operator evaluates every composer.h and composer.f
                            // call, even after one of them returns true.
                            boolean keysChanged = composer.h(contacts) | composer.f(firstAction) | composer.f(secondAction)
                                    | composer.f(thirdAction) | composer.f(fourthAction);
                            Object content = composer.N();
                            // A new ContactRowsContent is built and stored only when the list or
                            // an action key changed, or when the slot is still empty. Otherwise
                            // the stored content is passed on.
                            if (keysChanged || content == empty) {
                                ContactRowsContent listContent = new ContactRowsContent(contacts, firstAction, secondAction,
                                        thirdAction, fourthAction, 0);
                                composer.h0(listContent);
                                content = listContent;
                            }
                            // Rows get 16.0F of padding on all four sides and 12.0F of spacing
                            // between them.
                            k22.i(24960, 234, spacing, null, composer, null, (to1) content, null, listModifier, padding, false);
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    fr2 launcher = (fr2) firstCapture;
                    List contacts = (List) data;
                    vj4 avatarState = (k13) secondCapture;
                    k13 nameState = (k13) thirdCapture;
                    rf4 selected = (rf4) fourthCapture;
                    zc3 scope = (zc3) receiver;
                    bn0 composer = (bn0) composerArg;
                    int changed = (Integer) changedArg;
                    // Same skip test as in case 0: the body is bypassed only when the bits in 0x13
                    // equal 18 and composer.E() holds.
                    if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18
                            && composer.E()) {
                        composer.S();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                        oy2 columnModifier = androidx.compose.foundation.layout.a.h(fillMaxSize, scope);
                        es centerAlignment = ls1.q0;
                        dj0 columnPolicy = bj0.a(ku2.c_2, centerAlignment, composer, 48);
                        int columnHash = composer.P;
                        bg3 columnLocals = composer.m();
                        oy2 columnMaterialized = u32.M(composer, columnModifier);
                        sn0 factory = sm0.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        dj setPolicy = sm0.f;
                        bo2.I(composer, setPolicy, columnPolicy);
                        rm0 setLocals = sm0.e;
                        bo2.I(composer, setLocals, columnLocals);
                        q setHash = sm0.g;
                        if (composer.O || !v32.m(composer.N(), columnHash)) {
                            d10.v(columnHash, composer, columnHash, setHash);
                        }
                        rm0 setModifier = sm0.d;
                        bo2.I(composer, setModifier, columnMaterialized);
                        zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 16.0F));
                        oy2 avatarSize = androidx.compose.foundation.layout.c.l(modifier, 100.0F);
                        q24 avatarShape = r24.a;
                        // The same avatarShape is passed to both g4.p and hs2.o, so both layers of
                        // the avatar decoration follow one outline.
                        oy2 avatarModifier = hs2.o(androidx.compose.foundation.a.b(g4.p(avatarSize, avatarShape),
                                colors.surface, ku2.k), 2.0F, ii0.c(0.5F, colors.accent), avatarShape);
                        // LauncherAction is rebuilt only when launcher changes, so the click
                        // always uses the launcher from the latest composition.
                        boolean launcherChanged = composer.h(launcher);
                        Object onAvatarClick = composer.N();
                        if (launcherChanged || onAvatarClick == empty) {
                            onAvatarClick = new LauncherAction(launcher, 2);
                            composer.h0(onAvatarClick);
                        }
                        // The click modifier wraps the whole decorated avatar, so taps on the
                        // image or on the placeholder icon both reach onAvatarClick.
                        oy2 clickableAvatar = androidx.compose.foundation.a.f(avatarModifier, false, null, (ro1) onAvatarClick, 7);
                        ts2 boxPolicy = wu.e(ls1.h0, false);
                        int boxHash = composer.P;
                        bg3 boxLocals = composer.m();
                        oy2 boxModifier = u32.M(composer, clickableAvatar);
                        composer.b0();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.k0();
                        }
                        bo2.I(composer, setPolicy, boxPolicy);
                        bo2.I(composer, setLocals, boxLocals);
                        if (composer.O || !v32.m(composer.N(), boxHash)) {
                            d10.v(boxHash, composer, boxHash, setHash);
                        }
                        bo2.I(composer, setModifier, boxModifier);
                        // A null avatar, or one for which hl4.F0 is true, shows the placeholder
                        // icon. Any other value is loaded as an image.
                        String avatar = (String) avatarState.getValue();
                        if (avatar != null && !hl4.F0(avatar)) {
                            composer.X(40638364);
                            String currentAvatar = (String) avatarState.getValue();
                            // Remote and content URIs are loaded as they are, anything else as a local file
                            Object imageModel;
                            if (!ol4.r0(currentAvatar, "http", false)) {
                                String avatarUri = (String) avatarState.getValue();
                                if (!ol4.r0(avatarUri, "content", false)) {
                                    // avatarState is read again here instead of reusing avatar, so
                                    // Objects.requireNonNull throws if the state turned null
                                    // between the reads.
                                    imageModel = new File(Objects.requireNonNull((String) avatarState.getValue()));
                                } else {
                                    imageModel = (String) avatarState.getValue();
                                }
                            } else {
                                imageModel = (String) avatarState.getValue();
                            }
                            // The image is given fillMaxSize, while the placeholder icon below is
                            // sized with 32.0F.
                            zn2.a(imageModel, null, fillMaxSize, oq0.a, composer, 1573296, 4024);
                            composer.q(false);
                        } else {
                            composer.X(41045053);
                            sz1 placeholderIcon = ku2.w();
                            long tint = ii0.c(0.6F, ((pi0) composer.k(qi0.a)).q);
                            xx1.a(placeholderIcon, null, androidx.compose.foundation.layout.c.l(modifier, 32.0F), tint, composer, 432, 0);
                            composer.q(false);
                        }
                        composer.q(true);
                        String name = (String) nameState.getValue();
                        oy2 nameModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.c.d(modifier,
                                1.0F), 16.0F);
                        ok4 localColorScheme = qi0.a;
                        as4 fieldColors = jx.I0(((pi0) composer.k(localColorScheme)).q, ((pi0) composer.k(localColorScheme)).q,
                                0L, colors.accent, colors.border, 0L, 0L, composer, 2147477500);
                        Object onNameChange = composer.N();
                        // No key is checked, so the ValueChangeLambda built on the first pass
                        // keeps the nameState captured then for as long as this slot lives.
                        if (onNameChange == empty) {
                            onNameChange = new ValueChangeLambda(10, nameState);
                            composer.h0(onNameChange);
                        }
                        ub3.b(name, (to1) onNameChange, nameModifier, false, null, hs2.e, null, false, null, null, null, false, 0, 0,
                                null, fieldColors, composer, 1573296, 0, 4194232);
                        long labelColor = ((pi0) composer.k(localColorScheme)).s;
                        gw4 labelStyle = ((d45) composer.k(e45.a)).n;
                        mv4.b("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432:",
                                androidx.compose.foundation.layout.a.j(modifier, 16.0F, 8.0F), labelColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, labelStyle, composer, 54, 0, 65528);
                        oy2 listModifier = ej0.a();
                        // The list content is keyed only on contacts and colors. selected is
                        // captured whenever the content is rebuilt.
                        boolean keysChanged = composer.h(contacts) | composer.f(colors);
                        Object content = composer.N();
                        if (keysChanged || content == empty) {
                            content = new ParticipantListContent(contacts, selected, colors, 4);
                            composer.h0(content);
                        }
                        k22.i(0, 254, null, null, composer, null, (to1) content, null, listModifier, null, false);
                        // Matches the column's b0 at the top of this branch. The box was already
                        // matched by the earlier q(true).
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    jp1 onCreate = (jp1) data;
                    rf4 selected = (rf4) firstCapture;
                    vj4 loadingState = (k13) secondCapture;
                    k13 nameState = (k13) thirdCapture;
                    k13 avatarState = (k13) fourthCapture;
                    z24 scope = (z24) receiver;
                    bn0 composer = (bn0) composerArg;
                    int changed = (Integer) changedArg;
                    // Case 2 uses a different mask. With changed 16, 16 & 0x11 is 16, and the body
                    // is skipped if composer.E() holds. With changed 17 the result is 17, and the
                    // body runs.
                    if ((changed & 0x11) == 16 && composer.E()) {
                        composer.S();
                    } else if ((Boolean) loadingState.getValue()) {
                        composer.X(-27414757);
                        eo3.a(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.l(modifier, 24.0F),
                                0.0F, 0.0F, 16.0F, 0.0F, 11), colors.accent, 2.0F, 0L, 0, composer, 390, 24);
                        composer.q(false);
                    } else {
                        composer.X(-27119575);
                        // onCreate is the only key, so the captured selected, nameState,
                        // loadingState and avatarState come from the first build or from the last
                        // time onCreate changed.
                        boolean actionChanged = composer.f(onCreate);
                        Object onClick = composer.N();
                        if (actionChanged || onClick == empty) {
                            onClick = new CreateGroupAction(selected, onCreate, nameState, loadingState, avatarState, 0);
                            composer.h0(onClick);
                        }
                        // Enabled only with a name and at least one participant
                        pu.l((ro1) onClick, null, !hl4.F0((String) nameState.getValue()) && !selected.isEmpty(), null, null, null,
                                wj.N(-2040497614, new CreateButtonContent(selected, colors, nameState), composer), composer, 805306368, 506);
                        composer.q(false);
                    }
                    return unit;
                }
        }
    }
}
