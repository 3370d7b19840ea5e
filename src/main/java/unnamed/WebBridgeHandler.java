/*
 * Bundles four one-argument callbacks chosen by selector. They handle a server JSON reply to a
 * chat message, build a locked-down WebView that loads a page with a script bridge, fill a lazy
 * list with contact rows, and keep a checkbox in sync with related state. Each call copies the
 * four captures into locals and casts them as its branch needs; selector 3 or any unlisted value
 * runs the checkbox branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

/** One-argument callback whose behaviour is chosen by {@code selector}. */
public final class WebBridgeHandler implements DbTransaction {
    public final int selector;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Builds the WebView case; url is stored in captured2 and resultState in captured3.
     */
    public WebBridgeHandler(sr3 colors, Handler handler, MutableState resultState, String url) {
        selector = 1;
        captured0 = colors;
        this.captured1 = handler;
        this.captured3 = resultState;
        captured2 = url;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = selector;
        Unit unit = Unit.INSTANCE;
        String status = null;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object captured0 = this.captured0;
        switch (caseIndex) {
            case 0:
                {
                    AckHolder ack = (AckHolder) captured0;
                    ChatRepository repo = (ChatRepository) captured1;
                    String userId = (String) captured2;
                    ValueHolder errorHolder = (ValueHolder) captured3;
                    JSONObject response = (JSONObject) arg;
                    // A null response leaves status null, so neither branch runs. On "ok" the ack
                    // is set and the user's online state is set to false. On "error" a blank code
                    // becomes UNKNOWN, is stored in errorHolder and is logged as a warning.
                    if (response != null) {
                        status = response.optString("status");
                    }
                    if (Checks.areEqual(status, "ok")) {
                        ack.acked = true;
                        repo.setOnlineState(userId, false);
                    } else if (Checks.areEqual(status, "error")) {
                        String code = response.optString("code");
                        if (StringUtils.isBlank(code)) {
                            code = "UNKNOWN";
                        }
                        errorHolder.value = code;
                        Log.w("ChatRepository", "Сервер отклонил сообщение: " + code);
                    }
                    return unit;
                }
            case 1:
                {
                    sr3 colors = (sr3) captured0;
                    Handler handler = (Handler) captured1;
                    MutableState resultState = (MutableState) captured3;
                    String url = (String) captured2;
                    Context context = (Context) arg;
                    context.getClass();
                    WebView view = new WebView(context);
                    // -1 is MATCH_PARENT for both dimensions, so the view fills its parent.
                    view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    view.setBackgroundColor(NameFormatter.toArgb(colors.o));
                    // JavaScript is enabled, but file, content and DOM storage access are off;
                    // long press, haptics and zoom are disabled as well.
                    view.getSettings().setJavaScriptEnabled(true);
                    view.getSettings().setAllowFileAccess(false);
                    view.getSettings().setAllowContentAccess(false);
                    view.getSettings().setDomStorageEnabled(false);
                    view.getSettings().setMediaPlaybackRequiresUserGesture(true);
                    view.setLongClickable(false);
                    view.setOnLongClickListener(new LongClickBlocker());
                    view.setHapticFeedbackEnabled(false);
                    view.getSettings().setSupportZoom(false);
                    view.getSettings().setBuiltInZoomControls(false);
                    view.getSettings().setDisplayZoomControls(false);
                    // Page scripts reach the captured handler and result state through this
                    // interface object.
                    view.addJavascriptInterface(new GameBridgeInterface(handler, resultState), "QKyGameBridge");
                    // Load right away once laid out, otherwise wait for the first layout pass
                    if (view.isLaidOut() && !view.isLayoutRequested()) {
                        view.loadUrl(url);
                    } else {
                        view.addOnLayoutChangeListener(new LoadUrlOnLayoutListener(view, url));
                    }
                    return view;
                }
            case 2:
                {
                    ArrayList list = (ArrayList) captured0;
                    DbTransaction onItemClick = (DbTransaction) captured1;
                    Action onAction = (Action) captured2;
                    sr3 colors = (sr3) captured3;
                    LazyListScope scope = (LazyListScope) arg;
                    scope.getClass();
                    int size = list.size();
                    // The rows' content type: none (null), the items default.
                    ContentTypeLambda keyMapper = new ContentTypeLambda(6, list);
                    ContactItemComposable contactItem = new ContactItemComposable(list, onItemClick, onAction, colors);
                    // Rows get no key, and each row is rendered by ContactItemComposable through a
                    // ComposableLambda.
                    scope.items(size, null, keyMapper, new ComposableLambda(-632812321, contactItem, true));
                    return unit;
                }
            default:
                {
                    MutableState checkedState = (MutableState) captured0;
                    MutableState firstFlag = (MutableState) captured1;
                    MutableState secondFlag = (MutableState) captured2;
                    MutableState selectionState = (MutableState) captured3;
                    Boolean checked = (Boolean) arg;
                    boolean booleanValue = checked;
                    checkedState.setValue(checked);
                    // Checking the box clears both flags, while unchecking clears the selection
                    // instead.
                    if (booleanValue) {
                        Boolean falseValue = Boolean.FALSE;
                        firstFlag.setValue(falseValue);
                        secondFlag.setValue(falseValue);
                    } else {
                        selectionState.setValue(null);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor: caseIndex becomes selector, and the four captures must match the casts
     * of that branch.
     */
    public WebBridgeHandler(Object first, Object second, Object third, Object fourth, int caseIndex) {
        selector = caseIndex;
        captured0 = first;
        captured1 = second;
        captured2 = third;
        captured3 = fourth;
    }
}
