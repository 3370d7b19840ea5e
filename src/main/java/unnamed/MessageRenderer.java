/*
 * Renders chat message items with Jetpack Compose. renderMessage picks a layout from the message
 * type: "news", "poll", "mafia" and "game" messages go to their own renderers and return early,
 * and every other type gets a bubble with a body, a footer, reactions and an optional picker or
 * menu. The body and footer call the other methods here for voice rows, video notes, video
 * thumbnails, broken images and status marks. Each rendering method folds per-argument change bits
 * into a dirty mask, then either takes a skip path or builds its nodes, and finally registers an
 * object holding its arguments with the scope from composer.v(). Values kept between runs are read
 * from composer.N() and replaced only when a relevant bit changes or the read yields the wm0.a
 * sentinel; the static thumbnailStates map holds path-keyed state read by renderVideoThumbnail.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Holds only static members: the rendering methods, small readers for state holders and
 * animations, and the shared thumbnailStates map. None of them reads or writes instance state.
 */
public abstract class MessageRenderer {

    /**
     * Raw map keyed by video path string. renderVideoThumbnail calls thumbnailStates.get(path)
     * only when it builds a new state holder, and later casts that holder's value to
     * ThumbnailState. Any value stored under a path must therefore be a ThumbnailState or null, or
     * that cast fails. Within this class the map is only read. A path with no entry starts as null
     * and shows the default frame with no bitmap and no duration label.
     */
    public static final LinkedHashMap thumbnailStates = new LinkedHashMap();

    /**
     * Draws a row with an icon and a fixed label, both tinted with contentColor. Only contentColor
     * feeds the change mask: composer.e(contentColor) adds 256 when it reports a change and 128
     * otherwise. audioPath and duration travel with changed into the RangeActionFunction
     * registered at the end.
     */
    public static final void renderVoiceMessage(String audioPath, long duration, long contentColor, bn0 composer, int changed) {
        composer.Z(1609347360);
        int dirty = changed | (composer.e(contentColor) ? 256 : 128);
        // Skip test: bit 0x80 must be set and bit 0x01 clear. Example: changed 0 with an unchanged
        // color gives dirty 128, and 128 & 0x81 = 128, so composer.S() runs when composer.E() is
        // true. A changed color gives 256, 256 & 0x81 = 0, and the row is rebuilt. A caller that
        // sets bit 0x01 in changed forces a rebuild on every call.
        if ((dirty & 0x81) == 128 && composer.E()) {
            composer.S();
        } else {
            ly2 modifier = ly2.X;
            oy2 rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), ii0.c(0.12F, contentColor), r24.a(12.0F)), 8.0F);
            fs centerVertically = ls1.n0;
            y24 rowPolicy = x24.b(ku2.a_2, centerVertically, composer, 48);
            // Node-building sequence that recurs for every layout node in this class. It reads the
            // key from composer.P and the locals from composer.m(), then derives the materialized
            // modifier with u32.M. It calls composer.l(factory) when composer.O is true and
            // composer.k0() otherwise. Last, it hands the policy, locals and modifier to bo2.I,
            // each with its matching sm0 entry. The copies in renderMessage use k22.H,
            // composer.A(), composer.D() and the sm0 accessor methods in the same order.
            int rowKey = composer.P;
            bg3 rowLocals = composer.m();
            oy2 rowMaterialized = u32.M(composer, rowModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, rowPolicy);
            bo2.I(composer, sm0.e, rowLocals);
            q setCompoundKey = sm0.g;
            // d10.v runs when composer.O is true or when the stored value no longer equals rowKey
            // under v32.m; otherwise the key write is skipped.
            if (composer.O || !v32.m(composer.N(), rowKey)) {
                d10.v(rowKey, composer, rowKey, setCompoundKey);
            }
            bo2.I(composer, sm0.d, rowMaterialized);
            // The flags move the color slot up three bits. With dirty 256: 256 << 3 = 2048, 2048 &
            // 0x1c00 = 2048, and 2048 | 0x30 = 2096. An unchanged color (128) becomes 1024
            // instead, so xx1.a sees contentColor in its fourth slot.
            xx1.a(tr2.s(), null, null, contentColor, composer, 0x30 | dirty << 3 & 0x1c00, 4);
            zn2.c(composer, androidx.compose.foundation.layout.c.p(modifier, 8.0F));
            // The mask keeps the color bits in place (dirty & 0x380) and adds 0xc06. With dirty
            // 256 the value is 256 | 3078 = 3334.
            mv4.b("Голосовое сообщение", null, contentColor, is2.j(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0x380 | 0xc06, 0, 131058);
            composer.q(true);
        }
        // Runs after both the skip and the build path. The object given to scope.d captures the
        // caller's changed, not dirty, together with all four arguments and a last argument of 0.
        // renderStatusIcon builds the same class with 1 as that last argument.
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new RangeActionFunction(audioPath, duration, contentColor, changed, 0)::invoke;
        }
    }

    /**
     * Shows the menu for one message through t25.f, which also receives onDismiss as its first
     * argument. Slot 0x6 carries the message bits (4 changed, 2 unchanged) and slot 0x30 carries
     * the onDismiss bits (32 or 16). Each slot is compared only when the caller left it at zero.
     */
    public static final void showMessageMenu(Message message, ro1 onDismiss, bn0 composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so both arguments must be
        // non-null before any composer work starts.
        message.getClass();
        onDismiss.getClass();
        composer.Z(558783799);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0x10, 0x02 and 0x01, and the value 18 needs both unchanged flags
        // with bit 0x01 clear. Example: an unchanged message and callback give 2 | 16 = 18. A
        // changed message gives 4 | 16 = 20, and 20 & 0x13 = 16, so the content is rebuilt.
        // renderMessage passes messageChanged | 0x30, so its onDismiss slot is never compared
        // here.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.S();
        } else {
            // The content lambda is keyed 39160014 through wj.N and wraps ChatContentLambda
            // variant 13 with the message and the callback. The flags shift the onDismiss slot
            // down three bits (16 >> 3 = 2, 32 >> 3 = 4) and add 0x1b0, giving 434 or 436.
            t25.f(onDismiss, new y21(false), wj.N(39160014, new ChatContentLambda(13, message, onDismiss), composer), composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // The restart object mz receives the message first, then the caller's changed and
            // variant 4, with onDismiss last.
            scope.d = new mz(message, changed, 4, onDismiss);
        }
    }

    /**
     * Entry point for one chat item. changed packs three-bit slots for the first ten arguments:
     * message 0x6, isMe 0x30, onContextMenu 0x180, onClick 0xc00, isSelected 0x6000, isSending
     * 0x30000, currentUserId 0x180000, onVote 0xc00000, onPollRetract 0x6000000 and onPollClose
     * 0x30000000. changed1 holds onUserClick at 0x6, onGameAction at 0x30 and onMafiaAction at
     * 0x180. defaults bits 0x10 through 0x1000 mark isSelected through onMafiaAction as omitted.
     */
    public static final void renderMessage(Message message, boolean isMe, ro1 onContextMenu, to1 onClick,
            boolean isSelected, boolean isSending, String currentUserId, hp1 onVote, to1 onPollRetract,
            to1 onPollClose, to1 onUserClick, to1 onGameAction, jp1 onMafiaAction, bn0 composer, int changed,
            int changed1, int defaults) {
        fs centerVertically = ls1.n0;
        yi startArrangement = ku2.a_2;
        zi topArrangement = ku2.c_2;
        es alignEnd = ls1.r0;
        es alignStart = ls1.p0;
        // message, onContextMenu and onClick are dereferenced with getClass() and so must be
        // non-null. The later optional arguments are not checked here and may be null when their
        // defaults bit is set.
        message.getClass();
        onContextMenu.getClass();
        onClick.getClass();
        composer.Z(-521861586);
        int dirty;
        // Every slot follows the same rule. If the caller already filled the slot, its bits are
        // kept. Otherwise the composer check stores the higher bit for a change (4, 32, 256, 2048
        // and so on) and the lower bit for no change (2, 16, 128, 1024 and so on).
        if ((changed & 6) == 0) {
            dirty = (composer.f(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(isMe) ? 32 : 16;
        }
        // unchangedFlag is the literal 128. It is used below as the no-change value for the
        // onMafiaAction slot of changed1.
        int unchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onContextMenu) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        // A set defaults bit fills the whole slot (0x6000 here) instead of asking the composer.
        // That slot then contains its low bit, so it counts as unchanged in the skip test below.
        int isSelectedDefault = defaults & 0x10;
        if (isSelectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isSelected) ? 16384 : 8192;
        }
        int isSendingDefault = defaults & 0x20;
        if (isSendingDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(isSending) ? 131072 : 65536;
        }
        // userId copies currentUserId on both paths. The empty-string default is applied later and
        // only on the build path, so after a skip the restart object receives the raw argument.
        int userIdDefault = defaults & 0x40;
        String userId;
        if (userIdDefault != 0) {
            dirty |= 0x180000;
            userId = currentUserId;
        } else {
            userId = currentUserId;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(currentUserId) ? 1048576 : 524288;
            }
        }
        int onVoteDefault = defaults & 0x80;
        if (onVoteDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onVote) ? 8388608 : 4194304;
        }
        int onPollRetractDefault = defaults & 0x100;
        if (onPollRetractDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onPollRetract) ? 67108864 : 33554432;
        }
        int onPollCloseDefault = defaults & 0x200;
        if (onPollCloseDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onPollClose) ? 536870912 : 268435456;
        }
        int onUserClickDefault = defaults & 0x400;
        int dirty1;
        if (onUserClickDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onUserClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int onGameActionDefault = defaults & 0x800;
        if (onGameActionDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onGameAction) ? 32 : 16;
        }
        int onMafiaActionDefault = defaults & 0x1000;
        if (onMafiaActionDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onMafiaAction) ? 256 : unchangedFlag;
        }
        hp1 vote;
        to1 pollRetract;
        to1 pollClose;
        jp1 mafiaAction;
        to1 userClick;
        to1 gameAction;
        // 0x12492493 is bit 0x1 plus the low bit of each of the ten slots in dirty; 306783378
        // (0x12492492) is the same value without 0x1. The test therefore needs every slot to
        // report unchanged or defaulted, bit 0x1 to be clear, and dirty1 to give 146 under mask
        // 0x93. Example: a changed message puts 4 into slot 0x6, bit 0x2 is absent, and the whole
        // item is rebuilt.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.E()) {
            composer.S();
            // On the skip path the local callbacks keep the caller's values, including nulls left
            // by defaulted arguments. Those values are what the restart object at the end
            // receives.
            vote = onVote;
            pollRetract = onPollRetract;
            pollClose = onPollClose;
            mafiaAction = onMafiaAction;
            userClick = onUserClick;
            gameAction = onGameAction;
        } else {
            // Defaults apply only when building: an omitted isSelected or isSending becomes true,
            // and an omitted currentUserId becomes the empty string.
            if (isSelectedDefault != 0) {
                isSelected = true;
            }
            if (isSendingDefault != 0) {
                isSending = true;
            }
            if (userIdDefault != 0) {
                userId = "";
            }
            // wm0.a is the sentinel compared by identity with composer.N(). Each cached value
            // below is created when that read returns it.
            aw empty = wm0.a;
            // Each omitted callback gets a default object (wl0 28, ai 25 to 28, dm0 4) built once
            // per position. The only rebuild condition is the empty sentinel, so later runs reuse
            // the stored instance.
            if (onVoteDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new wl0(28);
                    composer.h0(value);
                }
                vote = (hp1) value;
            } else {
                vote = onVote;
            }
            if (onPollRetractDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new ai(25);
                    composer.h0(value);
                }
                pollRetract = (to1) value;
            } else {
                pollRetract = onPollRetract;
            }
            if (onPollCloseDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new ai(26);
                    composer.h0(value);
                }
                pollClose = (to1) value;
            } else {
                pollClose = onPollClose;
            }
            if (onUserClickDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new ai(27);
                    composer.h0(value);
                }
                userClick = (to1) value;
            } else {
                userClick = onUserClick;
            }
            if (onGameActionDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new ai(28);
                    composer.h0(value);
                }
                gameAction = (to1) value;
            } else {
                gameAction = onGameAction;
            }
            if (onMafiaActionDefault != 0) {
                Object value = composer.N();
                if (value == empty) {
                    value = new dm0(4);
                    composer.h0(value);
                }
                mafiaAction = (jp1) value;
            } else {
                mafiaAction = onMafiaAction;
            }
            // Four values are read through composer.k: the accent holder, the color set, an
            // optional bubble style and an optional tail flag. A null tailOverride falls back to
            // isMe, so by default tailOnRight follows isMe.
            ei accent = (ei) composer.k(gi.b);
            sr3 colors = (sr3) composer.k(ae3.c);
            rj0 bubbleStyle = (rj0) composer.k(sj0.a());
            Boolean tailOverride = (Boolean) composer.k(sj0.b());
            boolean tailOnRight = tailOverride != null ? tailOverride.booleanValue() : isMe;
            long bubbleColor;
            // bubbleColor is accent.b for own messages and colors.m otherwise. In this method it
            // is read only for the 0.6-alpha outline color of images.
            if (isMe) {
                bubbleColor = accent.b;
            } else {
                bubbleColor = colors.m;
            }
            kb4 shape;
            // A bubble style takes precedence and builds an lj0 from bubbleStyle.b(), sj0.b and
            // tailOnRight. Without a style, r24.b gets four values in mirrored order for the two
            // sides. Example: an own message with the defaults isSelected = true and isSending =
            // true gets (20, 20, 4, 20); an incoming one with both flags false gets (6, 20, 20,
            // 6).
            if (bubbleStyle != null) {
                shape = new lj0(bubbleStyle.b(), sj0.b, tailOnRight);
            } else if (isMe) {
                shape = r24.b(20.0F, isSelected ? 20.0F : 6.0F, isSending ? 4.0F : 6.0F, 20.0F);
            } else {
                shape = r24.b(isSelected ? 20.0F : 6.0F, 20.0F, 20.0F, isSending ? 4.0F : 6.0F);
            }
            // Creates two Boolean holders, both starting at Boolean.FALSE and built only when
            // their slot is empty. pickerOpen gates the reaction picker and menuOpen gates the
            // media menu near the end. Both holders go into the gesture object built with
            // onContextMenu, and each has its own bq2 object that the picker or menu receives as
            // its dismiss action.
            Object pickerValue = composer.N();
            if (pickerValue == empty) {
                pickerValue = gs2.M(Boolean.FALSE);
                composer.h0(pickerValue);
            }
            k13 pickerOpen = (k13) pickerValue;
            Object menuValue = composer.N();
            if (menuValue == empty) {
                menuValue = gs2.M(Boolean.FALSE);
                composer.h0(menuValue);
            }
            k13 menuOpen = (k13) menuValue;
            // localContentColor is field b of the value read from qi0.a. It serves as the text
            // color of own messages and as the idle status color.
            long localContentColor = ((pi0) composer.k(qi0.a)).b;
            long textColor;
            // Color table: with a bubble style, text uses bubbleStyle.h and the secondary color is
            // that color at 0.7 alpha. Own messages use localContentColor and its 0.85-alpha form.
            // Incoming messages use colors.g() and colors.y. The secondary color feeds the upload
            // label, the quote text on own messages, the edited mark, the time and the status
            // icon.
            if (bubbleStyle != null) {
                textColor = bubbleStyle.h;
            } else if (isMe) {
                textColor = localContentColor;
            } else {
                textColor = colors.g();
            }
            long secondaryColor;
            if (bubbleStyle != null) {
                secondaryColor = ii0.c(0.7F, bubbleStyle.h);
            } else if (isMe) {
                secondaryColor = ii0.c(0.85F, localContentColor);
            } else {
                secondaryColor = colors.y;
            }
            // renderNewsContent draws a news message from the message alone, ignoring isMe and
            // every callback. The restart object is registered with variant 1 through scope.e, and
            // the method returns before the bubble code and the trailing registration.
            if (v32.m(message.getType(), "news")) {
                composer.X(1007402820);
                renderNewsContent(message, composer, dirty & 0xe);
                composer.t();
                du3 scope = composer.v();
                if (scope != null) {
                    scope.e(new fw2(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote,
                            pollRetract, pollClose, userClick, gameAction, mafiaAction, changed, changed1, defaults, 1));
                    return;
                }
                return;
            }
            // The pair X(995628276) and an immediate t() repeats before each later type test
            // whenever the previous type did not match.
            composer.X(995628276);
            composer.t();
            // Polls get a column aligned to alignEnd for own messages and alignStart otherwise,
            // and AppUtils.pollMessageContent draws the body. The return below skips the bubble,
            // reactions, footer, picker and menu.
            boolean isPoll = v32.m(message.getType(), "poll");
            ly2 modifier = ly2.X;
            if (isPoll) {
                composer.X(1007705101);
                es pollAlignment = isMe ? alignEnd : alignStart;
                oy2 pollModifier = androidx.compose.foundation.layout.c.e(modifier);
                dj0 pollPolicy = bj0.a(topArrangement, pollAlignment, composer, 0);
                int pollKey = k22.H(composer);
                bg3 pollLocals = composer.A();
                oy2 pollMaterialized = u32.M(composer, pollModifier);
                tm0.g.getClass();
                sn0 pollFactory = sm0.a();
                composer.b0();
                if (composer.D()) {
                    composer.l(pollFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.c(), pollPolicy);
                bo2.I(composer, sm0.e(), pollLocals);
                q pollSetKey = sm0.b();
                if (composer.D() || !v32.m(composer.N(), pollKey)) {
                    d10.v(pollKey, composer, pollKey, pollSetKey);
                }
                bo2.I(composer, sm0.d(), pollMaterialized);
                int messageChanged = dirty & 0xe;
                // A callback is rebuilt when its own slot holds the changed value or the message
                // changed (messageChanged == 4). Example: an onVote reported as changed sets
                // 8388608 (0x800000) and matches. A defaulted onVote fills 0xc00000, which does
                // not equal 0x800000 under mask 0x1c00000, so only a message change or an empty
                // slot rebuilds xj0.
                int voteChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | (messageChanged == 4 ? 1 : 0);
                Object voteValue = composer.N();
                if (voteChanged != 0 || voteValue == empty) {
                    voteValue = new xj0(vote, message, 1);
                    composer.h0(voteValue);
                }
                to1 voteCallback = (to1) voteValue;
                int retractChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (messageChanged == 4 ? 1 : 0);
                Object retractValue = composer.N();
                int changedTrue;
                // changedTrue ends up 1 on both paths. It only supplies the message-change term of
                // closeChanged below.
                if (retractChanged == 0 && retractValue != empty) {
                    changedTrue = 1;
                } else {
                    changedTrue = 1;
                    retractValue = new wj0(pollRetract, message, 1);
                    composer.h0(retractValue);
                }
                ro1 retractCallback = (ro1) retractValue;
                // closeChanged is 1 when the message changed or when the onPollClose slot equals
                // 536870912 (0x20000000), its changed value.
                int closeChanged = (messageChanged != 4 ? 0 : changedTrue) | ((dirty & 0x70000000) == 536870912 ? 1 : 0);
                Object closeValue = composer.N();
                if (closeChanged != 0 || closeValue == empty) {
                    closeValue = new wj0(pollClose, message, 2);
                    composer.h0(closeValue);
                }
                // Flags for pollMessageContent: messageChanged stays in 0xe, isMe moves from 0x30
                // to 0x380 (dirty << 3), currentUserId moves from 0x180000 to 0x70 (dirty >> 15),
                // and onUserClick moves from 0x6 in dirty1 to 0x380000 (<< 18). Example: a changed
                // currentUserId (0x100000) becomes 0x20.
                AppUtils.pollMessageContent(message, userId, isMe, voteCallback::invoke, retractCallback::invoke, ((ro1) closeValue)::invoke, userClick::invoke, composer,
                        dirty1 << 18 & 0x380000 | (dirty >> 15 & 0x70 | messageChanged | dirty << 3 & 0x380));
                composer.s();
                composer.t();
                du3 scope = composer.v();
                if (scope != null) {
                    scope.e(new fw2(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote,
                            pollRetract, pollClose, userClick, gameAction, mafiaAction, changed, changed1, defaults, 2));
                    return;
                }
                return;
            }
            // matched is the constant 1 that the game branch uses as its message-change term.
            int matched = 1;
            composer.X(995628276);
            composer.t();
            // Mafia messages use a column aligned to alignStart for both sides, and
            // AppUtilKt.MessageBubble draws them. Like polls, they return before the bubble code.
            if (v32.m(message.getType(), "mafia")) {
                composer.X(1008484999);
                oy2 mafiaModifier = androidx.compose.foundation.layout.c.e(modifier);
                dj0 mafiaPolicy = bj0.a(topArrangement, alignStart, composer, 48);
                int mafiaKey = k22.H(composer);
                bg3 mafiaLocals = composer.A();
                oy2 mafiaMaterialized = u32.M(composer, mafiaModifier);
                tm0.g.getClass();
                sn0 mafiaFactory = sm0.a();
                composer.b0();
                if (composer.D()) {
                    composer.l(mafiaFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.c(), mafiaPolicy);
                bo2.I(composer, sm0.e(), mafiaLocals);
                q mafiaSetKey = sm0.b();
                if (composer.D() || !v32.m(composer.N(), mafiaKey)) {
                    d10.v(mafiaKey, composer, mafiaKey, mafiaSetKey);
                }
                bo2.I(composer, sm0.d(), mafiaMaterialized);
                // Flags: the message bits stay in 0xe, currentUserId moves from 0x180000 to 0x70,
                // onMafiaAction keeps its 0x180 bits from dirty1, and onUserClick moves from 0x6
                // to 0xc00 (<< 9).
                AppUtilKt.MessageBubble(message, userId, mafiaAction, userClick, composer,
                        dirty & 0xe | dirty >> 15 & 0x70 | dirty1 & 0x380 | dirty1 << 9 & 0x1c00);
                composer.s();
                composer.t();
                du3 scope = composer.v();
                if (scope != null) {
                    scope.e(new fw2(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote,
                            pollRetract, pollClose, userClick, gameAction, mafiaAction, changed, changed1, defaults, 3));
                    return;
                }
                return;
            }
            composer.X(995628276);
            composer.t();
            if (v32.m(message.getType(), "game")) {
                composer.X(1009011534);
                // Only whether GameSaveJson.fromJsonString returned non-null is kept. It is recomputed
                // only when the gameData check reports a change, and that boolean chooses between
                // the duel card (cr2.b) and the board-game card.
                boolean gameDataChanged = composer.f(message.getGameData());
                Object parsedValue = composer.N();
                if (gameDataChanged || parsedValue == empty) {
                    parsedValue = GameSaveJson.fromJsonString(message.getGameData()) != null;
                    composer.h0(parsedValue);
                }
                boolean isParsedGame = (Boolean) parsedValue;
                es gameAlignment = isMe ? alignEnd : alignStart;
                oy2 gameModifier = androidx.compose.foundation.layout.c.e(modifier);
                dj0 gamePolicy = bj0.a(topArrangement, gameAlignment, composer, 0);
                int gameKey = k22.H(composer);
                bg3 gameLocals = composer.A();
                oy2 gameMaterialized = u32.M(composer, gameModifier);
                tm0.g.getClass();
                sn0 gameFactory = sm0.a();
                composer.b0();
                if (composer.D()) {
                    composer.l(gameFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.c(), gamePolicy);
                bo2.I(composer, sm0.e(), gameLocals);
                q gameSetKey = sm0.b();
                if (composer.D() || !v32.m(composer.N(), gameKey)) {
                    d10.v(gameKey, composer, gameKey, gameSetKey);
                }
                bo2.I(composer, sm0.d(), gameMaterialized);
                if (isParsedGame) {
                    composer.X(644672374);
                    int messageChanged = dirty & 0xe;
                    // The action object is rebuilt when onGameAction's changed1 slot holds 32 or
                    // the message changed. Each card builds its own wj0 variant (3 for cr2.b, 4
                    // for ReversiCard.render) inside its own keyed group.
                    int actionChanged = ((dirty1 & 0x70) == 32 ? 1 : 0) | (messageChanged != 4 ? 0 : matched);
                    Object actionValue = composer.N();
                    if (actionChanged != 0 || actionValue == empty) {
                        actionValue = new wj0(gameAction, message, 3);
                        composer.h0(actionValue);
                    }
                    // Flags: currentUserId >> 15 lands in 0x70, isMe << 3 in 0x380, and
                    // onUserClick moves from dirty1 slot 0x6 << 12 into 0xe000. The 0x1c00 slot,
                    // where the action object sits, stays zero.
                    cr2.b(message, userId, isMe, (ro1) actionValue, userClick, composer,
                            dirty1 << 12 & 0xe000 | (dirty << 3 & 0x380 | (dirty >> 15 & 0x70 | messageChanged)));
                    composer.t();
                } else {
                    composer.X(644940183);
                    int messageChanged = dirty & 0xe;
                    int actionChanged = ((dirty1 & 0x70) == 32 ? 1 : 0) | (messageChanged != 4 ? 0 : matched);
                    Object actionValue = composer.N();
                    if (actionChanged != 0 || actionValue == empty) {
                        actionValue = new wj0(gameAction, message, 4);
                        composer.h0(actionValue);
                    }
                    ReversiCard.render(message, userId, isMe, (ro1) actionValue, userClick, composer,
                            dirty1 << 12 & 0xe000 | (dirty >> 15 & 0x70 | messageChanged | dirty << 3 & 0x380));
                    composer.t();
                }
                composer.s();
                composer.t();
                du3 scope = composer.v();
                if (scope != null) {
                    scope.e(new fw2(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote,
                            pollRetract, pollClose, userClick, gameAction, mafiaAction, changed, changed1, defaults, 4));
                    return;
                }
                return;
            }
            composer.X(995628276);
            composer.t();
            // Every remaining type (text, image, video, video_note, audio and any other) is laid
            // out here. A column aligned by isMe holds a box whose inner column carries the status
            // line, quote, body, footer row and reactions. The picker and menu follow after those
            // nodes close.
            es columnAlignment = isMe ? alignEnd : alignStart;
            oy2 columnModifier = androidx.compose.foundation.layout.c.s(modifier, 3);
            dj0 columnPolicy = bj0.a(topArrangement, columnAlignment, composer, 0);
            int columnKey = k22.H(composer);
            bg3 columnLocals = composer.A();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            tm0.g.getClass();
            sn0 columnFactory = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(columnFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), columnPolicy);
            bo2.I(composer, sm0.e(), columnLocals);
            q columnSetKey = sm0.b();
            if (composer.D() || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, columnSetKey);
            }
            bo2.I(composer, sm0.d(), columnMaterialized);
            // isEmojiOnly is set only for type "text" when EmojiRegistry.isEmoji accepts the text.
            // The default switch branch reuses it to look up an animation.
            boolean isVideoNote = v32.m(message.getType(), "video_note");
            boolean isImage = v32.m(message.getType(), "image");
            int isEmojiOnly;
            if (v32.m(message.getType(), "text")) {
                if (EmojiRegistry.isEmoji(message.getText())) {
                    isEmojiOnly = 1;
                } else {
                    isEmojiOnly = 0;
                }
            } else {
                isEmojiOnly = 0;
            }
            boolean isVideo = v32.m(message.getType(), "video");
            // Media and emoji-only messages are drawn without a bubble background
            int isBare = !isVideoNote && !isImage && isEmojiOnly == 0 && !isVideo ? 0 : 1;
            // dropScale starts toward target 1.0F under the "DropAnimation" label. Only bare items
            // read it, through getDropOffset; bubbled items do not use it.
            vj4 dropScale = nd.a(1.0F, dr2.d0(200.0F, null, 4), "DropAnimation", composer, 3126, 20);
            boolean uuidChanged = composer.f(message.getUuid());
            Object mediaShapeValue = composer.N();
            if (uuidChanged || mediaShapeValue == empty) {
                // The media outline is seeded by the message id so it stays stable across recompositions
                Random random = new Random(message.getUuid().hashCode());
                // Value ranges follow from nextFloat() in [0, 1): first 0.4 to 0.55, second 0.05
                // to 0.15, third 0.1 to 0.3, fourth 0.35 to 0.55, fifth 0.85 to 1.0, each with an
                // open upper end. Two messages whose uuid hashes are equal get the same outline.
                // b90 variant 2 is used here and variant 1 in renderVideoPlayer.
                float first = random.nextFloat() * 0.15F + 0.4F;
                float second = random.nextFloat() * 0.1F + 0.05F;
                float third = random.nextFloat() * 0.2F + 0.1F;
                float fourth = random.nextFloat() * 0.2F + 0.35F;
                float fifth = random.nextFloat() * 0.15F + 0.85F;
                mediaShapeValue = new lr1(new b90(first, second, third, fourth, fifth, 2));
                composer.h0(mediaShapeValue);
            }
            lr1 mediaShape = (lr1) mediaShapeValue;
            // The interaction source is created once with no key. It is shared with the ripple
            // from t14.b(li0.b) on the clickable box.
            Object interactionValue = composer.N();
            if (interactionValue == empty) {
                interactionValue = wj.e();
                composer.h0(interactionValue);
            }
            q03 interactionSource = (q03) interactionValue;
            long rippleColor = li0.b;
            w14 ripple = t14.b(rippleColor);
            // sizeModifier receives td4.a(60.0F) and td4.a(280.0F) as its two bounds.
            float maxWidth = td4.a(280.0F, composer);
            oy2 sizeModifier = androidx.compose.foundation.layout.c.q(modifier, td4.a(60.0F, composer), maxWidth);
            float rotationStart = 0.0F;
            oy2 bubbleModifier;
            // Bare items (image, video, video_note and emoji-only text) get only the drop value
            // through no2.B. Every other item gets a shadow, a gradient background and an outline.
            if (isBare != 0) {
                bubbleModifier = no2.B(modifier, getDropOffset(dropScale));
            } else {
                float elevation;
                if (bubbleStyle != null) {
                    elevation = 0.0F;
                } else if (isMe) {
                    elevation = 6.0F;
                } else {
                    elevation = 3.0F;
                }
                // Shadow settings: elevation is 0 with a bubble style, 6 for own messages and 3
                // for incoming ones. Both shadow colors use 0.5 alpha when colors.i() is true and
                // 0.16 otherwise.
                long shadowBase = ii0.b;
                float shadowAlpha;
                if (colors.i()) {
                    shadowAlpha = 0.5F;
                } else {
                    shadowAlpha = 0.16F;
                }
                oy2 shadowed = g4.p(es2.B(modifier, elevation, shape, ii0.c(shadowAlpha, shadowBase),
                        ii0.c(colors.i() ? 0.5F : 0.16F, shadowBase), 4), shape);
                hl2 background;
                // Each background list holds two colors. A style repeats bubbleStyle.g, own
                // messages go from accent.b to its 0.82-alpha form, and incoming ones repeat
                // colors.b(). All three cases pass the same two long arguments to hl2.
                if (bubbleStyle != null) {
                    List list = dr2.J(new ii0[]{ii0.a(bubbleStyle.g), ii0.a(bubbleStyle.g)});
                    background = new hl2(list, 0L, 9187343241974906880L);
                } else if (isMe) {
                    List list = dr2.J(new ii0[]{ii0.a(accent.b), ii0.a(ii0.c(0.82F, accent.b))});
                    background = new hl2(list, 0L, 9187343241974906880L);
                } else {
                    ii0[] gradient = new ii0[2];
                    long surface = colors.b();
                    gradient[0] = ii0.a(surface);
                    gradient[1] = ii0.a(surface);
                    List list = dr2.J(gradient);
                    background = new hl2(list, 0L, 9187343241974906880L);
                }
                // hs2.o receives bubbleStyle.c() and bubbleStyle.a() when a style is set.
                // Otherwise it gets 0.0F with ii0.f for own messages and 1.0F with colors.c() for
                // incoming ones, plus the same shape used for the clip.
                bubbleModifier = hs2.o(androidx.compose.foundation.a.a(shadowed, background),
                        bubbleStyle != null ? bubbleStyle.c() : isMe ? 0.0F : 1.0F,
                        bubbleStyle != null ? bubbleStyle.a() : isMe ? ii0.f : colors.c(), shape);
            }
            // The size bounds come first, and the bubble modifier is chained after them through y.
            oy2 sizedBubble = sizeModifier.y(bubbleModifier);
            String uuid = message.getUuid();
            int messageChanged = dirty & 0xe;
            // gestureChanged is 1 when the message changed or the onContextMenu slot holds 256.
            // The pa object gets the message, both Boolean holders and onContextMenu; onClick is
            // not part of it.
            int gestureChanged = (messageChanged == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object gestureValue = composer.N();
            if (gestureChanged != 0 || gestureValue == empty) {
                gestureValue = new pa(message, pickerOpen, onContextMenu, menuOpen, null, 8);
                composer.h0(gestureValue);
            }
            // xo4.a attaches the gesture object together with the uuid. The clickable wrapper then
            // shares interactionSource with the ripple, and the box content starts at ls1.Z.
            oy2 boxModifier = androidx.compose.foundation.d.a(xo4.a(sizedBubble, uuid, (hp1) gestureValue),
                    interactionSource, ripple);
            gs topStart = ls1.Z;
            ts2 boxPolicy = wu.e(topStart, false);
            int boxKey = k22.H(composer);
            bg3 boxLocals = composer.A();
            oy2 boxMaterialized = u32.M(composer, boxModifier);
            sn0 boxFactory = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(boxFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), boxPolicy);
            bo2.I(composer, sm0.e(), boxLocals);
            q boxSetKey = sm0.b();
            if (composer.D() || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, boxSetKey);
            }
            bo2.I(composer, sm0.d(), boxMaterialized);
            // Padding values: bare items get 4 on every side, and bubbles get 12, 8, 12 and 8. A
            // bubble style adds sj0.b to the last value, the same sj0.b given to the lj0 shape
            // above.
            oy2 contentPadding = androidx.compose.foundation.layout.a.l(modifier, isBare != 0 ? 4.0F : 12.0F,
                    isBare != 0 ? 4.0F : 8.0F, isBare != 0 ? 4.0F : 12.0F,
                    (isBare != 0 ? 4.0F : 8.0F) + (bubbleStyle != null ? sj0.b : 0.0F));
            dj0 contentPolicy = bj0.a(topArrangement, alignStart, composer, 0);
            int contentKey = k22.H(composer);
            bg3 contentLocals = composer.A();
            oy2 contentMaterialized = u32.M(composer, contentPadding);
            sn0 contentFactory = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(contentFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), contentPolicy);
            bo2.I(composer, sm0.e(), contentLocals);
            q contentSetKey = sm0.b();
            if (composer.D() || !v32.m(composer.N(), contentKey)) {
                d10.v(contentKey, composer, contentKey, contentSetKey);
            }
            bo2.I(composer, sm0.d(), contentMaterialized);
            // The status line appears only for own non-text messages. Status "failed" shows a
            // fixed label in localContentColor. An upload below 100 with status "sent" shows a
            // progress label in secondaryColor. Any other combination, such as progress 100 or
            // status "delivered", adds an empty group.
            if (isMe && !v32.m(message.getType(), "text")) {
                composer.X(-1258111742);
                if (v32.m(message.getStatus(), "failed")) {
                    composer.X(-1258056903);
                    long fontSize = is2.j(9);
                    dn1 weight = dn1.g0;
                    mv4.b("\u041d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u2014 \u043d\u0430\u0436\u043c\u0438\u0442\u0435 \u0438 \u0443\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0439\u0442\u0435",
                            androidx.compose.foundation.layout.a.m(modifier, 0.0F, 0.0F, 0.0F, 2.0F, 7), localContentColor,
                            fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199734, 0,
                            131024);
                    composer.t();
                } else if (message.getUploadProgress() < 100 && v32.m(message.getStatus(), "sent")) {
                    composer.X(-1257446048);
                    // Progress above 1 is passed to d10.h together with the prefix and "%"; at 0
                    // or 1 only the prefix is shown. Example: 45 passes 45 to d10.h, while 1 shows
                    // the bare prefix.
                    String progressText = message.getUploadProgress() > 1
                            ? d10.h(message.getUploadProgress(),
                            "\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430\u2026 ", "%")
                            : "\u041e\u0442\u043f\u0440\u0430\u0432\u043a\u0430\u2026";
                    long fontSize = is2.j(9);
                    dn1 weight = dn1.g0;
                    mv4.b(progressText, androidx.compose.foundation.layout.a.m(modifier, 0.0F, 0.0F, 0.0F, 2.0F, 7),
                            secondaryColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 199728, 0, 131024);
                    composer.t();
                } else {
                    composer.X(-1279819802);
                    composer.t();
                }
            } else {
                composer.X(-1279819802);
            }
            composer.t();
            // The quote block appears for any non-null quoted text, including an empty string. By
            // side, its bar uses localContentColor or colors.e(), and its text uses secondaryColor
            // or colors.h().
            if (message.getQuotedMessageText() != null) {
                composer.X(-1256659857);
                oy2 quoteModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.e(modifier),
                        0.0F, 0.0F, 0.0F, 6.0F, 7), ii0.c(0.1F, isMe ? localContentColor : colors.g()), r24.a(4.0F)),
                        8.0F, 0.0F, 0.0F, 0.0F, 14);
                y24 quotePolicy = x24.b(startArrangement, ls1.m0, composer, 0);
                int quoteKey = k22.H(composer);
                bg3 quoteLocals = composer.A();
                oy2 quoteMaterialized = u32.M(composer, quoteModifier);
                sn0 quoteFactory = sm0.a();
                composer.b0();
                if (composer.D()) {
                    composer.l(quoteFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, sm0.c(), quotePolicy);
                bo2.I(composer, sm0.e(), quoteLocals);
                q quoteSetKey = sm0.b();
                if (composer.D() || !v32.m(composer.N(), quoteKey)) {
                    d10.v(quoteKey, composer, quoteKey, quoteSetKey);
                }
                bo2.I(composer, sm0.d(), quoteMaterialized);
                wu.a(androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.p(modifier,
                        2.0F), 24.0F).y(new VerticalAlignElement()), isMe ? localContentColor : colors.e()), composer, 0);
                String quotedMessageText = message.getQuotedMessageText();
                long quoteColor = isMe ? secondaryColor : colors.h();
                long fontSize = is2.j(12);
                mv4.b(quotedMessageText, androidx.compose.foundation.layout.a.i(modifier, 8.0F), quoteColor, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 3120, 3072, 122864);
                composer.s();
                composer.t();
            } else {
                composer.X(-1279819802);
                composer.t();
            }
            // A Java switch on a String calls hashCode, so a null type throws NullPointerException
            // here. "text" and every unlisted type fall to the default branch and draw getText().
            String type = message.getType();
            switch (type) {
                case "video_note":
                    {
                        // Video notes hand the attachment URI string to renderVideoPlayer. A null
                        // URI leaves an empty group.
                        composer.X(-1252726453);
                        Uri uri = MiscUtilsKt.getAttachmentUri(message);
                        if (uri == null) {
                            composer.X(-1252672359);
                            composer.t();
                        } else {
                            composer.X(-1252672358);
                            String videoPath = uri.toString();
                            videoPath.getClass();
                            renderVideoPlayer(videoPath, composer, 0);
                            composer.t();
                        }
                        composer.t();
                        break;
                    }
                case "audio":
                    {
                        // The audio case opens one of two keyed groups and closes it with the
                        // first t() for both outcomes. A null attachment URI draws nothing, and
                        // the voice row is tinted with textColor.
                        composer.X(-1253110047);
                        Uri uri = MiscUtilsKt.getAttachmentUri(message);
                        if (uri == null) {
                            composer.X(-1253055953);
                        } else {
                            composer.X(-1253055952);
                            String audioPath = uri.toString();
                            audioPath.getClass();
                            renderVoiceMessage(audioPath, message.getMediaDuration(), textColor, composer, 0);
                        }
                        composer.t();
                        composer.t();
                        break;
                    }
                case "image":
                    {
                        composer.X(-1255341985);
                        // A non-null preview source goes to bo2.f with the seeded mediaShape
                        // outline. A null source draws a box of the same size holding
                        // renderBrokenImagePlaceholder with a fixed label.
                        Object imageModel = MiscUtilsKt.getPreviewSource(message);
                        oy2 imageModifier = hs2.o(g4.p(androidx.compose.foundation.layout.c.l(modifier, 200.0F), mediaShape),
                                2.0F, ii0.c(0.6F, bubbleColor), mediaShape);
                        if (imageModel != null) {
                            composer.X(-1254143587);
                            bo2.f(imageModel, imageModifier, composer);
                            composer.t();
                        } else {
                            composer.X(-1253725304);
                            ts2 placeholderPolicy = wu.e(topStart, false);
                            int placeholderKey = k22.H(composer);
                            bg3 placeholderLocals = composer.A();
                            oy2 placeholderMaterialized = u32.M(composer, imageModifier);
                            sn0 placeholderFactory = sm0.a();
                            composer.b0();
                            if (composer.D()) {
                                composer.l(placeholderFactory);
                            } else {
                                composer.k0();
                            }
                            bo2.I(composer, sm0.c(), placeholderPolicy);
                            bo2.I(composer, sm0.e(), placeholderLocals);
                            q placeholderSetKey = sm0.b();
                            if (composer.D() || !v32.m(composer.N(), placeholderKey)) {
                                d10.v(placeholderKey, composer, placeholderKey, placeholderSetKey);
                            }
                            bo2.I(composer, sm0.d(), placeholderMaterialized);
                            renderBrokenImagePlaceholder("\u0424\u043e\u0442\u043e \u043d\u0435 \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b\u043e\u0441\u044c",
                                    composer, 6);
                            composer.s();
                            composer.t();
                        }
                        composer.t();
                        break;
                    }
                case "video":
                    {
                        composer.X(-1253538219);
                        Uri uri = MiscUtilsKt.getAttachmentUri(message);
                        // Videos without an attachment URI draw nothing; otherwise
                        // renderVideoThumbnail receives the URI string.
                        if (uri == null) {
                            composer.X(-1253213123);
                            composer.t();
                        } else {
                            composer.X(-1253213122);
                            String videoPath = uri.toString();
                            videoPath.getClass();
                            renderVideoThumbnail(videoPath, composer, 0);
                            composer.t();
                        }
                        composer.t();
                        break;
                    }
                default:
                    {
                        composer.X(-1252422591);
                        String animation;
                        if (isEmojiOnly != 0) {
                            animation = EmojiRegistry.getAssetUrl(message.getText(), colors.i());
                        } else {
                            animation = null;
                        }
                        // animation is null for every message that is not emoji-only, and also
                        // when EmojiRegistry has no animation for the text. Either case falls
                        // through to the text paths.
                        if (animation != null) {
                            composer.X(-1252071547);
                            int hashCode = message.getUuid().hashCode();
                            e12 transition = k22.g0("emoji", composer, 0);
                            // One of three animation variants, chosen by the message id
                            int variant = hashCode % 3;
                            // Java's % keeps the sign of the dividend, so a negative hash gives -1
                            // or -2, which is then flipped. Example: hash -7 gives -7 % 3 = -1, so
                            // variant 1. The negation cannot overflow because the remainder's size
                            // is at most 2.
                            if (variant < 0) {
                                variant = -variant;
                            }
                            // Variant table. Variant 0 scales 0.7 to 1.4 over 1000 ms and rotates
                            // -10 to 10 over 1500 ms. Variant 1 scales 0.9 to 1.2 over 700 ms and
                            // rotates -25 to 25 over 1500 ms. Variant 2 scales 0.9 to 1.2 over
                            // 1000 ms and rotates 0 to 360 over 3000 ms, passing 1 instead of 2 to
                            // dr2.F. For variant 2, rotationStart keeps its 0.0F from the
                            // declaration.
                            float scaleFrom = variant == 0 ? 0.7F : 0.9F;
                            float scaleTo = variant == 0 ? 1.4F : 1.2F;
                            int scaleDuration = variant == 1 ? 700 : 1000;
                            ct0 easing = t81.a;
                            c12 scale = k22.s(transition, scaleFrom, scaleTo,
                                    dr2.F(dr2.h0(scaleDuration, 0, easing, 2), 2, 4), "scale", composer, 28680, 0);
                            if (variant != 1) {
                                if (variant != 2) {
                                    rotationStart = -10.0F;
                                }
                            } else {
                                rotationStart = -25.0F;
                            }
                            float rotationEnd = variant != 1 ? variant != 2 ? 10.0F : 360.0F : 25.0F;
                            c12 rotation = k22.s(transition, rotationStart, rotationEnd,
                                    dr2.F(dr2.h0(variant == 2 ? 3000 : 1500, 0, t81.a(), 2), variant == 2 ? 1 : 2, 4),
                                    "rotation", composer, 28680, 0);
                            // The offset runs from 0 to -30 over 1200 ms for every variant.
                            c12 offset = k22.s(transition, 0.0F, -30.0F, dr2.F(dr2.h0(1200, 0, easing, 2), 2, 4),
                                    "offset", composer, 28728, 0);
                            // The three animated values are read through getOffsetValue,
                            // getScaleValue and getRotationValue while this modifier is built, so
                            // each run uses their current values.
                            oy2 emojiModifier = es2.B(dp2.y(no2.B(androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.a.j(modifier,
                                    20.0F, 40.0F), getOffsetValue(offset)), getScaleValue(scale)), getRotationValue(rotation)),
                                    40.0F, r24.c(), ii0.c(0.6F, rippleColor), ii0.c(0.6F, rippleColor), 4);
                            ts2 emojiPolicy = wu.e(ls1.h0, false);
                            int emojiKey = k22.H(composer);
                            bg3 emojiLocals = composer.A();
                            oy2 emojiMaterialized = u32.M(composer, emojiModifier);
                            sn0 emojiFactory = sm0.a();
                            composer.b0();
                            if (composer.D()) {
                                composer.l(emojiFactory);
                            } else {
                                composer.k0();
                            }
                            bo2.I(composer, sm0.c(), emojiPolicy);
                            bo2.I(composer, sm0.e(), emojiLocals);
                            q emojiSetKey = sm0.b();
                            if (composer.D() || !v32.m(composer.N(), emojiKey)) {
                                d10.v(emojiKey, composer, emojiKey, emojiSetKey);
                            }
                            bo2.I(composer, sm0.d(), emojiMaterialized);
                            t25.c(animation, androidx.compose.foundation.layout.c.l(modifier, 220.0F), composer, 48);
                            composer.s();
                            composer.t();
                        } else if (MarkdownRenderer.isMarkdown(message.getText())) {
                            composer.X(-1248823119);
                            MarkdownRenderer.renderMarkdown(message.getText(), textColor, null, composer, 0);
                            composer.t();
                        } else {
                            composer.X(-1248461070);
                            String text = message.getText();
                            long fontSize = is2.j(16);
                            long lineHeight = is2.j(19);
                            mv4.b(text, null, textColor, fontSize, null, null,
                                    bubbleStyle != null && bubbleStyle.d() ? up4.c : null, 0L, null, null, lineHeight,
                                    0, false, 0, 0, null, composer, 3072, 6, 129970);
                            composer.t();
                        }
                        composer.t();
                        break;
                    }
            }
            // The footer starts with a 4.0F spacer and a row built with
            // HorizontalAlignElement(alignEnd). The row holds the optional edited mark, the time
            // and, for own messages, the status icon.
            zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 4.0F));
            HorizontalAlignElement element = new HorizontalAlignElement(alignEnd);
            y24 footerPolicy = x24.b(startArrangement, centerVertically, composer, 48);
            int footerKey = k22.H(composer);
            bg3 footerLocals = composer.A();
            oy2 footerMaterialized = u32.M(composer, element);
            sn0 footerFactory = sm0.a();
            composer.b0();
            if (composer.D()) {
                composer.l(footerFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.c(), footerPolicy);
            bo2.I(composer, sm0.e(), footerLocals);
            q footerSetKey = sm0.b();
            if (composer.D() || !v32.m(composer.N(), footerKey)) {
                d10.v(footerKey, composer, footerKey, footerSetKey);
            }
            bo2.I(composer, sm0.d(), footerMaterialized);
            // The edited mark uses 0.7 alpha of secondaryColor at size 10; unedited messages add
            // an empty group.
            if (message.isEdited()) {
                composer.X(-1523160923);
                mv4.b("\u0440\u0435\u0434. ", null, ii0.c(0.7F, secondaryColor), is2.j(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            } else {
                composer.X(-1555732406);
            }
            composer.t();
            long timestamp = message.getTimestamp();
            // Each run formats the timestamp as HH:mm in the default locale with a new
            // SimpleDateFormat. Date reads the value as milliseconds since the epoch.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
            time.getClass();
            mv4.b(time, null, secondaryColor, is2.j(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 3072, 0, 131058);
            // Inside this branch isMe is true, so the idle color passed to renderStatusIcon is
            // localContentColor.
            if (isMe) {
                composer.X(-1522675773);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(modifier, 4.0F));
                renderStatusIcon(message.getStatus(), secondaryColor, isMe ? localContentColor : colors.e(), composer, 0);
            } else {
                composer.X(-1555732406);
            }
            composer.t();
            composer.s();
            String reactions = message.getReactions();
            // Reactions are skipped when the string is null, when hl4.F0 accepts it, or when it is
            // exactly "{}".
            if (reactions != null && !hl4.F0(reactions) && !v32.m(message.getReactions(), "{}")) {
                composer.X(-1246187592);
                boolean reactionsChanged = composer.f(message.getReactions());
                Object reactionsValue = composer.N();
                // Parsing runs only when the reactions string changed or the slot is empty. A
                // parse failure stores null, and because null differs from the sentinel, parsing
                // is not retried until the string changes.
                if (reactionsChanged || reactionsValue == empty) {
                    JSONObject parsed = null;
                    try {
                        parsed = new JSONObject(message.getReactions());
                    } catch (Exception e) {
                        // malformed reactions are not shown
                    }
                    composer.h0(parsed);
                    reactionsValue = parsed;
                }
                JSONObject reactionMap = (JSONObject) reactionsValue;
                // An empty object or a failed parse adds only an empty group. Otherwise each key
                // is treated as a reaction and its value as a JSON array of users.
                if (reactionMap != null && reactionMap.length() > 0) {
                    composer.X(-1245935407);
                    zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 4.0F));
                    oy2 reactionsModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(modifier,
                            ii0.c(0.16F, isMe ? ii0.b : colors.g()), r24.a(12.0F)), 6.0F, 2.0F);
                    y24 reactionsPolicy = x24.b(new bj(4.0F, true, q.o0), centerVertically, composer, 54);
                    int reactionsKey = k22.H(composer);
                    bg3 reactionsLocals = composer.A();
                    oy2 reactionsMaterialized = u32.M(composer, reactionsModifier);
                    tm0.g.getClass();
                    sn0 reactionsFactory = sm0.a();
                    composer.b0();
                    if (composer.D()) {
                        composer.l(reactionsFactory);
                    } else {
                        composer.k0();
                    }
                    bo2.I(composer, sm0.c(), reactionsPolicy);
                    bo2.I(composer, sm0.e(), reactionsLocals);
                    q reactionsSetKey = sm0.b();
                    if (composer.D() || !v32.m(composer.N(), reactionsKey)) {
                        d10.v(reactionsKey, composer, reactionsKey, reactionsSetKey);
                    }
                    bo2.I(composer, sm0.d(), reactionsMaterialized);
                    Iterator iterator = reactionMap.keys();
                    composer.X(1829664193);
                    while (iterator.hasNext()) {
                        String emoji = (String) iterator.next();
                        // count is the array length. A value that is not a JSON array makes
                        // optJSONArray return null, so count is 0 and that key adds only the empty
                        // group 850380728. Example: {"a":["u1","u2"],"b":[]} draws one chip for
                        // "a" with the number 2 and nothing for "b".
                        JSONArray users = reactionMap.optJSONArray(emoji);
                        int count;
                        if (users != null) {
                            count = users.length();
                        } else {
                            count = 0;
                        }
                        if (count > 0) {
                            composer.X(885226588);
                            y24 chipPolicy = x24.b(startArrangement, centerVertically, composer, 48);
                            int chipKey = k22.H(composer);
                            bg3 chipLocals = composer.A();
                            oy2 chipMaterialized = u32.M(composer, modifier);
                            tm0.g.getClass();
                            sn0 chipFactory = sm0.a();
                            composer.b0();
                            if (composer.D()) {
                                composer.l(chipFactory);
                            } else {
                                composer.k0();
                            }
                            bo2.I(composer, sm0.c(), chipPolicy);
                            bo2.I(composer, sm0.e(), chipLocals);
                            q chipSetKey = sm0.b();
                            if (composer.D() || !v32.m(composer.N(), chipKey)) {
                                d10.v(chipKey, composer, chipKey, chipSetKey);
                            }
                            bo2.I(composer, sm0.d(), chipMaterialized);
                            emoji.getClass();
                            // A reaction with an animation is drawn at width getEmojiScale times
                            // 18 and height 18. Keys without one are drawn as text at size 16.
                            String emojiAnimation = EmojiRegistry.getAssetUrl(emoji, colors.i());
                            if (emojiAnimation != null) {
                                composer.X(1629129669);
                                t25.c(emojiAnimation, androidx.compose.foundation.layout.c.m(modifier,
                                        EmojiRegistry.getEmojiScale(emoji, colors.i()) * 18.0F, 18.0F), composer, 0);
                                composer.t();
                            } else {
                                composer.X(1630327044);
                                mv4.b(emoji, null, 0L, is2.j(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, composer, 3072, 0, 131062);
                                composer.t();
                            }
                            // The count appears only above 1, so a single reaction shows the
                            // symbol alone.
                            if (count > 1) {
                                composer.X(1630509603);
                                String countText = String.valueOf(count);
                                long countColor = isMe ? localContentColor : colors.g();
                                long fontSize = is2.j(10);
                                mv4.b(countText, androidx.compose.foundation.layout.a.m(modifier, 2.0F, 0.0F, 0.0F, 0.0F, 14),
                                        countColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                        composer, 3120, 0, 131056);
                            } else {
                                composer.X(1593822777);
                            }
                            composer.t();
                            composer.s();
                            composer.t();
                            continue;
                        }
                        composer.X(850380728);
                        composer.t();
                    }
                    composer.t();
                    composer.s();
                } else {
                    composer.X(-1279819802);
                }
                composer.t();
            } else {
                composer.X(-1279819802);
            }
            composer.t();
            composer.s();
            composer.s();
            composer.s();
            // Reaction picker: the dismiss object bq2(3, pickerOpen) is created once. The
            // selection object qz(16, onClick, pickerState) is rebuilt when onClick's slot holds
            // 2048, its changed value. Apart from the restart objects, this is the only use of
            // onClick in the method.
            if (isPickerOpen(pickerOpen)) {
                composer.X(1033000295);
                Object dismissValue = composer.N();
                k13 pickerState;
                if (dismissValue == empty) {
                    // The assignment inside the constructor arguments sets pickerState to
                    // pickerOpen, and the else branch sets the same value.
                    dismissValue = new bq2(3, pickerState = pickerOpen);
                    composer.h0(dismissValue);
                } else {
                    pickerState = pickerOpen;
                }
                ro1 dismissPicker = (ro1) dismissValue;
                int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object selectValue = composer.N();
                if (clickChanged != 0 || selectValue == empty) {
                    selectValue = new qz(16, onClick, pickerState);
                    composer.h0(selectValue);
                }
                // title is null with defaults 4, so showReactionPicker resolves its own default
                // title. changed 6 fills that method's onDismiss slot.
                showReactionPicker(dismissPicker, (to1) selectValue, null, composer, 6, 4);
                composer.t();
            } else {
                composer.X(995628276);
                composer.t();
            }
            // The menu needs both the open flag and a media source (hasMediaSource). Without one, a
            // set flag alone shows nothing.
            if (isMenuOpen(menuOpen) && MiscUtilsKt.hasMediaSource(message)) {
                composer.X(1033290579);
                Object closeMenuValue = composer.N();
                if (closeMenuValue == empty) {
                    closeMenuValue = new bq2(2, menuOpen);
                    composer.h0(closeMenuValue);
                }
                // messageChanged keeps the message bits and 0x30 fills the onDismiss slot, so
                // showMessageMenu compares only the message.
                showMessageMenu(message, (ro1) closeMenuValue, composer, messageChanged | 0x30);
            } else {
                composer.X(995628276);
            }
            composer.t();
        }
        // The variant-0 restart object is registered here for both the skip path and the full
        // bubble path. The news, poll, mafia and game branches registered variants 1 to 4 and
        // returned earlier.
        du3 scope = composer.v();
        if (scope != null) {
            scope.e(new fw2(message, isMe, onContextMenu, onClick, isSelected, isSending, userId, vote, pollRetract,
                    pollClose, userClick, gameAction, mafiaAction, changed, changed1, defaults, 0));
        }
    }

    /**
     * Unboxes the holder's value, so a null value would throw NullPointerException. The holders in
     * renderMessage start at Boolean.FALSE, and isMenuOpen below is identical.
     */
    public static final boolean isPickerOpen(k13 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isMenuOpen(k13 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the animated value as a Number and converts it to float. getScaleValue,
     * getRotationValue and getOffsetValue do the same through field e0 of a c12.
     */
    public static final float getDropOffset(vj4 state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float getScaleValue(c12 animation) {
        return ((Number) animation.e0.getValue()).floatValue();
    }

    public static final float getRotationValue(c12 animation) {
        return ((Number) animation.e0.getValue()).floatValue();
    }

    public static final float getOffsetValue(c12 animation) {
        return ((Number) animation.e0.getValue()).floatValue();
    }

    /**
     * Draws a news card with an optional source row, an optional image, the headline, an optional
     * summary and a footer. The footer holds the link labels when a link exists, plus the time.
     * The card is clickable only when the attachment path passes the "http" check, and the click
     * object iw2 gets the context and that link.
     */
    public static final void renderNewsContent(Message message, bn0 composer, int changed) {
        yi startArrangement = ku2.a_2;
        fs centerVertically = ls1.n0;
        composer.Z(1810749441);
        // Inline skip test: the message slot is filled when the caller left it at zero, and & 3 ==
        // 2 needs the unchanged bit with bit 0x1 clear. Example: changed 0 and an unchanged
        // message give 2, so composer.S() runs when composer.E() is true.
        if ((((changed & 6) == 0 ? changed | (composer.f(message) ? 4 : 2) : changed) & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // headline and summary both come from getText() with the "\n\n" separator. Each passes
            // through hl4.V0 or hl4.R0 and then hl4.Z0 before toString().
            String headline = hl4.Z0(hl4.V0(message.getText(), "\n\n")).toString();
            String summary = hl4.Z0(hl4.R0(message.getText(), "\n\n", "")).toString();
            String link = message.getAttachmentPath();
            // A null path, or one that ol4.r0 rejects against "http", becomes null. That removes
            // the click handler and the two footer link labels.
            if (link == null || !ol4.r0(link, "http", false)) {
                link = null;
            }
            // Here the time string is cached and reformatted only when composer.e reports a new
            // timestamp or the slot is empty.
            boolean timestampChanged = composer.e(message.getTimestamp());
            Object timeValue = composer.N();
            aw empty = wm0.a;
            if (timestampChanged || timeValue == empty) {
                timeValue = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(message.getTimestamp()));
                composer.h0(timeValue);
            }
            String time = (String) timeValue;
            ly2 modifier = ly2.X;
            // The card gradient runs from 0.16 to 0.06 alpha of colors.C, with a 1.0F outline at
            // 0.35 alpha; accent and accentBorder hold the same value.
            oy2 cardShape = g4.p(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F,
                    4.0F, 1), r24.a(16.0F));
            ii0[] gradient = new ii0[2];
            long accent = colors.C;
            long accentBorder = colors.C;
            long topColor = ii0.c(0.16F, accent);
            gradient[0] = new ii0(topColor);
            long bottomColor = ii0.c(0.06F, accentBorder);
            gradient[1] = new ii0(bottomColor);
            List gradientColors = dr2.J(gradient);
            oy2 card = hs2.o(androidx.compose.foundation.a.a(cardShape, new hl2(gradientColors, 0L, 9187343241974906880L)), 1.0F,
                    ii0.c(0.35F, accentBorder), r24.a(16.0F));
            oy2 clickModifier;
            // The open object is rebuilt when either the context or the link changes, since both
            // go into iw2(0, context, link).
            if (link != null) {
                composer.X(-751494020);
                boolean linkChanged = composer.h(context) | composer.f(link);
                Object openValue = composer.N();
                if (linkChanged || openValue == empty) {
                    openValue = new iw2(0, context, link);
                    composer.h0(openValue);
                }
                clickModifier = androidx.compose.foundation.a.f(modifier, false, null, (ro1) openValue, 7);
                composer.q(false);
            } else {
                composer.X(668509161);
                composer.q(false);
                clickModifier = modifier;
            }
            // Click handling is chained after the card styling and followed by padding 14.0F. The
            // column takes ku2.c_2 and ls1.p0.
            oy2 columnModifier = androidx.compose.foundation.layout.a.i(card.y(clickModifier), 14.0F);
            dj0 columnPolicy = bj0.a(ku2.c_2, ls1.p0, composer, 0);
            int columnKey = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, columnModifier);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, columnPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, columnLocals);
            q setCompoundKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, setCompoundKey);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, columnMaterialized);
            String newsSource = message.getNewsSource();
            // The source row needs a non-null source that hl4.F0 does not accept. Its icon and the
            // 6.0F spacer after it appear only when getNewsSourceIcon() is non-null.
            if (newsSource != null && !hl4.F0(newsSource)) {
                composer.X(129397989);
                oy2 sourceModifier = androidx.compose.foundation.layout.a.m(modifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                y24 sourcePolicy = x24.b(startArrangement, centerVertically, composer, 48);
                int sourceKey = composer.P;
                bg3 sourceLocals = composer.m();
                oy2 sourceMaterialized = u32.M(composer, sourceModifier);
                composer.b0();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.k0();
                }
                bo2.I(composer, setMeasurePolicy, sourcePolicy);
                bo2.I(composer, setLocals, sourceLocals);
                if (composer.O || !v32.m(composer.N(), sourceKey)) {
                    d10.v(sourceKey, composer, sourceKey, setCompoundKey);
                }
                bo2.I(composer, setModifier, sourceMaterialized);
                if (message.getNewsSourceIcon() != null) {
                    composer.X(1281941429);
                    zn2.a(message.getNewsSourceIcon(), null,
                            g4.p(androidx.compose.foundation.layout.c.l(modifier, 16.0F), r24.a(4.0F)), null, composer, 48,
                            4088);
                    zn2.c(composer, androidx.compose.foundation.layout.c.p(modifier, 6.0F));
                } else {
                    composer.X(1277271062);
                }
                composer.q(false);
                mv4.b(newsSource, null, colors.C, is2.j(11), null, dn1.g0, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 199680, 3120, 120786);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(124917559);
                composer.q(false);
            }
            String newsImage = message.getNewsImage();
            // The image appears only for a non-null value that hl4.F0 does not accept. It uses
            // ratio 1.7777778F with a colors.l background and a 10.0F gap below.
            if (newsImage != null && !hl4.F0(newsImage)) {
                composer.X(130672306);
                zn2.a(message.getNewsImage(), null,
                        androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.d(modifier,
                        1.0F), 1.7777778F), r24.a(12.0F)), colors.l, ku2.k), oq0.a, composer, 1572912, 4024);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 10.0F));
            } else {
                composer.X(124917559);
            }
            composer.q(false);
            long headlineColor = colors.s;
            long headlineSize = is2.j(15);
            long headlineLineHeight = is2.j(20);
            mv4.b(headline, null, headlineColor, headlineSize, null, dn1.g0, null, 0L, null, null, headlineLineHeight, 0,
                    false, 0, 0, null, composer, 199680, 6, 130002);
            // The summary and its 6.0F spacer are drawn only when hl4.F0(summary) is false, while
            // the headline is drawn in every case.
            if (!hl4.F0(summary)) {
                composer.X(131373464);
                zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 6.0F));
                mv4.b(summary, null, colors.t, is2.j(13), null, null, null, 0L, null, null, is2.j(18), 2, false, 6, 0,
                        null, composer, 3072, 3126, 119794);
            } else {
                composer.X(124917559);
            }
            composer.q(false);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 10.0F));
            y24 footerPolicy = x24.b(startArrangement, centerVertically, composer, 48);
            int footerKey = composer.P;
            bg3 footerLocals = composer.m();
            oy2 footerMaterialized = u32.M(composer, modifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, footerPolicy);
            bo2.I(composer, setLocals, footerLocals);
            if (composer.O || !v32.m(composer.N(), footerKey)) {
                d10.v(footerKey, composer, footerKey, setCompoundKey);
            }
            bo2.I(composer, setModifier, footerMaterialized);
            // Both link labels depend on the link check above, so a card without a link shows only
            // the spacer and the time in its footer.
            if (link != null) {
                composer.X(-137273650);
                mv4.b("Читать источник", null, colors.C, is2.j(12), null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 199686, 0, 131026);
                zn2.c(composer, androidx.compose.foundation.layout.c.p(modifier, 6.0F));
                mv4.b("↗", null, colors.C, is2.j(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        3078, 0, 131058);
            } else {
                composer.X(-144223013);
            }
            composer.q(false);
            zn2.c(composer, z24.a());
            time.getClass();
            mv4.b(time, null, colors.u, is2.j(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
            composer.q(true);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // jw2 receives the message, the caller's changed and variant 0.
            scope.d = new jw2(message, changed, 0);
        }
    }

    /**
     * Draws a column with the broken-image icon in colors.u, a 6.0F gap and the error text, over a
     * colors.o background. The skip test (changed & 3) == 2 relies entirely on the caller's bits;
     * renderMessage passes 6, and 6 & 3 = 2.
     */
    public static final void renderBrokenImagePlaceholder(String error, bn0 composer, int changed) {
        composer.Z(-872081925);
        if ((changed & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            sr3 colors = (sr3) composer.k(ae3.c);
            oy2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.c, colors.o, ku2.k);
            dj0 columnPolicy = bj0.a(ku2.d, ls1.q0, composer, 54);
            int columnKey = composer.P;
            bg3 columnLocals = composer.m();
            oy2 columnMaterialized = u32.M(composer, background);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, columnPolicy);
            bo2.I(composer, sm0.e, columnLocals);
            q setCompoundKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), columnKey)) {
                d10.v(columnKey, composer, columnKey, setCompoundKey);
            }
            bo2.I(composer, sm0.d, columnMaterialized);
            // The icon vector is built once and cached
            sz1 brokenImageIcon = t25.B;
            // t25.B is static, so the vector built here is shared by every later call in the
            // process. The path commands run only while the field is null.
            if (brokenImageIcon == null) {
                rz1 builder = new rz1("Filled.BrokenImage", false);
                int defaultFillType = m75.a;
                ch4 fill = new ch4(ii0.b);
                xu1 path = new xu1(1, false);
                path.w(21.0F, 5.0F);
                path.D(6.59F);
                path.v(-3.0F, -3.01F);
                path.v(-4.0F, 4.01F);
                path.v(-4.0F, -4.0F);
                path.v(-4.0F, 4.0F);
                path.v(-3.0F, -3.01F);
                path.u(3.0F, 5.0F);
                path.o(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                path.t(14.0F);
                path.o(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
                path.l();
                path.w(18.0F, 11.42F);
                path.v(3.0F, 3.01F);
                path.u(21.0F, 19.0F);
                path.o(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
                path.u(5.0F, 21.0F);
                path.o(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.D(-6.58F);
                path.v(3.0F, 2.99F);
                path.v(4.0F, -4.0F);
                path.v(4.0F, 4.0F);
                path.v(4.0F, -3.99F);
                path.l();
                rz1.a(builder, path.X, 0, fill);
                brokenImageIcon = builder.b();
                t25.B = brokenImageIcon;
            }
            long iconColor = colors.u;
            ly2 modifier = ly2.X;
            xx1.a(brokenImageIcon, null, androidx.compose.foundation.layout.c.l(modifier, 28.0F), iconColor, composer, 432, 0);
            zn2.c(composer, androidx.compose.foundation.layout.c.f(modifier, 6.0F));
            long textColor = colors.u;
            long fontSize = is2.j(11);
            mv4.b(error, androidx.compose.foundation.layout.a.k(modifier, 12.0F, 0.0F, 2), textColor, fontSize, null, null,
                    null, 0L, null, new kr4(3), 0L, 0, false, 0, 0, null, composer, 3126, 0, 130544);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // ji variant 6 is the restart object of this method; renderVideoThumbnail and
            // renderVideoPlayer use variants 7 and 8.
            scope.d = new ji(error, changed, 6);
        }
    }

    /**
     * onDismiss never gets change bits from the composer; its slot comes only from the caller's
     * changed. onReactionSelected sits in slot 0x30 and title in slot 0x180, and defaults bit 4
     * marks an omitted title.
     */
    public static final void showReactionPicker(ro1 onDismiss, to1 onReactionSelected, String title, bn0 composer,
            int changed, int defaults) {
        onDismiss.getClass();
        onReactionSelected.getClass();
        composer.Z(-252891188);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.h(onReactionSelected) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 4;
        if (titleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        String resolvedTitle;
        // With renderMessage's values (changed 6, defaults 4), an unchanged callback gives 6 | 16
        // | 0x180 = 0x196, and 0x196 & 0x93 = 0x92 = 146, so the skip path is open. A caller
        // passing changed 0 never sets bit 0x2, so it never skips.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
            resolvedTitle = title;
        } else {
            // An omitted title is replaced by a fixed label. The colors and the resolved title go
            // into ew2 along with both callbacks, and y21(3) is the second argument to t25.f.
            resolvedTitle = titleDefault != 0 ? "Выберите реакцию" : title;
            sr3 colors = (sr3) composer.k(ae3.c);
            t25.f(onDismiss, new y21(3), wj.N(-839461789, new ew2(colors, resolvedTitle, onReactionSelected, onDismiss, 0),
                    composer), composer, 438, 0);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // On the skip path resolvedTitle is the raw title. defaults travels with it, so the
            // next run resolves the default again.
            scope.d = new gw2(onDismiss, onReactionSelected, resolvedTitle, changed, defaults);
        }
    }

    /**
     * Draws a short status mark for "sent", "delivered" or "read", and nothing for other strings.
     * Change bits for all three arguments always come from the composer here, whatever the caller
     * put in changed.
     */
    public static final void renderStatusIcon(String status, long activeColor, long idleColor, bn0 composer, int changed) {
        status.getClass();
        composer.Z(-780732503);
        int dirty = changed | (composer.f(status) ? 4 : 2) | (composer.e(activeColor) ? 32 : 16)
                | (composer.e(idleColor) ? 256 : 128);
        // The skip path needs status, activeColor and idleColor all unchanged: 2 | 16 | 128 = 146
        // under mask 0x93.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.S();
        } else {
            // For "sent" the scale target is 1.2F with a 600 ms spec wrapped by dr2.F. Other
            // statuses animate toward 1.0F over 300 ms, so a status moving on from "sent" settles
            // the scale back.
            vj4 scaleState = nd.a(status.equals("sent") ? 1.2F : 1.0F,
                    status.equals("sent") ? dr2.F(dr2.h0(600, 0, null, 6), 2, 4) : dr2.h0(300, 0, null, 6),
                    "StatusAnimation", composer, 3072, 20);
            dn1 weight = dn1.g0;
            long fontSize = is2.j(11);
            gw4 style = new gw4(0L, fontSize, weight, 0L, 0, 0L, 16777209);
            // The switch tests the hash and then equals, so a different string with a matching
            // hash falls to the empty group -1593091495. "sent" draws "Q" in activeColor, scaled
            // by the animation; "read" draws "QKy" in idleColor; "delivered" draws "Ky" in
            // activeColor.
            int hashCode = status.hashCode();
            if (hashCode != -242327420) {
                if (hashCode != 3496342) {
                    if (hashCode == 3526552 && status.equals("sent")) {
                        composer.X(-1553369118);
                        float scale = ((Number) scaleState.getValue()).floatValue();
                        // dirty << 3 & 0x380 moves activeColor's bits from 0x30 to 0x380; for
                        // example, 32 becomes 256. The "read" case passes dirty & 0x380, the
                        // idleColor slot, unchanged.
                        mv4.b("Q", no2.B(ly2.X, scale), activeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, style, composer, dirty << 3 & 0x380 | 6, 0, 65528);
                        composer.q(false);
                    } else {
                        composer.X(-1593091495);
                        composer.q(false);
                    }
                } else if (status.equals("read")) {
                    composer.X(1335373903);
                    mv4.b("QKy", null, idleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                            composer, dirty & 0x380 | 6, 0, 65530);
                    composer.q(false);
                } else {
                    composer.X(-1593091495);
                    composer.q(false);
                }
            } else if (status.equals("delivered")) {
                composer.X(1335370186);
                mv4.b("Ky", null, activeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                        dirty << 3 & 0x380 | 6, 0, 65530);
                composer.q(false);
            } else {
                composer.X(-1593091495);
                composer.q(false);
            }
        }
        du3 scope = composer.v();
        if (scope != null) {
            // RangeActionFunction variant 1 replays the status and both colors with the caller's
            // changed.
            scope.d = new RangeActionFunction(status, activeColor, idleColor, changed, 1)::invoke;
        }
    }

    /**
     * Plays a video note in a 160.0F frame with a seeded shape, and a click on the frame runs the
     * toggle object. The player is created only when its slot holds the empty sentinel. A later
     * videoPath at the same position rebuilds the shape but keeps the player and its media item.
     */
    public static final void renderVideoPlayer(String videoPath, bn0 composer, int changed) {
        composer.Z(-1684438134);
        int dirty = (composer.f(videoPath) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object playerValue = composer.N();
            aw empty = wm0.a;
            if (playerValue == empty) {
                ze1 builder = new ze1(context);
                v32.t(!builder.t);
                builder.t = true;
                int platformValue = r65.a;
                lf1 newPlayer = new lf1(builder);
                // Plain file paths are wrapped into file URIs, everything else is parsed as is
                Uri uri;
                if (!ol4.r0(videoPath, "http", false) && !ol4.r0(videoPath, "content://", false)
                        && !ol4.r0(videoPath, "file://", false)) {
                    uri = Uri.fromFile(new File(videoPath));
                    uri.getClass();
                } else {
                    uri = Uri.parse(videoPath);
                    uri.getClass();
                }
                newPlayer.F(yt2.a(uri));
                ow2 listener = new ow2("\u0412\u0438\u0434\u0435\u043e\u0437\u0430\u043c\u0435\u0442\u043a\u0430");
                newPlayer.l.a(listener);
                newPlayer.I(2);
                newPlayer.w();
                newPlayer.H(true);
                newPlayer.L(0.0F);
                composer.h0(newPlayer);
                playerValue = newPlayer;
            }
            ExoPlayer player = (ExoPlayer) playerValue;
            player.getClass();
            // pathChanged is 1 only when the path slot holds 4. The shape is then rebuilt from
            // videoPath.hashCode() with b90 variant 1, using the same ranges as the media outline
            // in renderMessage.
            int pathChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object shapeValue = composer.N();
            if (pathChanged != 0 || shapeValue == empty) {
                Random random = new Random(videoPath.hashCode());
                float first = random.nextFloat() * 0.15F + 0.4F;
                float second = random.nextFloat() * 0.1F + 0.05F;
                float third = random.nextFloat() * 0.2F + 0.1F;
                float fourth = random.nextFloat() * 0.2F + 0.35F;
                float fifth = random.nextFloat() * 0.15F + 0.85F;
                shapeValue = new lr1(new b90(first, second, third, fourth, fifth, 1));
                composer.h0(shapeValue);
            }
            lr1 shape = (lr1) shapeValue;
            // kw2(player, 0) is tied to the player through fg5.c with q45.a and is rebuilt only
            // when composer.h(player) reports a new instance. kw2(player, 1) feeds the view
            // interop at the end, and tj(player, 14) is the click action.
            boolean playerChanged = composer.h(player);
            Object disposeValue = composer.N();
            if (playerChanged || disposeValue == empty) {
                disposeValue = new kw2(player, 0);
                composer.h0(disposeValue);
            }
            to1 dispose = (to1) disposeValue;
            fg5.c(q45.a, dispose, composer);
            // The frame combines the 160.0F size, the seeded shape, a 2.0F outline at 0.6 alpha of
            // li0.b and a background from colors.E.
            oy2 frame = androidx.compose.foundation.a.b(hs2.o(g4.p(androidx.compose.foundation.layout.c.l(ly2.X, 160.0F),
                    shape), 2.0F, ii0.c(0.6F, li0.b), shape), ((sr3) composer.k(ae3.c)).E, ku2.k);
            boolean playerChangedForToggle = composer.h(player);
            Object toggleValue = composer.N();
            if (playerChangedForToggle || toggleValue == empty) {
                toggleValue = new tj(player, 14);
                composer.h0(toggleValue);
            }
            oy2 clickableFrame = androidx.compose.foundation.a.f(frame, false, null, (ro1) toggleValue, 7);
            ts2 boxPolicy = wu.e(ls1.Z, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, clickableFrame);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, sm0.f, boxPolicy);
            bo2.I(composer, sm0.e, boxLocals);
            q setCompoundKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setCompoundKey);
            }
            bo2.I(composer, sm0.d, boxMaterialized);
            boolean playerChangedForView = composer.h(player);
            Object viewFactoryValue = composer.N();
            if (playerChangedForView || viewFactoryValue == empty) {
                viewFactoryValue = new kw2(player, 1);
                composer.h0(viewFactoryValue);
            }
            androidx.compose.ui.viewinterop.a.a((to1) viewFactoryValue, androidx.compose.foundation.layout.c.c, null, composer, 48);
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            scope.d = new ji(videoPath, changed, 8);
        }
    }

    /**
     * Shows a video preview sized by the stored aspect ratio, with a play overlay and an optional
     * duration label. Its state holder starts from thumbnailStates, and the n51 effect receives
     * both the path and the holder. Until the holder carries a ThumbnailState, the frame uses
     * ratio 1.7777778F and shows no bitmap or label.
     */
    public static final void renderVideoThumbnail(String path, bn0 composer, int changed) {
        composer.Z(1760160732);
        // composer.f(path) runs on every call, so the slot is 4 or 2 plus any caller bits. (dirty
        // & 3) == 2 then needs an unchanged path with bit 0x1 clear.
        int dirty = changed | (composer.f(path) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.E()) {
            composer.S();
        } else {
            // & binds tighter than ^, so this is (dirty & 0xe) ^ 6: slot 2 gives 4, slot 4 gives 2
            // and slot 6 gives 0. Only a caller bit 0x8 pushes the result above 4 and triggers a
            // second composer.f(path). pathChanged is therefore 1 for slot 4 or when that extra
            // check reports a change, and 0 for an unchanged path.
            int pathChangedBits = dirty & 0xe ^ 6;
            int pathChanged = pathChangedBits > 4 && composer.f(path) || (dirty & 6) == 4 ? 1 : 0;
            Object stateValue = composer.N();
            aw empty = wm0.a;
            if (pathChanged != 0 || stateValue == empty) {
                // A new holder is built only when the path changed or the slot is empty. It takes
                // the current map entry for path and e91.D0 as its two arguments, so later map
                // updates are not read until one of those conditions holds again.
                stateValue = gs2.L(thumbnailStates.get(path), e91.D0);
                composer.h0(stateValue);
            }
            vj4 thumbnail = (k13) stateValue;
            boolean thumbnailChanged = composer.f(thumbnail);
            // The effect object is rebuilt under the same path condition or when composer.f
            // reports a different holder. fg5.g receives path as its key.
            boolean effectChanged = (pathChangedBits > 4 && composer.f(path) || (dirty & 6) == 4) | thumbnailChanged;
            Object effectValue = composer.N();
            if (effectChanged || effectValue == empty) {
                effectValue = new n51(path, thumbnail, null, 8);
                composer.h0(effectValue);
            }
            fg5.g(composer, (hp1) effectValue, path);
            ThumbnailState state = (ThumbnailState) thumbnail.getValue();
            // An absent state means ratio 1.7777778F. do2.g gets the ratio with bounds 0.5F and
            // 2.0F, and the frame gets height bounds 0.0F and 340.0F and the width bound
            // td4.a(260.0F).
            float aspectRatio = state != null ? state.aspectRatio : 1.7777778F;
            float maxWidth = td4.a(260.0F, composer);
            ly2 modifier = ly2.X;
            oy2 frame = androidx.compose.foundation.a.b(g4.p(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.q(modifier,
                    Float.NaN, maxWidth), 0.0F, 340.0F, 1), do2.g(aspectRatio, 0.5F, 2.0F)), r24.a(18.0F)),
                    ((sr3) composer.k(ae3.c)).E, ku2.k);
            gs center = ls1.h0;
            ts2 boxPolicy = wu.e(center, false);
            int boxKey = composer.P;
            bg3 boxLocals = composer.m();
            oy2 boxMaterialized = u32.M(composer, frame);
            tm0.g.getClass();
            sn0 nodeFactory = sm0.b;
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            dj setMeasurePolicy = sm0.f;
            bo2.I(composer, setMeasurePolicy, boxPolicy);
            rm0 setLocals = sm0.e;
            bo2.I(composer, setLocals, boxLocals);
            q setCompoundKey = sm0.g;
            if (composer.O || !v32.m(composer.N(), boxKey)) {
                d10.v(boxKey, composer, boxKey, setCompoundKey);
            }
            rm0 setModifier = sm0.d;
            bo2.I(composer, setModifier, boxMaterialized);
            ga bitmap;
            if (state != null) {
                bitmap = state.bitmap;
            } else {
                bitmap = null;
            }
            if (bitmap == null) {
                composer.X(-1072875452);
                composer.q(false);
            } else {
                composer.X(-1072875451);
                FillElement fillElement = androidx.compose.foundation.layout.c.c;
                boolean bitmapChanged = composer.f(bitmap);
                Object painterValue = composer.N();
                // The painter from u32.a(bitmap, 1) is cached per bitmap and rebuilt when
                // composer.f reports a new one.
                if (bitmapChanged || painterValue == empty) {
                    painterValue = u32.a(bitmap, 1);
                    composer.h0(painterValue);
                }
                y8.b((ws) painterValue, fillElement, center, oq0.a, composer, 25008);
                composer.q(false);
            }
            // The play overlay is a 54.0F box at 0.45 alpha of ii0.b holding a 34.0F icon in
            // ii0.c. It comes after the bitmap in the same box.
            oy2 playSize = androidx.compose.foundation.layout.c.l(modifier, 54.0F);
            long overlayBase = ii0.b;
            oy2 playBackground = androidx.compose.foundation.a.b(playSize, ii0.c(0.45F, overlayBase), r24.a);
            ts2 playPolicy = wu.e(center, false);
            int playKey = composer.P;
            bg3 playLocals = composer.m();
            oy2 playMaterialized = u32.M(composer, playBackground);
            composer.b0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.k0();
            }
            bo2.I(composer, setMeasurePolicy, playPolicy);
            bo2.I(composer, setLocals, playLocals);
            if (composer.O || !v32.m(composer.N(), playKey)) {
                d10.v(playKey, composer, playKey, setCompoundKey);
            }
            bo2.I(composer, setModifier, playMaterialized);
            sz1 playIcon = tr2.s();
            long overlayContent = ii0.c;
            xx1.a(playIcon, "Воспроизвести", androidx.compose.foundation.layout.c.l(modifier, 34.0F), overlayContent,
                    composer, 3504, 0);
            composer.q(true);
            Number duration;
            // Durations of zero or below are treated like a null state and add an empty group.
            if (state != null) {
                long durationMs = state.durationMs;
                duration = durationMs;
                if (durationMs <= 0L) {
                    duration = null;
                }
            } else {
                duration = null;
            }
            if (duration == null) {
                composer.X(-1072032717);
                composer.q(false);
            } else {
                composer.X(-1072032716);
                Object[] parts = new Object[2];
                // Integer division drops the milliseconds, and minutes are not capped at 60.
                // Example: 125000 ms gives 125 s, then 2 and 5, shown as "2:05"; 3600000 ms gives
                // "60:00".
                long seconds = duration.longValue() / 1000L;
                parts[0] = seconds / 60L;
                parts[1] = seconds % 60L;
                String label = String.format("%d:%02d", Arrays.copyOf(parts, 2));
                long fontSize = is2.j(11);
                gs bottomEnd = ls1.l0;
                mv4.b(label,
                        androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.b.a.a(modifier,
                        bottomEnd), 8.0F), ii0.c(0.55F, overlayBase), r24.a(6.0F)), 6.0F, 2.0F), overlayContent, fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                composer.q(false);
            }
            composer.q(true);
        }
        du3 scope = composer.v();
        if (scope != null) {
            // ji variant 7 carries the path and the caller's changed.
            scope.d = new ji(path, changed, 7);
        }
    }
}
