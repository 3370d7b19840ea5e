/*
 * Maps one input object to a result by running one of 29 numbered cases chosen by the arity fixed
 * at construction, so one class serves as many unrelated one-argument functions. The cases read
 * fields, copy appearance settings with one theme, background or chat style changed, load
 * contacts, groups or member ids from a database query into lists, filter coroutine context
 * elements, destroy a web view, format a byte as hex and set flags. Every throwable raised inside
 * a case is passed to rethrow, which throws it again unchanged.
 */
package unnamed;

import kotlin.Unit;
import android.webkit.WebView;

import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Group;

// Each case is a separate lambda body, selected by $arity.
public final class ContactBuffer implements to1 {
    /**
     * Set once in the constructor and never changed; values 0 to 28 pick a case, and any other
     * value falls through to the default branch.
     */
    public final int $arity;

    public ContactBuffer(int $arity) {
        this.$arity = $arity;
    }

    @Override
    public final Object f(Object input) {
        try {
            // Read once before the switch so that every case with no useful result returns this
            // same shared object.
            Unit unit = q45.a;
            switch ($arity) {
                case 0:
                    return ((vj4) input).getValue();
                case 1:
                    // Cases 1 to 7 each pass the input settings to copy with one field filled in
                    // and the other arguments left null or zero; the last argument is the same for
                    // every change of the same kind, 62 for theme, 59 for background and 47 for
                    // chat style.
                    return AppearanceSettings.copy((AppearanceSettings) input, ThemeMode.SYSTEM, 0L, null, null, null, null, 62);
                case 2:
                    return AppearanceSettings.copy((AppearanceSettings) input, null, 0L, BackgroundStyle.AURORA, null, null, null, 59);
                case 3:
                    return AppearanceSettings.copy((AppearanceSettings) input, ThemeMode.LIGHT, 0L, null, null, null, null, 62);
                case 4:
                    return AppearanceSettings.copy((AppearanceSettings) input, null, 0L, null, null, ChatStyle.PLAIN, null, 47);
                case 5:
                    return AppearanceSettings.copy((AppearanceSettings) input, null, 0L, BackgroundStyle.SOLID, null, null, null, 59);
                case 6:
                    return AppearanceSettings.copy((AppearanceSettings) input, ThemeMode.DARK, 0L, null, null, null, null, 62);
                case 7:
                    return AppearanceSettings.copy((AppearanceSettings) input, null, 0L, null, null, ChatStyle.COMIC, null, 47);
                case 8:
                    return unit;
                case 9:
                    // Identity case: the input itself is the result.
                    return input;
                case 10:
                    return ((yd3) input).X;
                case 11:
                    return ((yd3) input).Y;
                case 12:
                    return ((IdHolder) input).contact.getId();
                case 13:
                    return unit;
                case 14: {
                    // Reads every row of the contacts table in whatever order the query yields,
                    // with no sorting; case 15 is the name-sorted variant.
                    i34 statement = ((g34) input).Y("SELECT * FROM contacts");
                    ArrayList<Contact> contacts;
                    try {
                        // Each column position is looked up by name once, before the row loop, so
                        // the mapping does not depend on the column order that SELECT * returns.
                        int idIndex = es2.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = es2.getColumnIndexOrThrow(statement, "name");
                        int publicKeyIndex = es2.getColumnIndexOrThrow(statement, "publicKey");
                        int lastSeenIndex = es2.getColumnIndexOrThrow(statement, "lastSeen");
                        int isBlockedIndex = es2.getColumnIndexOrThrow(statement, "isBlocked");
                        int isAppUserIndex = es2.getColumnIndexOrThrow(statement, "isAppUser");
                        int isOnlineIndex = es2.getColumnIndexOrThrow(statement, "isOnline");
                        int lastConnectionSourceIndex = es2.getColumnIndexOrThrow(statement, "lastConnectionSource");
                        int avatarPathIndex = es2.getColumnIndexOrThrow(statement, "avatarPath");
                        int isGroupIndex = es2.getColumnIndexOrThrow(statement, "isGroup");
                        int isHiddenIndex = es2.getColumnIndexOrThrow(statement, "isHidden");
                        int isNewsChannelIndex = es2.getColumnIndexOrThrow(statement, "isNewsChannel");
                        int websiteUrlIndex = es2.getColumnIndexOrThrow(statement, "websiteUrl");
                        int newsSourcesIndex = es2.getColumnIndexOrThrow(statement, "newsSources");
                        int avatarEmojiIndex = es2.getColumnIndexOrThrow(statement, "avatarEmoji");
                        // Created only after every lookup has succeeded, so a failing lookup goes
                        // through finally and rethrow without producing a partial list.
                        contacts = new ArrayList<>();
                        while (statement.U()) {
                            String id = statement.F(idIndex);
                            String name = statement.F(nameIndex);
                            // Nullable text columns are checked with isNull first and become null;
                            // id and name are read without that check.
                            String publicKey = statement.isNull(publicKeyIndex) ? null : statement.F(publicKeyIndex);
                            long lastSeen = statement.getLong(lastSeenIndex);
                            // Flags are stored as integers and any nonzero value counts as true,
                            // so 1 and 2 both give true and only 0 gives false.
                            boolean isBlocked = (int) statement.getLong(isBlockedIndex) != 0;
                            boolean isAppUser = (int) statement.getLong(isAppUserIndex) != 0;
                            boolean isOnline = (int) statement.getLong(isOnlineIndex) != 0;
                            String lastConnectionSource = statement.isNull(lastConnectionSourceIndex) ? null : statement.F(lastConnectionSourceIndex);
                            String avatarPath = statement.isNull(avatarPathIndex) ? null : statement.F(avatarPathIndex);
                            boolean isGroup = (int) statement.getLong(isGroupIndex) != 0;
                            boolean isHidden = (int) statement.getLong(isHiddenIndex) != 0;
                            boolean isNewsChannel = (int) statement.getLong(isNewsChannelIndex) != 0;
                            String websiteUrl = statement.isNull(websiteUrlIndex) ? null : statement.F(websiteUrlIndex);
                            String newsSources = statement.isNull(newsSourcesIndex) ? null : statement.F(newsSourcesIndex);
                            String avatarEmoji = statement.isNull(avatarEmojiIndex) ? null : statement.F(avatarEmojiIndex);
                            // Arguments follow the order in which the columns were read above; the
                            // Contact constructor takes them by position, so changing one side
                            // means changing the other.
                            contacts.add(new Contact(id, name, publicKey, lastSeen, isBlocked, isAppUser, isOnline, lastConnectionSource, avatarPath, isGroup, isHidden, isNewsChannel, websiteUrl, newsSources, avatarEmoji));
                        }
                    } finally {
                        // Closing in finally releases the statement whether the loop finishes
                        // normally or a read throws.
                        statement.close();
                    }
                    return contacts;
                }
                case 15: {
                    // Same row mapping as case 14, but the query sorts ascending by name, so the
                    // list comes back in alphabetical order.
                    i34 statement = ((g34) input).Y("SELECT * FROM contacts ORDER BY name ASC");
                    ArrayList<Contact> contacts;
                    try {
                        int idIndex = es2.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = es2.getColumnIndexOrThrow(statement, "name");
                        int publicKeyIndex = es2.getColumnIndexOrThrow(statement, "publicKey");
                        int lastSeenIndex = es2.getColumnIndexOrThrow(statement, "lastSeen");
                        int isBlockedIndex = es2.getColumnIndexOrThrow(statement, "isBlocked");
                        int isAppUserIndex = es2.getColumnIndexOrThrow(statement, "isAppUser");
                        int isOnlineIndex = es2.getColumnIndexOrThrow(statement, "isOnline");
                        int lastConnectionSourceIndex = es2.getColumnIndexOrThrow(statement, "lastConnectionSource");
                        int avatarPathIndex = es2.getColumnIndexOrThrow(statement, "avatarPath");
                        int isGroupIndex = es2.getColumnIndexOrThrow(statement, "isGroup");
                        int isHiddenIndex = es2.getColumnIndexOrThrow(statement, "isHidden");
                        int isNewsChannelIndex = es2.getColumnIndexOrThrow(statement, "isNewsChannel");
                        int websiteUrlIndex = es2.getColumnIndexOrThrow(statement, "websiteUrl");
                        int newsSourcesIndex = es2.getColumnIndexOrThrow(statement, "newsSources");
                        int avatarEmojiIndex = es2.getColumnIndexOrThrow(statement, "avatarEmoji");
                        contacts = new ArrayList<>();
                        while (statement.U()) {
                            String id = statement.F(idIndex);
                            String name = statement.F(nameIndex);
                            String publicKey = statement.isNull(publicKeyIndex) ? null : statement.F(publicKeyIndex);
                            long lastSeen = statement.getLong(lastSeenIndex);
                            boolean isBlocked = (int) statement.getLong(isBlockedIndex) != 0;
                            boolean isAppUser = (int) statement.getLong(isAppUserIndex) != 0;
                            boolean isOnline = (int) statement.getLong(isOnlineIndex) != 0;
                            String lastConnectionSource = statement.isNull(lastConnectionSourceIndex) ? null : statement.F(lastConnectionSourceIndex);
                            String avatarPath = statement.isNull(avatarPathIndex) ? null : statement.F(avatarPathIndex);
                            boolean isGroup = (int) statement.getLong(isGroupIndex) != 0;
                            boolean isHidden = (int) statement.getLong(isHiddenIndex) != 0;
                            boolean isNewsChannel = (int) statement.getLong(isNewsChannelIndex) != 0;
                            String websiteUrl = statement.isNull(websiteUrlIndex) ? null : statement.F(websiteUrlIndex);
                            String newsSources = statement.isNull(newsSourcesIndex) ? null : statement.F(newsSourcesIndex);
                            String avatarEmoji = statement.isNull(avatarEmojiIndex) ? null : statement.F(avatarEmojiIndex);
                            contacts.add(new Contact(id, name, publicKey, lastSeen, isBlocked, isAppUser, isOnline, lastConnectionSource, avatarPath, isGroup, isHidden, isNewsChannel, websiteUrl, newsSources, avatarEmoji));
                        }
                    } finally {
                        statement.close();
                    }
                    return contacts;
                }
                case 16:
                    return ((Contact) input).getId();
                case 17: {
                    kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) input;
                    // Acts as a filter: returns the element itself when it is a
                    // ThreadContextElement and null for any other element.
                    return element instanceof kotlinx.coroutines.ThreadContextElement ? element : null;
                }
                case 18: {
                    WebView webView = (WebView) input;
                    // Destroys the given web view and returns the shared unit; the view must not
                    // be used after this call.
                    webView.destroy();
                    return unit;
                }
                case 19: {
                    // Loads every row of chat_groups; avatarPath is the only column checked for
                    // null, while id, name, creatorId and createdAt are read directly.
                    i34 statement = ((g34) input).Y("SELECT * FROM chat_groups");
                    ArrayList<Group> groups;
                    try {
                        int idIndex = es2.getColumnIndexOrThrow(statement, "id");
                        int nameIndex = es2.getColumnIndexOrThrow(statement, "name");
                        int avatarPathIndex = es2.getColumnIndexOrThrow(statement, "avatarPath");
                        int creatorIdIndex = es2.getColumnIndexOrThrow(statement, "creatorId");
                        int createdAtIndex = es2.getColumnIndexOrThrow(statement, "createdAt");
                        groups = new ArrayList<>();
                        while (statement.U()) {
                            String id = statement.F(idIndex);
                            String name = statement.F(nameIndex);
                            String avatarPath = statement.isNull(avatarPathIndex) ? null : statement.F(avatarPathIndex);
                            String creatorId = statement.F(creatorIdIndex);
                            long createdAt = statement.getLong(createdAtIndex);
                            groups.add(new Group(id, name, avatarPath, creatorId, createdAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return groups;
                }
                case 20: {
                    // DISTINCT makes each contact id appear once even when that contact belongs to
                    // several groups, and because the query selects a single column, its value is
                    // read at index 0.
                    i34 statement = ((g34) input).Y("SELECT DISTINCT contactId FROM group_members");
                    ArrayList<String> contactIds;
                    try {
                        contactIds = new ArrayList<>();
                        while (statement.U()) {
                            contactIds.add(statement.F(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return contactIds;
                }
                case 21: {
                    // Two-digit hex of an unsigned byte
                    int unsignedByte = ((Byte) input).byteValue() & 0xff;
                    RadixCheck.checkRadix(16);
                    // With radix 16, 255 becomes ff but 10 becomes a, so values below 16 give a
                    // single character before the string is passed on with the width 2.
                    String hex = Integer.toString(unsignedByte, 16);
                    return hl4.K0(2, hex);
                }
                case 22: {
                    FlagHolder2 holder = (FlagHolder2) input;
                    // The check runs before the flag is set, so it sees the holder as it was on
                    // entry; case 23 runs only the check and case 24 only sets the flag.
                    FlagHolder2.check(holder);
                    holder.flag = true;
                    return unit;
                }
                case 23:
                    FlagHolder2.check((FlagHolder2) input);
                    return unit;
                case 24: {
                    FlagHolder2 holder = (FlagHolder2) input;
                    holder.flag = true;
                    return unit;
                }
                case 25:
                    return unit;
                case 26:
                    return unit;
                case 27:
                    // Cast only; a non-String input fails here with ClassCastException, which is
                    // then passed through rethrow.
                    return (String) input;
                case 28:
                    return unit;
                default:
                    // Any arity outside 0 to 28 ends here and returns the value field of a
                    // ValueHolder6 input.
                    return ((ValueHolder6) input).value;
            }
        } catch (Throwable thrown) {
            // Passing every throwable through rethrow lets checked exceptions from the cases leave
            // f unchanged and unwrapped, even though f declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw rethrow(...),
        // and the method never actually returns.
        throw (T) thrown;
    }
}
