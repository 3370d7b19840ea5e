/*
 * Bundles several chat UI actions into one Action, with the behaviour chosen by kind and the five
 * captured objects cast differently in each branch. Kind 0 sends non-blank text for the first list
 * entry. Kinds 1 and 3 clear stored login data and return the auth flow to the phone step. Kind 2
 * resets flags and asks the socket manager to verify. Any other kind builds a notification avatar
 * bitmap from text, an emoji asset or a fallback. Which constructor fills which capture field must
 * match the reads of the chosen kind. Kinds 0 to 3 return Unit, while the default kind returns the
 * Bitmap.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.Log;

import java.io.InputStream;
import java.util.List;

import ru.alrotix.qky_bt.MainActivity;
import ru.alrotix.qky_bt.service.ChatService;

public final class ChatActionTask implements Action, Callback0 {
    /**
     * Chooses the branch of invoke, which also fixes how each capture field is cast.
     */
    public final int kind;
    public final Object capture0;
    public final Object capture1;
    public final Object capture4;
    public final Object capture2;
    public final Object capture3;

    /**
     * Fixes kind 3 and puts the service in capture1 and the activity in capture4, which is where
     * case 3 reads them.
     */
    public ChatActionTask(SharedPreferences sharedPreferences, ChatService chatService, MainActivity mainActivity, MutableState mutableState, MutableState mutableState2) {
        this.kind = 3;
        this.capture0 = sharedPreferences;
        this.capture1 = chatService;
        this.capture4 = mainActivity;
        this.capture2 = mutableState;
        this.capture3 = mutableState2;
    }

    /**
     * Stores the four states in capture2, capture3, capture4 and then capture1. Cases 1 and 2 read
     * them back in that same order.
     */
    public ChatActionTask(Object obj, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.kind = i;
        this.capture0 = obj;
        this.capture2 = mutableState;
        this.capture3 = mutableState2;
        this.capture4 = mutableState3;
        this.capture1 = mutableState4;
    }

    /**
     * Stores the arguments in plain positional order, which is the layout that case 0 and the
     * default branch read.
     */
    public ChatActionTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
        this.capture3 = obj4;
        this.capture4 = obj5;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        AuthStep authStep = AuthStep.PHONE;
        Unit unit = Unit.INSTANCE;
        Bitmap bitmap = null;
        switch (this.kind) {
            case 0: {
                MessageList<ru.alrotix.qky_bt.data.local.entity.Contact> messageList = (MessageList<ru.alrotix.qky_bt.data.local.entity.Contact>) this.capture0;
                AttachmentSender attachmentSender = (AttachmentSender) this.capture1;
                MutableState textState = (MutableState) this.capture2;
                MutableState sendingState = (MutableState) this.capture3;
                MutableState extraState = (MutableState) this.capture4;
                // A blank text or an empty list skips the send entirely, so first() is only called
                // on a non-empty list. The sending flag is raised before the send starts.
                if (!StringUtils.isBlank((String) textState.getValue()) && !messageList.isEmpty()) {
                    sendingState.setValue(Boolean.TRUE);
                    attachmentSender.send((String) textState.getValue(), messageList.first().getId(), (String) extraState.getValue());
                }
                return unit;
            }
            case 1: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.capture0;
                MutableState mutableState = (MutableState) this.capture2;
                MutableState mutableState2 = (MutableState) this.capture3;
                MutableState mutableState3 = (MutableState) this.capture4;
                MutableState mutableState4 = (MutableState) this.capture1;
                int i2 = MainActivity.DEFAULT_FLAG;
                mutableState.setValue("");
                // Only user_id is removed here, unlike kind 3, which also drops session_token.
                // apply writes the change asynchronously.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove("user_id");
                edit.apply();
                mutableState2.setValue(authStep);
                mutableState3.setValue(null);
                mutableState4.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                ChatService chatService = (ChatService) this.capture0;
                MutableState mutableState = (MutableState) this.capture2;
                MutableState mutableState2 = (MutableState) this.capture3;
                MutableState mutableState3 = (MutableState) this.capture4;
                MutableState mutableState4 = (MutableState) this.capture1;
                int i3 = MainActivity.DEFAULT_FLAG;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(null);
                // The flags are updated even when the service is null. In that case only the
                // verify request is skipped.
                MainActivity.setCodeSent(mutableState3, true);
                if (chatService != null) {
                    SocketManager socketManager = chatService.getSocketManager();
                    String str = (String) mutableState4.getValue();
                    // A null phone value is sent as an empty string rather than null.
                    socketManager.requestVerify(str != null ? str : "");
                }
                return unit;
            }
            case 3: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.capture0;
                ChatService chatService = (ChatService) this.capture1;
                MainActivity mainActivity = (MainActivity) this.capture4;
                MutableState mutableState = (MutableState) this.capture2;
                MutableState mutableState2 = (MutableState) this.capture3;
                int i4 = MainActivity.DEFAULT_FLAG;
                mutableState.setValue("");
                mutableState2.setValue(authStep);
                // Both stored credentials are removed before the socket is disconnected and the
                // service is stopped. The service is dereferenced without a null check, so this
                // kind needs a non-null service.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove("user_id");
                edit.remove("session_token");
                edit.apply();
                chatService.getSocketManager().disconnect();
                mainActivity.stopService(new Intent(mainActivity, ChatService.class));
                mainActivity.bound.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                String str2 = (String) this.capture0;
                String str3 = (String) this.capture1;
                String str4 = (String) this.capture2;
                String str5 = (String) this.capture3;
                Context context = (Context) this.capture4;
                Object shortcodes;
                // A failure while loading the shortcode list is captured as a ResultFailure and
                // replaced by an empty list, so avatar resolution still runs.
                try {
                    EmojiRegistry emojiRegistry = EmojiRegistry.INSTANCE;
                    shortcodes = EmojiRegistry.getShortcodeList();
                } catch (Throwable th) {
                    shortcodes = new ResultFailure(th);
                }
                ChatResult result = AvatarImages.resolveAvatar(str2, str3, str4, str5,
                        (List) (shortcodes instanceof ResultFailure ? EmptyList.INSTANCE : shortcodes));
                if (result instanceof FoundResult) {
                    bitmap = AvatarImages.getCached(((FoundResult) result).cachedBitmap);
                    if (bitmap == null) {
                        // When the cache lookup misses, a generated avatar is built from str4, or
                        // from str5 if str4 is blank.
                        bitmap = AvatarImages.buildAvatar(AvatarImages.pickName(StringUtils.isBlank(str4) ? str5 : str4), str5);
                    }
                } else if (result instanceof UrlResult) {
                    String str6 = ((UrlResult) result).url;
                    EmojiRegistry emojiRegistry2 = EmojiRegistry.INSTANCE;
                    String assetUrl = EmojiRegistry.getAssetUrl(str6, false);
                    // A null asset URL skips decoding and leads to the generated-avatar fallback
                    // below.
                    if (assetUrl != null) {
                        String assetPath = StringUtils.removePrefix(assetUrl, "file:///android_asset/");
                        Object decoded;
                        try {
                            AssetManager assets = context.getApplicationContext().getAssets();
                            // ImageDecoder exists only from API 28. Older devices use
                            // BitmapFactory, with the asset stream closed by try-with-resources.
                            if (Build.VERSION.SDK_INT >= 28) {
                                ImageDecoder.Source source = ImageDecoder.createSource(assets, assetPath);
                                decoded = ImageDecoder.decodeBitmap(source, new AvatarDecodeListener());
                            } else {
                                try (InputStream stream = assets.open(assetPath)) {
                                    decoded = BitmapFactory.decodeStream(stream);
                                }
                            }
                        } catch (Throwable th) {
                            // Any decoding failure becomes a ResultFailure. It is then logged, and
                            // it leaves the emoji null so the fallback is used.
                            decoded = new ResultFailure(th);
                        }
                        Throwable failure = Results.exceptionOrNull(decoded);
                        if (failure != null) {
                            Log.w("NotificationAvatar", "Не прочитать смайлик: " + assetPath, failure);
                        }
                        Bitmap emoji = (Bitmap) (decoded instanceof ResultFailure ? null : decoded);
                        if (emoji != null) {
                            bitmap = AvatarImages.createCanvasBitmap(str5);
                            Canvas canvas = new Canvas(bitmap);
                            // scale the emoji to fit a 130.56px box centred on the 192px avatar
                            float min = Math.min(130.56F / emoji.getWidth(), 130.56F / emoji.getHeight());
                            // For example, a 64x32 emoji gives min(2.04, 4.08) = 2.04, which
                            // scales it to 130.56x65.28.
                            float width = emoji.getWidth() * min;
                            float height = emoji.getHeight() * min;
                            // For that 130.56x65.28 case the rectangle is 30.72, 63.36, 161.28,
                            // 128.64, which centres it on the 192px canvas. Paint flag 3 combines
                            // anti-aliasing and bitmap filtering.
                            canvas.drawBitmap(emoji, null,
                                    new RectF((192.0F - width) / 2.0F, (192.0F - height) / 2.0F, (width + 192.0F) / 2.0F,
                                            (192.0F + height) / 2.0F), new Paint(3));
                            // The decoded emoji has already been copied onto the avatar canvas and
                            // is not used again.
                            emoji.recycle();
                        }
                    }
                    // This covers both a missing asset URL and a failed or empty decode.
                    if (bitmap == null) {
                        bitmap = AvatarImages.buildAvatar(AvatarImages.pickName(StringUtils.isBlank(str4) ? str5 : str4), str5);
                    }
                } else if (result instanceof MissingResult) {
                    bitmap = AvatarImages.buildAvatar(((MissingResult) result).name, str5);
                } else {
                    // Any other ChatResult type goes to noWhenBranchMatched, and bitmap is still
                    // null at that point.
                    Errors.noWhenBranchMatched();
                }
                return bitmap;
            }
        }
    }
}
