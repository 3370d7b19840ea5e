/*
 * Runs one of many small callbacks, chosen by the integer kind. The constructor stores kind and
 * two captured values, and invoke casts those values and its single argument to the types that
 * branch expects. The branches add items to lazy lists, draw shapes into a DrawScope, read a JSON
 * acknowledgement, encrypt and save a session token, insert or query rows through a
 * SupportDatabase, collect phone numbers after a permission result, build a video view and look up
 * a link by id. f forwards to invoke, so one object serves both interfaces. Effects land on the
 * captured objects, the argument or storage, never on this object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.webkit.WebView;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.webrtc.EglBase;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Group;
import ru.alrotix.qky_bt.data.local.entity.GroupMember;
import ru.alrotix.qky_bt.data.local.entity.Message;
import ru.alrotix.qky_bt.data.local.entity.Pin;
import ru.alrotix.qky_bt.service.ChatService;

/**
 * Shared body for several small callbacks; {@code kind} selects which one runs
 * and {@code first} / {@code second} hold its captured values.
 */
public final class ChatUiTask implements DbTransaction, to1 {
    /**
     * Selects the branch of invoke. The two-argument constructor sets 6. Any value outside 0 to 21
     * falls to the default link-lookup branch, which casts first and second to LinkRepository and
     * LinkSink.
     */
    public final int kind;
    /**
     * First captured value, cast inside invoke to whatever the chosen branch expects, such as a
     * repository, state holder, list or player. A kind paired with the wrong value types fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object first;
    /**
     * Second captured value. For kind 6 it holds the SQL text; for other kinds it holds the
     * entity, state or style the branch pairs with first.
     */
    public final Object second;

    /**
     * Builds the contact query task. The SQL goes into second and the string arguments into first,
     * the same order the kind 6 branch reads them back. Arguments are bound in list order to
     * positions 1, 2, 3 and so on.
     */
    public ChatUiTask(String query, ArrayList args) {
        this.kind = 6;
        this.second = query;
        this.first = args;
    }

    /**
     * General form for every other branch. Nothing is checked here, so the caller must pair each
     * kind with the value types that branch casts to.
     */
    public ChatUiTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /** invoke under to1's name (the player view's factory and the log list are handed on as to1). */
    @Override
    public Object f(Object obj) {
        // Forwarding keeps a single switch behind both interface names, so changing a branch
        // affects callers through either one.
        return invoke(obj);
    }

    /**
     * The argument's type depends on the branch: a list scope for the list builders, a DrawScope
     * for drawing, a SupportDatabase for storage, a JSON reply, a token, a permission map, a
     * Context or an Integer id.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Registers one interval holding all posts, with keys from the mapper over posts
                // and content types from typeLambda. Each item is rendered by ListItemContent
                // variant 0, with the EglBase shared across items. The item count is fixed from
                // posts.size() at this moment, while the lambdas keep the list itself.
                ArrayList posts = (ArrayList) this.first;
                EglBase eglBase = (EglBase) this.second;
                IntervalScope intervalScope = (IntervalScope) obj;
                ItemIdLambda idLambda = new ItemIdLambda(10);
                int size = posts.size();
                ItemKeyMapper keyMapper = new ItemKeyMapper(18, idLambda, posts);
                ContentTypeLambda typeLambda = new ContentTypeLambda(4, posts);
                ListItemContent itemContent = new ListItemContent(posts, eglBase, 0);
                ComposableLambda composable = new ComposableLambda(699646206, itemContent, true);
                intervalScope.intervals.addInterval(size, new IntervalItem(keyMapper, IntervalDefaults.defaultSpan, typeLambda, composable));
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.first;
                ValueState valueState = (ValueState) this.second;
                Uri uri = (Uri) obj;
                // A null uri skips the callback but still reaches the reset below.
                if (uri != null) {
                    Message message = (Message) valueState.getValue();
                    // The state is read twice, once for the uuid and once for the text. If it
                    // holds null, each lookup passes null to the callback instead of throwing.
                    String uuid = message != null ? message.getUuid() : null;
                    Message message2 = (Message) valueState.getValue();
                    composeFunction3.invoke(uri, uuid, message2 != null ? message2.getText() : null);
                }
                // The reset runs on both paths, so the held message never outlives one result.
                valueState.setValue(null);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ChatType chatType = (ChatType) this.first;
                BubbleStyle bubbleStyle = (BubbleStyle) this.second;
                DrawScope drawScope = (DrawScope) obj;
                // Personal chats get no bar; every other ChatType draws it in the style's tint.
                if (chatType != ChatType.PERSONAL) {
                    long color = bubbleStyle.tint;
                    // The top offset and the length scale the same size value by 0.18 and 0.64,
                    // leaving 0.18 at each end, so the bar is centered. For a value of 100 it
                    // spans 18 to 82.
                    long topLeft = OffsetFactory.offset(0.0f, od4.b(drawScope.getSize()) * 0.18f);
                    long barSize = do2.b(drawScope.toPx(4.0f), od4.b(drawScope.getSize()) * 0.64f);
                    // A corner radius of 2 dp is half the 4 dp bar thickness, so both ends come
                    // out fully rounded.
                    float radius = drawScope.toPx(2.0f);
                    DrawScope.drawRoundRect(drawScope, color, topLeft, barSize, js2.a(radius, radius), null, 240);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                AckHolder ackHolder = (AckHolder) this.first;
                ValueHolder valueHolder = (ValueHolder) this.second;
                JSONObject jSONObject = (JSONObject) obj;
                // A null reply gives a null status, which matches neither string and also fails
                // the last check, so nothing changes. optString returns an empty string for a
                // missing key, so a reply without a status counts as acked through the final
                // branch.
                String optString = jSONObject != null ? jSONObject.optString("status") : null;
                if (KtChecks.areEqual(optString, "ok")) {
                    ackHolder.acked = true;
                } else if (KtChecks.areEqual(optString, "error")) {
                    // An error reply records its code, and ackHolder stays untouched. A missing or
                    // blank code is stored as UNKNOWN, so the holder never receives an empty
                    // value.
                    String optString2 = jSONObject.optString("code");
                    if (StringChecks.isBlank(optString2)) {
                        optString2 = "UNKNOWN";
                    }
                    valueHolder.value = optString2;
                } else if (jSONObject != null) {
                    ackHolder.acked = true;
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ChatService chatService = (ChatService) this.first;
                SharedPreferences sharedPreferences = (SharedPreferences) this.second;
                String token = (String) obj;
                int initMarker = ChatService.initMarker;
                // The cipher must be set before any token arrives. When it is null the branch
                // throws and no preference is written.
                MessageCipher messageCipher = chatService.encryptionManager;
                if (messageCipher == null) {
                    KtChecks.throwUninitializedProperty("encryptionManager");
                    throw null;
                }
                String encrypt = messageCipher.encrypt(token);
                // Only the encrypted form reaches the preferences here. apply writes it in the
                // background rather than blocking the caller.
                sharedPreferences.edit().putString("session_token", encrypt).apply();
                return UnitValue.INSTANCE;
            }
            case 5: {
                ContactRepository contactRepository = (ContactRepository) this.first;
                Contact contact = (Contact) this.second;
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                // Inserts one contact through the DAO on the database handed in by the caller.
                contactRepository.dao.insert(supportDatabase, contact);
                return UnitValue.INSTANCE;
            }
            case 6: {
                String str = (String) this.second;
                ArrayList arrayList = (ArrayList) this.first;
                SupportDatabase supportDatabase2 = (SupportDatabase) obj;
                // The statement is prepared on the caller's database and closed in finally. It is
                // therefore released both after the rows are read and when binding, column lookup
                // or stepping throws.
                SqlStatement prepare = supportDatabase2.prepare(str);
                try {
                    Iterator it = arrayList.iterator();
                    // Statement parameters are numbered from 1. Each argument is bound as text in
                    // list order, so a list of two fills placeholders 1 and 2.
                    int i2 = 1;
                    while (it.hasNext()) {
                        prepare.bindString(i2, (String) it.next());
                        i2++;
                    }
                    // Column positions are resolved by name once, before stepping, so the row loop
                    // reads by index only.
                    int columnIndexOrThrow = es2.getColumnIndexOrThrow(prepare, "id");
                    int columnIndexOrThrow2 = es2.getColumnIndexOrThrow(prepare, "name");
                    int columnIndexOrThrow3 = es2.getColumnIndexOrThrow(prepare, "publicKey");
                    int columnIndexOrThrow4 = es2.getColumnIndexOrThrow(prepare, "lastSeen");
                    int columnIndexOrThrow5 = es2.getColumnIndexOrThrow(prepare, "isBlocked");
                    int columnIndexOrThrow6 = es2.getColumnIndexOrThrow(prepare, "isAppUser");
                    int columnIndexOrThrow7 = es2.getColumnIndexOrThrow(prepare, "isOnline");
                    int columnIndexOrThrow8 = es2.getColumnIndexOrThrow(prepare, "lastConnectionSource");
                    int columnIndexOrThrow9 = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                    int columnIndexOrThrow10 = es2.getColumnIndexOrThrow(prepare, "isGroup");
                    int columnIndexOrThrow11 = es2.getColumnIndexOrThrow(prepare, "isHidden");
                    int columnIndexOrThrow12 = es2.getColumnIndexOrThrow(prepare, "isNewsChannel");
                    int columnIndexOrThrow13 = es2.getColumnIndexOrThrow(prepare, "websiteUrl");
                    int columnIndexOrThrow14 = es2.getColumnIndexOrThrow(prepare, "newsSources");
                    int columnIndexOrThrow15 = es2.getColumnIndexOrThrow(prepare, "avatarEmoji");
                    // A query with no rows yields an empty list, not null.
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare.step()) {
                        // Integer columns become booleans, with any non-zero value read as true.
                        // Nullable text columns are checked with isNull, so SQL NULL becomes null.
                        // id, name and lastSeen are read without that check.
                        arrayList2.add(new Contact(prepare.getString(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.isNull(columnIndexOrThrow3) ? null : prepare.getString(columnIndexOrThrow3), prepare.getLong(columnIndexOrThrow4), ((int) prepare.getLong(columnIndexOrThrow5)) != 0, ((int) prepare.getLong(columnIndexOrThrow6)) != 0, ((int) prepare.getLong(columnIndexOrThrow7)) != 0, prepare.isNull(columnIndexOrThrow8) ? null : prepare.getString(columnIndexOrThrow8), prepare.isNull(columnIndexOrThrow9) ? null : prepare.getString(columnIndexOrThrow9), ((int) prepare.getLong(columnIndexOrThrow10)) != 0, ((int) prepare.getLong(columnIndexOrThrow11)) != 0, ((int) prepare.getLong(columnIndexOrThrow12)) != 0, prepare.isNull(columnIndexOrThrow13) ? null : prepare.getString(columnIndexOrThrow13), prepare.isNull(columnIndexOrThrow14) ? null : prepare.getString(columnIndexOrThrow14), prepare.isNull(columnIndexOrThrow15) ? null : prepare.getString(columnIndexOrThrow15)));
                    }
                    return arrayList2;
                } finally {
                    prepare.close();
                }
            }
            case 7: {
                ContactRepository contactRepository2 = (ContactRepository) this.first;
                List list = (List) this.second;
                SupportDatabase supportDatabase3 = (SupportDatabase) obj;
                // Inserts the whole list in one DAO call on the given database.
                contactRepository2.dao.insertAll(supportDatabase3, list);
                return UnitValue.INSTANCE;
            }
            case 8: {
                vj4 listState = (vj4) this.first;
                sr3 themeColors = (sr3) this.second;
                ListItemsScope itemsScope = (ListItemsScope) obj;
                // The list is read from the first value each time this builder runs, and its size
                // at that moment sets the item count. Items get no keys, and each is drawn by
                // ListItemContent variant 1 with the captured theme colors.
                List list2 = (List) listState.getValue();
                int size = list2.size();
                ContentTypeLambda typeLambda = new ContentTypeLambda(3, list2);
                ListItemContent itemContent = new ListItemContent(list2, themeColors, 1);
                itemsScope.items(size, null, typeLambda, new ComposableLambda(-632812321, itemContent, true));
                return UnitValue.INSTANCE;
            }
            case 9: {
                AvatarKind avatarKind = (AvatarKind) this.first;
                AvatarColors avatarColors = (AvatarColors) this.second;
                DrawScope drawScope2 = (DrawScope) obj;
                // Every figure is laid out from the size. centerX is half the width, unit is 17%
                // of the height and centerY sits at 34% of the height. For a 100 by 100 area that
                // gives centerX 50, unit 17 and centerY 34, so a circle of radius unit spans 17 to
                // 51 vertically.
                long base = avatarColors.base;
                long accent = avatarColors.accent;
                Float one = 1.0f;
                Float minusOne = -1.0f;
                float width = od4.d(drawScope2.getSize());
                float height = od4.b(drawScope2.getSize());
                float centerX = width / 2.0f;
                float unit = height * 0.17f;
                float centerY = height * 0.34f;
                // faded is base at 20% alpha and serves as the soft fill under base-colored
                // strokes.
                long faded = ColorValue.withAlpha(0.2f, base);
                // The ordinal picks one of ten figures. An ordinal past 9 hits unreachable, and
                // this branch then returns null instead of the unit value.
                switch (avatarKind.ordinal()) {
                    case 0: {
                        // Most figures start with drawBase and drawOutline, each passing a
                        // different final factor. Figures 5 and 7 draw their own shapes without
                        // either call.
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.34f);
                        PathWrapper path = ExceptionHandling.create();
                        // Five-point zigzag above the center. With unit 17 and centerY 34, the
                        // sides sit at y 20.4, the two peaks at 5.1 and the middle dip at 18.7,
                        // with x running from centerX minus 17 to centerX plus 17.
                        float sideY = centerY - unit * 0.8f;
                        path.moveTo(centerX - unit, sideY);
                        float halfUnit = unit * 0.5f;
                        float peakY = centerY - unit * 1.7f;
                        path.lineTo(centerX - halfUnit, peakY);
                        path.lineTo(centerX, centerY - unit * 0.9f);
                        path.lineTo(halfUnit + centerX, peakY);
                        path.lineTo(unit + centerX, sideY);
                        path.close();
                        // The fill goes first and the 2 px base stroke second, so the outline
                        // stays visible on top of the accent fill. The same order is kept for
                        // every filled and stroked shape below.
                        DrawScope.drawPath(drawScope2, path, accent, null, 60);
                        DrawScope.drawPath(drawScope2, path, base, new Stroke(2.0f, 0.0f, 0, 0, 30), 52);
                        break;
                    }
                    case 1:
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.4f);
                        // Half of an ellipse 2.4 unit wide and 1.8 unit tall, sweeping 180 degrees
                        // from 180. useCenter is true, so the shape closes through the center of
                        // its box.
                        DrawScope.drawArc(drawScope2, accent, 180.0f, 180.0f, true, OffsetFactory.offset(centerX - unit * 1.2f, centerY - unit * 1.9f), do2.b(unit * 2.4f, unit * 1.8f), null, 960);
                        // A single 3 px line runs from 0.8 unit right of centerX at centerY out to
                        // 22% of the width right of center, at 75% of the height.
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(unit * 0.8f + centerX, centerY), OffsetFactory.offset(width * 0.22f + centerX, height * 0.75f), 3.0f, 0, 496);
                        break;
                    case 2: {
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.3f);
                        PathWrapper path = ExceptionHandling.create();
                        // Triangle with its apex 1.6 unit above centerY and a base 2.2 unit wide,
                        // 0.2 unit above centerY. rightX is reused by the first line below, which
                        // ends under the right corner, 0.5 unit below centerY.
                        float halfBase = unit * 1.1f;
                        float baseY = centerY - unit * 0.2f;
                        path.moveTo(centerX - halfBase, baseY);
                        path.lineTo(centerX, centerY - 1.6f * unit);
                        float rightX = halfBase + centerX;
                        path.lineTo(rightX, baseY);
                        path.close();
                        DrawScope.drawPath(drawScope2, path, accent, null, 60);
                        DrawScope.drawPath(drawScope2, path, base, new Stroke(2.0f, 0.0f, 0, 0, 30), 52);
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(unit * 0.3f + centerX, centerY), OffsetFactory.offset(rightX, unit * 0.5f + centerY), 2.5f, 0, 496);
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(width * 0.3f + centerX, 0.35f * height), OffsetFactory.offset(width * 0.18f + centerX, height * 0.9f), 2.5f, 0, 496);
                        break;
                    }
                    case 3: {
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.24f);
                        float lineY = centerY - unit;
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(centerX - unit, lineY), OffsetFactory.offset(centerX + unit, lineY), 3.0f, 0, 496);
                        float poleX = centerX - width * 0.28f;
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(poleX, 0.28f * height), OffsetFactory.offset(poleX, 0.92f * height), 2.5f, 0, 496);
                        DrawScope.drawCircle(drawScope2, accent, height * 0.035f, OffsetFactory.offset(poleX, height * 0.26f), null, 120);
                        break;
                    }
                    case 4:
                        // This figure draws its own filled and stroked circle of radius unit
                        // instead of calling drawBase.
                        DrawScope.drawCircle(drawScope2, faded, unit, OffsetFactory.offset(centerX, centerY), null, 120);
                        DrawScope.drawCircle(drawScope2, base, unit, OffsetFactory.offset(centerX, centerY), new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
                        // The loop runs once with -1 and once with 1, mirroring each ear across
                        // centerX. With unit 17, the right ear has points 12.75, 18.7 and 2.55
                        // right of center.
                        for (Number number : (List<Number>) ListFactory.listOf(new Float[]{minusOne, one})) {
                            float side = number.floatValue();
                            PathWrapper ear = ExceptionHandling.create();
                            float sideOffset = side * unit;
                            ear.moveTo(sideOffset * 0.75f + centerX, centerY - unit * 0.6f);
                            ear.lineTo(sideOffset * 1.1f + centerX, centerY - unit * 1.7f);
                            ear.lineTo(sideOffset * 0.15f + centerX, centerY - unit * 0.95f);
                            ear.close();
                            DrawScope.drawPath(drawScope2, ear, base, null, 60);
                        }
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(centerX, unit * 0.2f + centerY), OffsetFactory.offset(centerX, unit * 0.6f + centerY), 2.0f, 0, 496);
                        // Here drawOutline follows the ears and the short vertical line, so
                        // anything it paints lands on top of them.
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.36f);
                        DrawScope.drawArc(drawScope2, base, 20.0f, 160.0f, false, OffsetFactory.offset(width * 0.18f + centerX, height * 0.6f), do2.b(width * 0.3f, height * 0.3f), new Stroke(3.0f, 0.0f, 0, 0, 30), 832);
                        break;
                    case 5: {
                        PathWrapper path = ExceptionHandling.create();
                        // Closed shape made of two addQuad segments. They start and end at startX,
                        // startY, which is 6% of the width left of center at 42% of the height.
                        float startX = centerX - width * 0.06f;
                        float startY = 0.42f * height;
                        path.moveTo(startX, startY);
                        path.addQuad(width * 0.2f + centerX, height * 0.3f, width * 0.12f + centerX, height * 0.62f);
                        path.addQuad(centerX, 0.78f * height, startX, startY);
                        path.close();
                        DrawScope.drawPath(drawScope2, path, accent, null, 60);
                        DrawScope.drawPath(drawScope2, path, base, new Stroke(2.5f, 0.0f, 0, 0, 30), 52);
                        float radius = unit * 0.6f;
                        float shiftX = width * 0.1f;
                        float circleX = centerX - shiftX;
                        DrawScope.drawCircle(drawScope2, accent, radius, OffsetFactory.offset(circleX, centerY), null, 120);
                        DrawScope.drawCircle(drawScope2, base, radius, OffsetFactory.offset(circleX, centerY), new Stroke(2.0f, 0.0f, 0, 0, 30), 104);
                        // Three accent lines share one start point. Each step adds 0.06 to both
                        // end factors, so the ends fall at 0.3, 0.36 and 0.42 of the width right
                        // of centerX, and at 0.74, 0.80 and 0.86 of the height.
                        for (int i = 0; i < 3; i++) {
                            long lineStart = OffsetFactory.offset(centerX + shiftX, height * 0.6f);
                            float step = i * 0.06f;
                            DrawScope.drawLine(drawScope2, accent, lineStart, OffsetFactory.offset((step + 0.3f) * width + centerX, (step + 0.74f) * height), 3.0f, 0, 496);
                        }
                        break;
                    }
                    case 6:
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.38f);
                        DrawScope.drawArc(drawScope2, accent, 180.0f, 180.0f, true, OffsetFactory.offset(centerX - unit * 1.15f, centerY - unit * 1.8f), do2.b(unit * 2.3f, unit * 1.9f), null, 960);
                        // Two ovals, each 0.6 unit wide. Subtracting 0.3 unit from the left edge
                        // centers each one at 1.2 unit left or right of centerX.
                        for (Number number : (List<Number>) ListFactory.listOf(new Float[]{minusOne, one})) {
                            DrawScope.drawOval(drawScope2, accent, OffsetFactory.offset(number.floatValue() * unit * 1.2f + centerX - unit * 0.3f, centerY - unit * 0.5f), do2.b(unit * 0.6f, unit * 1.1f), null, 120);
                        }
                        break;
                    case 7: {
                        // This figure skips drawBase and drawOutline. A circle of 0.8 unit sits 6%
                        // of the height below centerY, and a curved shape below it dips toward 95%
                        // of the height. The accent triangle hat is 2 unit wide, with its tip 1.4
                        // unit above centerY.
                        float bodyY = height * 0.06f + centerY;
                        long bodyCenter = OffsetFactory.offset(centerX, bodyY);
                        float bodyRadius = unit * 0.8f;
                        DrawScope.drawCircle(drawScope2, faded, bodyRadius, bodyCenter, null, 120);
                        DrawScope.drawCircle(drawScope2, base, bodyRadius, OffsetFactory.offset(centerX, bodyY), new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
                        PathWrapper path = ExceptionHandling.create();
                        float halfWidth = unit * 0.9f;
                        float lowerY = 0.08f * height + centerY;
                        path.moveTo(centerX - halfWidth, lowerY);
                        path.addQuad(centerX, height * 0.95f, halfWidth + centerX, lowerY);
                        path.close();
                        DrawScope.drawPath(drawScope2, path, faded, null, 60);
                        DrawScope.drawPath(drawScope2, path, base, new Stroke(2.5f, 0.0f, 0, 0, 30), 52);
                        PathWrapper hat = ExceptionHandling.create();
                        float hatY = centerY - height * 0.01f;
                        hat.moveTo(centerX - unit, hatY);
                        hat.lineTo(centerX, centerY - 1.4f * unit);
                        hat.lineTo(centerX + unit, hatY);
                        hat.close();
                        DrawScope.drawPath(drawScope2, hat, accent, null, 60);
                        break;
                    }
                    case 8: {
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.42f);
                        PathWrapper path = ExceptionHandling.create();
                        float halfWidth = 1.05f * unit;
                        float leftX = centerX - halfWidth;
                        float edgeY = unit * 0.1f + centerY;
                        path.moveTo(leftX, edgeY);
                        path.addQuad(centerX, centerY - unit * 1.8f, halfWidth + centerX, edgeY);
                        path.addQuad(centerX, unit * 0.7f + centerY, leftX, edgeY);
                        path.close();
                        DrawScope.drawPath(drawScope2, path, accent, null, 60);
                        DrawScope.drawPath(drawScope2, path, base, new Stroke(2.0f, 0.0f, 0, 0, 30), 52);
                        break;
                    }
                    case 9: {
                        ChatScreenKt.drawBase(unit, centerX, centerY, faded, base, drawScope2);
                        ChatScreenKt.drawOutline(centerY, unit, drawScope2, faded, base, centerX, width, height, 0.46f);
                        // Half-ellipse 2.3 unit wide and 2 unit tall, filled with faded and then
                        // stroked with base. Both calls use the same offset and size, so the
                        // stroke traces the edge of the fill. A vertical line rises from the top
                        // of its box to 2.2 unit above centerY.
                        float arcX = centerX - unit * 1.15f;
                        float arcY = centerY - unit * 1.7f;
                        long arcOffset = OffsetFactory.offset(arcX, arcY);
                        float arcWidth = unit * 2.3f;
                        float arcHeight = 2.0f * unit;
                        DrawScope.drawArc(drawScope2, faded, 180.0f, 180.0f, true, arcOffset, do2.b(arcWidth, arcHeight), null, 960);
                        DrawScope.drawArc(drawScope2, base, 180.0f, 180.0f, false, OffsetFactory.offset(arcX, arcY), do2.b(arcWidth, arcHeight), new Stroke(2.5f, 0.0f, 0, 0, 30), 832);
                        DrawScope.drawLine(drawScope2, base, OffsetFactory.offset(centerX, arcY), OffsetFactory.offset(centerX, centerY - unit * 2.2f), 3.0f, 0, 496);
                        // Second circle with a radius of 16% of the width, centered 26% of the
                        // width left of center at 70% of the height. It is also filled first, then
                        // stroked.
                        float circleRadius = width * 0.16f;
                        float circleX = centerX - width * 0.26f;
                        float circleY = height * 0.7f;
                        DrawScope.drawCircle(drawScope2, faded, circleRadius, OffsetFactory.offset(circleX, circleY), null, 120);
                        DrawScope.drawCircle(drawScope2, base, circleRadius, OffsetFactory.offset(circleX, circleY), new Stroke(2.5f, 0.0f, 0, 0, 30), 104);
                        break;
                    }
                    default:
                        Errors.unreachable();
                        return null;
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                String[] texts = (String[]) this.first;
                WebViewTransform webViewTransform = (WebViewTransform) this.second;
                WebView webView = (WebView) obj;
                ((Object[]) texts)[0] = webViewTransform.invoke(webView, texts[0]);
                return UnitValue.INSTANCE;
            }
            case 11: {
                PeerRegistry peerRegistry = (PeerRegistry) this.first;
                GroupMember groupMember = (GroupMember) this.second;
                SupportDatabase supportDatabase4 = (SupportDatabase) obj;
                // Kinds 11 to 13 each write through the registry's DAOs on the database passed in:
                // one member, a list of members or one group.
                peerRegistry.memberDao.insert(supportDatabase4, groupMember);
                return UnitValue.INSTANCE;
            }
            case 12: {
                PeerRegistry peerRegistry2 = (PeerRegistry) this.first;
                List list2 = (List) this.second;
                SupportDatabase supportDatabase5 = (SupportDatabase) obj;
                peerRegistry2.memberDao.insertAll(supportDatabase5, list2);
                return UnitValue.INSTANCE;
            }
            case 13: {
                PeerRegistry peerRegistry3 = (PeerRegistry) this.first;
                Group group = (Group) this.second;
                SupportDatabase supportDatabase6 = (SupportDatabase) obj;
                peerRegistry3.groupDao.insert(supportDatabase6, group);
                return UnitValue.INSTANCE;
            }
            case 14: {
                HandlerHolder handlerHolder = (HandlerHolder) this.first;
                // The scheduled resume is one of DispatchRunnable3's actions; only its Runnable side is used.
                Runnable dispatchRunnable3 = (Runnable) this.second;
                Throwable th = (Throwable) obj;
                // The Throwable is not inspected, so completion with or without an error removes
                // the pending runnable the same way.
                handlerHolder.handler.removeCallbacks(dispatchRunnable3);
                return UnitValue.INSTANCE;
            }
            case 15: {
                MainActivity context = (MainActivity) this.first;
                MessageList list3 = (MessageList) this.second;
                Map perms = (Map) obj;
                int i5 = MainActivity.DEFAULT_FLAG;
                // Numbers are read only if the result map grants READ_PHONE_STATE and
                // checkSelfPermission also returns 0, which is PackageManager.PERMISSION_GRANTED.
                // Otherwise the list is left as it was.
                if (KtChecks.areEqual(perms.get("android.permission.READ_PHONE_STATE"), Boolean.TRUE) && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                    try {
                        Object systemService = context.getSystemService("telephony_subscription_service");
                        // A missing service, or one of another type, gives a null manager. A null
                        // manager or a null subscription list falls back to EmptyItems, so the
                        // loop runs zero times.
                        SubscriptionManager subscriptionManager = systemService instanceof SubscriptionManager ? (SubscriptionManager) systemService : null;
                        Iterable activeSubscriptionInfoList;
                        if (subscriptionManager == null || (activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList()) == null) {
                            activeSubscriptionInfoList = EmptyItems.INSTANCE;
                        }
                        ArrayList arrayList3 = new ArrayList();
                        for (SubscriptionInfo subscriptionInfo : (Iterable<SubscriptionInfo>) activeSubscriptionInfoList) {
                            String str5;
                            // API 33 and above use SubscriptionManager.getPhoneNumber with the
                            // subscription id; older versions read SubscriptionInfo.getNumber.
                            // Null results are dropped.
                            if (Build.VERSION.SDK_INT >= 33) {
                                str5 = subscriptionManager != null ? subscriptionManager.getPhoneNumber(subscriptionInfo.getSubscriptionId()) : null;
                            } else {
                                str5 = subscriptionInfo.getNumber();
                            }
                            if (str5 != null) {
                                arrayList3.add(str5);
                            }
                        }
                        // A second pass removes blank numbers, so an empty or whitespace-only
                        // entry never reaches the list.
                        ArrayList nonBlank = new ArrayList();
                        for (Object candidate : arrayList3) {
                            String number = (String) candidate;
                            if (number != null && !StringChecks.isBlank(number)) {
                                nonBlank.add(candidate);
                            }
                        }
                        // The list is replaced only after all numbers are gathered. If anything
                        // above throws, the catch swallows it and the old contents remain.
                        list3.clear();
                        list3.addAll(nonBlank);
                    } catch (Exception unused) {
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                DbTransaction dbTransaction = (DbTransaction) this.first;
                ValueState valueState2 = (ValueState) this.second;
                String str6 = (String) obj;
                // The callback runs before the flag is set to false, so the state turns false only
                // after it returns. If it throws, the flag stays as it was.
                dbTransaction.invoke(str6);
                valueState2.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 17: {
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                Message message3 = (Message) this.second;
                Context context2 = (Context) obj;
                // A new view is created for each Context, and each one is given the captured
                // player. The controller is enabled only for type video. Resize mode 4 is used
                // only for video_note, and 0 for every other type.
                ChatVideoView chatVideoView = new ChatVideoView(context2);
                chatVideoView.setPlayer(exoPlayer);
                chatVideoView.setUseController(KtChecks.areEqual(message3.getType(), "video"));
                chatVideoView.setResizeMode(KtChecks.areEqual(message3.getType(), "video_note") ? 4 : 0);
                return chatVideoView;
            }
            case 18: {
                Action action = (Action) this.first;
                ChatSliderState chatSliderState = (ChatSliderState) this.second;
                ChatContext2 chatContext2 = (ChatContext2) obj;
                LinkedHashMap linkedHashMap2 = MessageRenderer.thumbnailStates;
                // The action runs only while progress is at most 1.0; any larger progress skips
                // it.
                if (chatSliderState.getProgress() <= 1.0f) {
                    action.run();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                Message message4 = (Message) this.first;
                ValueState valueState3 = (ValueState) this.second;
                ChatContext2 chatContext22 = (ChatContext2) obj;
                // Only image, video and video_note messages set the state to true. Other types
                // leave it untouched, and nothing here sets it back to false.
                if (KtChecks.areEqual(message4.getType(), "image") || KtChecks.areEqual(message4.getType(), "video") || KtChecks.areEqual(message4.getType(), "video_note")) {
                    LinkedHashMap linkedHashMap3 = MessageRenderer.thumbnailStates;
                    valueState3.setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                MessageRepository messageRepository = (MessageRepository) this.first;
                Message message5 = (Message) this.second;
                SupportDatabase supportDatabase7 = (SupportDatabase) obj;
                // Kinds 20 and 21 each insert one entity through the owner's DAO on the database
                // passed in.
                messageRepository.dao.insert(supportDatabase7, message5);
                return UnitValue.INSTANCE;
            }
            case 21: {
                EventPublisher eventPublisher = (EventPublisher) this.first;
                Pin pin = (Pin) this.second;
                SupportDatabase supportDatabase8 = (SupportDatabase) obj;
                eventPublisher.dao.insert(supportDatabase8, pin);
                return UnitValue.INSTANCE;
            }
            default: {
                LinkRepository linkRepository = (LinkRepository) this.first;
                LinkSink linkSink = (LinkSink) this.second;
                int i6 = (Integer) obj;
                // The id is passed as both numeric arguments of the query, and only the first
                // record is kept. No match leaves the sink uncalled.
                LinkRecord linkRecord = (LinkRecord) ListUtils.firstOrNull(linkRepository.database.query("link", i6, i6));
                if (linkRecord != null) {
                    try {
                        // Any Throwable from the sink is swallowed, so a failing consumer never
                        // reaches the caller, and the branch still returns the unit value.
                        linkSink.accept((String) linkRecord.url);
                    } catch (Throwable unused2) {
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
