/*
 * Runs one chat-database operation chosen by a fixed opcode, using a single string argument as the
 * value bound into that operation's SQL. The invoke method switches on the opcode. Codes 0 to 18
 * treat the input as a database handle: they prepare a statement, bind the argument, then either
 * map the rows to Contact, Group, Message or Pin objects or run a delete. Code 19 merges the
 * argument with an input string. Any other code hands the argument to a builder. Every prepared
 * statement is closed in a finally block, and anything thrown is rethrown unchanged through a
 * generic helper.
 */
package unnamed;

import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Group;
import ru.alrotix.qky_bt.data.local.entity.Message;
import ru.alrotix.qky_bt.data.local.entity.Pin;

/**
 * One immutable task object that pairs an opcode with an argument. The caller supplies the input
 * later through invoke. What that input must be depends entirely on the opcode, so creating the
 * task and supplying a matching input belong together.
 */
public final class ChatDbTask implements DbTransaction {
    /**
     * The only value the SQL branches bind. When a query has several placeholders, each one gets
     * this same string: four in the chat-preview query, three in the delete-by-participant query
     * and two in the unread count. Code 19 uses it as the base string, and the default branch
     * passes it to the builder.
     */
    public final String argument;
    /**
     * Selects the switch branch in invoke. Codes 0 through 19 each have their own case, and any
     * other value, negative ones included, falls to the default builder branch.
     */
    public final int opcode;

    /**
     * Stores both values without checking them. A null argument or an opcode that matches no case
     * is accepted here and only has an effect when invoke runs.
     */
    public ChatDbTask(String argument, int opcode) {
        this.opcode = opcode;
        this.argument = argument;
    }

    /**
     * Loads every message of type 'news' whose senderId equals the argument and maps each row to a
     * Message. An empty list comes back when nothing matches. The input must be a SupportDatabase,
     * otherwise the cast fails before any statement is prepared.
     */
    private Object loadNewsBySender(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // The query has no ORDER BY, so it sets no order for the returned messages. Callers that
        // need chronological order must sort the list themselves.
        SqlStatement prepare = database.prepare("SELECT * FROM messages WHERE senderId = ? AND type = 'news'");
        try {
            // Placeholder positions start at 1, so the argument fills the single senderId
            // placeholder. The 'news' type is written into the SQL text and is not bound.
            prepare.bindString(1, argument);
            // Each column position is looked up by name once, before the row loop, and the loop
            // then reads by those positions. This lookup is the same in all five message-reading
            // paths, and all of them construct Message with the same argument order.
            int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
            int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
            int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
            int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
            int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
            int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
            int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
            int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
            int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
            int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
            int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
            int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
            int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
            int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
            int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
            int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
            int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
            int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
            int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
            int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
            int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
            int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
            int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
            int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
            int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
            int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
            int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
            int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
            // Starts empty and grows one Message per row. A sender with no news rows gives back
            // this empty list, not null.
            ArrayList<Message> list = new ArrayList<>();
            // Each call to step moves to the next result row. The loop ends when step reports that
            // no row is left, so zero rows means the body never runs.
            while (prepare.step()) {
                long id = prepare.getLong(idColumn);
                String uuid = prepare.getString(uuidColumn);
                String senderId = prepare.getString(senderIdColumn);
                // Nullable columns go through isNull first, so SQL NULL turns into Java null. The
                // columns read without that check are uuid, senderId, text, type and status, and
                // they go straight to getString.
                String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                String text = prepare.getString(textColumn);
                String type = prepare.getString(typeColumn);
                long timestamp = prepare.getLong(timestampColumn);
                // SQLite keeps flags as integers. The long is narrowed to int and compared with
                // zero, so a stored 1 gives true and a stored 0 gives false. Only the low 32 bits
                // decide the outcome.
                boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                long mediaDuration = prepare.getLong(mediaDurationColumn);
                boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                String status = prepare.getString(statusColumn);
                // Progress, width and height are stored as integers but read as long, then
                // narrowed to int. Values inside the int range come through unchanged.
                int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                long mediaSize = prepare.getLong(mediaSizeColumn);
                int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                // The Message constructor takes its values by position. The order here must match
                // that constructor exactly, because swapping two String columns such as mediaUrl
                // and mediaMime would still compile.
                list.add(new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath));
            }
            return list;
        } finally {
            // Runs whether the loop finishes or a read throws, so the statement is released on
            // both paths. The list is fully built before this point and does not depend on the
            // open statement.
            prepare.close();
        }
    }

    /**
     * Fetches the newest text and bot messages in the group named by the argument, capped at
     * twelve. Other message types in the same group are left out by the IN filter.
     */
    private Object loadRecentGroupTexts(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // Rows are sorted newest first. When two messages share a timestamp, the higher id comes
        // first, so ties always resolve the same way.
        SqlStatement prepare = database.prepare("SELECT * FROM messages WHERE groupId = ? AND type IN ('text', 'bot') ORDER BY timestamp DESC, id DESC LIMIT ?");
        try {
            prepare.bindString(1, argument);
            // The LIMIT placeholder is bound to 12. If a group holds 30 qualifying messages, only
            // the 12 with the latest timestamps come back; a group with 5 returns all 5.
            prepare.bindLong(2, 12L);
            int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
            int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
            int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
            int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
            int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
            int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
            int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
            int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
            int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
            int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
            int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
            int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
            int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
            int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
            int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
            int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
            int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
            int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
            int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
            int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
            int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
            int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
            int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
            int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
            int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
            int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
            int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
            int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
            ArrayList<Message> list = new ArrayList<>();
            // The list keeps the query's descending order, so index 0 holds the newest message. A
            // caller that wants oldest-first display has to reverse it.
            while (prepare.step()) {
                long id = prepare.getLong(idColumn);
                String uuid = prepare.getString(uuidColumn);
                String senderId = prepare.getString(senderIdColumn);
                String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                String text = prepare.getString(textColumn);
                String type = prepare.getString(typeColumn);
                long timestamp = prepare.getLong(timestampColumn);
                boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                long mediaDuration = prepare.getLong(mediaDurationColumn);
                boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                String status = prepare.getString(statusColumn);
                int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                long mediaSize = prepare.getLong(mediaSizeColumn);
                int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                list.add(new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath));
            }
            // Holds at most twelve messages, and none when the group has no text or bot messages.
            return list;
        } finally {
            prepare.close();
        }
    }

    /**
     * Returns every message of the group named by the argument, of any type, in chronological
     * order.
     */
    private Object loadGroupMessages(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // Sorting on timestamp ascending and then id ascending makes the order stable. Two
        // messages with the same timestamp appear in insertion-id order.
        SqlStatement prepare = database.prepare("SELECT * FROM messages WHERE groupId = ? ORDER BY timestamp ASC, id ASC");
        try {
            prepare.bindString(1, argument);
            int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
            int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
            int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
            int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
            int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
            int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
            int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
            int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
            int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
            int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
            int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
            int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
            int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
            int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
            int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
            int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
            int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
            int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
            int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
            int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
            int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
            int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
            int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
            int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
            int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
            int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
            int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
            int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
            ArrayList<Message> list = new ArrayList<>();
            // There is no cap, so the list grows with the whole group's history. Each row becomes
            // one Message in oldest-to-newest order.
            while (prepare.step()) {
                long id = prepare.getLong(idColumn);
                String uuid = prepare.getString(uuidColumn);
                String senderId = prepare.getString(senderIdColumn);
                String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                String text = prepare.getString(textColumn);
                String type = prepare.getString(typeColumn);
                long timestamp = prepare.getLong(timestampColumn);
                boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                long mediaDuration = prepare.getLong(mediaDurationColumn);
                boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                String status = prepare.getString(statusColumn);
                int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                long mediaSize = prepare.getLong(mediaSizeColumn);
                int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                list.add(new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath));
            }
            // Returns an empty list for a group id with no messages.
            return list;
        } finally {
            prepare.close();
        }
    }

    /**
     * Builds one preview message per conversation of the user named by the argument, newest
     * conversation first. A conversation is either a group the user belongs to or a direct
     * exchange with one other party.
     */
    private Object loadLatestChatPreviews(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // The inner query collects the user's messages: those they sent or received, plus those in
        // groups listed for them in group_members. It then groups them by a conversation key and
        // keeps MAX(id) per key. For user "me", a message from me to bob and one from bob to me
        // both get the key bob, while a group message with groupId g1 gets g1. The outer query
        // reloads those rows and sorts them by timestamp.
        SqlStatement prepare = database.prepare("\n        SELECT * FROM messages \n        WHERE id IN (\n            SELECT MAX(id) FROM messages\n            WHERE senderId = ? OR receiverId = ? OR groupId IN (SELECT groupId FROM group_members WHERE contactId = ?)\n            GROUP BY COALESCE(groupId, CASE WHEN senderId = ? THEN receiverId ELSE senderId END)\n        )\n        ORDER BY timestamp DESC\n    ");
        try {
            // Four placeholders all take the argument: senderId, receiverId, the group_members
            // contactId, and the CASE test. Adding or reordering a placeholder means changing
            // these bindings to match.
            prepare.bindString(1, argument);
            prepare.bindString(2, argument);
            prepare.bindString(3, argument);
            // This binding feeds the CASE in GROUP BY. When the user is the sender the key is the
            // receiver, and otherwise it is the sender, so the key is always the other party of a
            // direct chat.
            prepare.bindString(4, argument);
            int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
            int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
            int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
            int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
            int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
            int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
            int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
            int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
            int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
            int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
            int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
            int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
            int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
            int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
            int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
            int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
            int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
            int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
            int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
            int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
            int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
            int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
            int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
            int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
            int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
            int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
            int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
            int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
            ArrayList<Message> list = new ArrayList<>();
            // Each row is the highest-id message of one conversation. The list follows the outer
            // ORDER BY timestamp DESC, so the most recently stamped conversation comes first.
            while (prepare.step()) {
                long id = prepare.getLong(idColumn);
                String uuid = prepare.getString(uuidColumn);
                String senderId = prepare.getString(senderIdColumn);
                String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                String text = prepare.getString(textColumn);
                String type = prepare.getString(typeColumn);
                long timestamp = prepare.getLong(timestampColumn);
                boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                long mediaDuration = prepare.getLong(mediaDurationColumn);
                boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                String status = prepare.getString(statusColumn);
                int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                long mediaSize = prepare.getLong(mediaSizeColumn);
                int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                list.add(new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath));
            }
            // Returns an empty list when the user has no messages and no group messages.
            return list;
        } finally {
            prepare.close();
        }
    }

    /**
     * Looks up one message by its uuid column and returns it, or null when no row matches.
     */
    private Object findMessageByUuid(Object input) throws Exception {
        SupportDatabase database = (SupportDatabase) input;
        // Only the first row is read. If several rows shared a uuid, the rest would be ignored,
        // and the query does not fix which one comes first.
        SqlStatement prepare = database.prepare("SELECT * FROM messages WHERE uuid = ?");
        try {
            prepare.bindString(1, argument);
            int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
            int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
            int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
            int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
            int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
            int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
            int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
            int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
            int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
            int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
            int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
            int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
            int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
            int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
            int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
            int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
            int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
            int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
            int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
            int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
            int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
            int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
            int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
            int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
            int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
            int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
            int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
            int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
            Message message = null;
            // A single step, not a loop, decides between building one Message and leaving the
            // result null.
            if (prepare.step()) {
                long id = prepare.getLong(idColumn);
                String uuid = prepare.getString(uuidColumn);
                String senderId = prepare.getString(senderIdColumn);
                String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                String text = prepare.getString(textColumn);
                String type = prepare.getString(typeColumn);
                long timestamp = prepare.getLong(timestampColumn);
                boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                long mediaDuration = prepare.getLong(mediaDurationColumn);
                boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                String status = prepare.getString(statusColumn);
                int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                long mediaSize = prepare.getLong(mediaSizeColumn);
                int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                message = new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath);
            }
            // Returned through invoke as a plain Object, so callers must cast it and allow for
            // null.
            return message;
        } finally {
            prepare.close();
        }
    }

    /**
     * Receives the input chosen by the caller and dispatches on opcode. For codes 0 to 18 the
     * input must be a SupportDatabase, for 19 a String, and for anything else a SegmentBuilder. A
     * mismatch raises ClassCastException, which the catch block rethrows.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            // Branches fall into three groups. Single-row reads return the object or null, list
            // reads return a possibly empty ArrayList, and deletes return q45.a.
            switch (this.opcode) {
                // Reads one contact by id. Absent ids give null, and nullable text columns become
                // Java null.
                case 0: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM contacts WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int nameColumn = es2.getColumnIndexOrThrow(prepare, "name");
                        int publicKeyColumn = es2.getColumnIndexOrThrow(prepare, "publicKey");
                        int lastSeenColumn = es2.getColumnIndexOrThrow(prepare, "lastSeen");
                        int isBlockedColumn = es2.getColumnIndexOrThrow(prepare, "isBlocked");
                        int isAppUserColumn = es2.getColumnIndexOrThrow(prepare, "isAppUser");
                        int isOnlineColumn = es2.getColumnIndexOrThrow(prepare, "isOnline");
                        int lastConnectionSourceColumn = es2.getColumnIndexOrThrow(prepare, "lastConnectionSource");
                        int avatarPathColumn = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                        int isGroupColumn = es2.getColumnIndexOrThrow(prepare, "isGroup");
                        int isHiddenColumn = es2.getColumnIndexOrThrow(prepare, "isHidden");
                        int isNewsChannelColumn = es2.getColumnIndexOrThrow(prepare, "isNewsChannel");
                        int websiteUrlColumn = es2.getColumnIndexOrThrow(prepare, "websiteUrl");
                        int newsSourcesColumn = es2.getColumnIndexOrThrow(prepare, "newsSources");
                        int avatarEmojiColumn = es2.getColumnIndexOrThrow(prepare, "avatarEmoji");
                        // Stays null unless step finds a row, which is how a missing contact is
                        // reported.
                        Contact contact = null;
                        if (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String name = prepare.getString(nameColumn);
                            String publicKey = prepare.isNull(publicKeyColumn) ? null : prepare.getString(publicKeyColumn);
                            long lastSeen = prepare.getLong(lastSeenColumn);
                            // Each flag column turns into a boolean by comparing its integer value
                            // with zero, as in the message mapping.
                            boolean isBlocked = ((int) prepare.getLong(isBlockedColumn)) != 0;
                            boolean isAppUser = ((int) prepare.getLong(isAppUserColumn)) != 0;
                            boolean isOnline = ((int) prepare.getLong(isOnlineColumn)) != 0;
                            String lastConnectionSource = prepare.isNull(lastConnectionSourceColumn) ? null : prepare.getString(lastConnectionSourceColumn);
                            String avatarPath = prepare.isNull(avatarPathColumn) ? null : prepare.getString(avatarPathColumn);
                            boolean isGroup = ((int) prepare.getLong(isGroupColumn)) != 0;
                            boolean isHidden = ((int) prepare.getLong(isHiddenColumn)) != 0;
                            boolean isNewsChannel = ((int) prepare.getLong(isNewsChannelColumn)) != 0;
                            String websiteUrl = prepare.isNull(websiteUrlColumn) ? null : prepare.getString(websiteUrlColumn);
                            String newsSources = prepare.isNull(newsSourcesColumn) ? null : prepare.getString(newsSourcesColumn);
                            String avatarEmoji = prepare.isNull(avatarEmojiColumn) ? null : prepare.getString(avatarEmojiColumn);
                            // Contact is built positionally from fifteen values. The order must
                            // follow the Contact constructor, since several neighbouring arguments
                            // are Strings or booleans that would be swapped silently.
                            contact = new Contact(id, name, publicKey, lastSeen, isBlocked, isAppUser, isOnline, lastConnectionSource, avatarPath, isGroup, isHidden, isNewsChannel, websiteUrl, newsSources, avatarEmoji);
                        }
                        return contact;
                    } finally {
                        // Closes the statement even if column lookup or reading throws. The return
                        // value is computed before this block runs.
                        prepare.close();
                    }
                }
                // Deletes the contact row whose id equals the argument. Rows in other tables are
                // not touched by this statement.
                case 1: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("DELETE FROM contacts WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        // A DELETE produces no result rows, so one step executes it and the value
                        // step returns is not needed.
                        prepare.step();
                        // The same value q45.a is returned by every delete branch and by the
                        // default branch.
                        return q45.a;
                    } finally {
                        prepare.close();
                    }
                }
                // Runs the same query and mapping as case 0, returning the contact with the given
                // id or null.
                case 2: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM contacts WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int nameColumn = es2.getColumnIndexOrThrow(prepare, "name");
                        int publicKeyColumn = es2.getColumnIndexOrThrow(prepare, "publicKey");
                        int lastSeenColumn = es2.getColumnIndexOrThrow(prepare, "lastSeen");
                        int isBlockedColumn = es2.getColumnIndexOrThrow(prepare, "isBlocked");
                        int isAppUserColumn = es2.getColumnIndexOrThrow(prepare, "isAppUser");
                        int isOnlineColumn = es2.getColumnIndexOrThrow(prepare, "isOnline");
                        int lastConnectionSourceColumn = es2.getColumnIndexOrThrow(prepare, "lastConnectionSource");
                        int avatarPathColumn = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                        int isGroupColumn = es2.getColumnIndexOrThrow(prepare, "isGroup");
                        int isHiddenColumn = es2.getColumnIndexOrThrow(prepare, "isHidden");
                        int isNewsChannelColumn = es2.getColumnIndexOrThrow(prepare, "isNewsChannel");
                        int websiteUrlColumn = es2.getColumnIndexOrThrow(prepare, "websiteUrl");
                        int newsSourcesColumn = es2.getColumnIndexOrThrow(prepare, "newsSources");
                        int avatarEmojiColumn = es2.getColumnIndexOrThrow(prepare, "avatarEmoji");
                        Contact contact = null;
                        if (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String name = prepare.getString(nameColumn);
                            String publicKey = prepare.isNull(publicKeyColumn) ? null : prepare.getString(publicKeyColumn);
                            long lastSeen = prepare.getLong(lastSeenColumn);
                            boolean isBlocked = ((int) prepare.getLong(isBlockedColumn)) != 0;
                            boolean isAppUser = ((int) prepare.getLong(isAppUserColumn)) != 0;
                            boolean isOnline = ((int) prepare.getLong(isOnlineColumn)) != 0;
                            String lastConnectionSource = prepare.isNull(lastConnectionSourceColumn) ? null : prepare.getString(lastConnectionSourceColumn);
                            String avatarPath = prepare.isNull(avatarPathColumn) ? null : prepare.getString(avatarPathColumn);
                            boolean isGroup = ((int) prepare.getLong(isGroupColumn)) != 0;
                            boolean isHidden = ((int) prepare.getLong(isHiddenColumn)) != 0;
                            boolean isNewsChannel = ((int) prepare.getLong(isNewsChannelColumn)) != 0;
                            String websiteUrl = prepare.isNull(websiteUrlColumn) ? null : prepare.getString(websiteUrlColumn);
                            String newsSources = prepare.isNull(newsSourcesColumn) ? null : prepare.getString(newsSourcesColumn);
                            String avatarEmoji = prepare.isNull(avatarEmojiColumn) ? null : prepare.getString(avatarEmojiColumn);
                            contact = new Contact(id, name, publicKey, lastSeen, isBlocked, isAppUser, isOnline, lastConnectionSource, avatarPath, isGroup, isHidden, isNewsChannel, websiteUrl, newsSources, avatarEmoji);
                        }
                        return contact;
                    } finally {
                        prepare.close();
                    }
                }
                // Returns the contactId of every group_members row for the group id in the
                // argument, as plain strings.
                case 3: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT contactId FROM group_members WHERE groupId = ?");
                    try {
                        prepare.bindString(1, argument);
                        ArrayList<String> list = new ArrayList<>();
                        while (prepare.step()) {
                            // The query selects one column, so position 0 is contactId and no name
                            // lookup is needed. Duplicate membership rows would yield duplicate
                            // ids.
                            list.add(prepare.getString(0));
                        }
                        // Empty when the group has no member rows or does not exist.
                        return list;
                    } finally {
                        prepare.close();
                    }
                }
                // Reads one row of chat_groups by id and maps it to a Group, or returns null when
                // none exists.
                case 4: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM chat_groups WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int nameColumn = es2.getColumnIndexOrThrow(prepare, "name");
                        int avatarPathColumn = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                        int creatorIdColumn = es2.getColumnIndexOrThrow(prepare, "creatorId");
                        int createdAtColumn = es2.getColumnIndexOrThrow(prepare, "createdAt");
                        Group group = null;
                        if (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String name = prepare.getString(nameColumn);
                            // Only avatarPath is checked for NULL. Name and creatorId are read
                            // directly.
                            String avatarPath = prepare.isNull(avatarPathColumn) ? null : prepare.getString(avatarPathColumn);
                            String creatorId = prepare.getString(creatorIdColumn);
                            long createdAt = prepare.getLong(createdAtColumn);
                            // Group takes id, name, avatarPath, creatorId and createdAt in that
                            // positional order.
                            group = new Group(id, name, avatarPath, creatorId, createdAt);
                        }
                        return group;
                    } finally {
                        prepare.close();
                    }
                }
                // Runs the same chat_groups lookup and mapping as case 4.
                case 5: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM chat_groups WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int nameColumn = es2.getColumnIndexOrThrow(prepare, "name");
                        int avatarPathColumn = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                        int creatorIdColumn = es2.getColumnIndexOrThrow(prepare, "creatorId");
                        int createdAtColumn = es2.getColumnIndexOrThrow(prepare, "createdAt");
                        Group group = null;
                        if (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String name = prepare.getString(nameColumn);
                            String avatarPath = prepare.isNull(avatarPathColumn) ? null : prepare.getString(avatarPathColumn);
                            String creatorId = prepare.getString(creatorIdColumn);
                            long createdAt = prepare.getLong(createdAtColumn);
                            group = new Group(id, name, avatarPath, creatorId, createdAt);
                        }
                        return group;
                    } finally {
                        prepare.close();
                    }
                }
                // Returns full Contact objects for the members of the group given by the argument.
                case 6: {
                    SupportDatabase database = (SupportDatabase) input;
                    // The inner join keeps only membership rows that have a matching contacts row.
                    // A contact linked twice to the same group appears twice, and the query sets
                    // no order.
                    SqlStatement prepare = database.prepare("SELECT c.* FROM contacts c INNER JOIN group_members gm ON c.id = gm.contactId WHERE gm.groupId = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int nameColumn = es2.getColumnIndexOrThrow(prepare, "name");
                        int publicKeyColumn = es2.getColumnIndexOrThrow(prepare, "publicKey");
                        int lastSeenColumn = es2.getColumnIndexOrThrow(prepare, "lastSeen");
                        int isBlockedColumn = es2.getColumnIndexOrThrow(prepare, "isBlocked");
                        int isAppUserColumn = es2.getColumnIndexOrThrow(prepare, "isAppUser");
                        int isOnlineColumn = es2.getColumnIndexOrThrow(prepare, "isOnline");
                        int lastConnectionSourceColumn = es2.getColumnIndexOrThrow(prepare, "lastConnectionSource");
                        int avatarPathColumn = es2.getColumnIndexOrThrow(prepare, "avatarPath");
                        int isGroupColumn = es2.getColumnIndexOrThrow(prepare, "isGroup");
                        int isHiddenColumn = es2.getColumnIndexOrThrow(prepare, "isHidden");
                        int isNewsChannelColumn = es2.getColumnIndexOrThrow(prepare, "isNewsChannel");
                        int websiteUrlColumn = es2.getColumnIndexOrThrow(prepare, "websiteUrl");
                        int newsSourcesColumn = es2.getColumnIndexOrThrow(prepare, "newsSources");
                        int avatarEmojiColumn = es2.getColumnIndexOrThrow(prepare, "avatarEmoji");
                        // One Contact is added per joined row, so the list is empty for a group
                        // with no resolvable members.
                        ArrayList<Contact> list = new ArrayList<>();
                        while (prepare.step()) {
                            String id = prepare.getString(idColumn);
                            String name = prepare.getString(nameColumn);
                            String publicKey = prepare.isNull(publicKeyColumn) ? null : prepare.getString(publicKeyColumn);
                            long lastSeen = prepare.getLong(lastSeenColumn);
                            boolean isBlocked = ((int) prepare.getLong(isBlockedColumn)) != 0;
                            boolean isAppUser = ((int) prepare.getLong(isAppUserColumn)) != 0;
                            boolean isOnline = ((int) prepare.getLong(isOnlineColumn)) != 0;
                            String lastConnectionSource = prepare.isNull(lastConnectionSourceColumn) ? null : prepare.getString(lastConnectionSourceColumn);
                            String avatarPath = prepare.isNull(avatarPathColumn) ? null : prepare.getString(avatarPathColumn);
                            boolean isGroup = ((int) prepare.getLong(isGroupColumn)) != 0;
                            boolean isHidden = ((int) prepare.getLong(isHiddenColumn)) != 0;
                            boolean isNewsChannel = ((int) prepare.getLong(isNewsChannelColumn)) != 0;
                            String websiteUrl = prepare.isNull(websiteUrlColumn) ? null : prepare.getString(websiteUrlColumn);
                            String newsSources = prepare.isNull(newsSourcesColumn) ? null : prepare.getString(newsSourcesColumn);
                            String avatarEmoji = prepare.isNull(avatarEmojiColumn) ? null : prepare.getString(avatarEmojiColumn);
                            list.add(new Contact(id, name, publicKey, lastSeen, isBlocked, isAppUser, isOnline, lastConnectionSource, avatarPath, isGroup, isHidden, isNewsChannel, websiteUrl, newsSources, avatarEmoji));
                        }
                        return list;
                    } finally {
                        prepare.close();
                    }
                }
                // Removes the chat_groups row with this id. The group's member rows and messages
                // are not part of this statement.
                case 7: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("DELETE FROM chat_groups WHERE id = ?");
                    try {
                        prepare.bindString(1, argument);
                        // A single step executes the delete, the same way as in the other delete
                        // branches.
                        prepare.step();
                        return q45.a;
                    } finally {
                        prepare.close();
                    }
                }
                // Same uuid lookup and Message mapping as findMessageByUuid, written inline,
                // returning one message or null.
                case 8: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM messages WHERE uuid = ?");
                    try {
                        prepare.bindString(1, argument);
                        int idColumn = es2.getColumnIndexOrThrow(prepare, "id");
                        int uuidColumn = es2.getColumnIndexOrThrow(prepare, "uuid");
                        int senderIdColumn = es2.getColumnIndexOrThrow(prepare, "senderId");
                        int receiverIdColumn = es2.getColumnIndexOrThrow(prepare, "receiverId");
                        int textColumn = es2.getColumnIndexOrThrow(prepare, "text");
                        int typeColumn = es2.getColumnIndexOrThrow(prepare, "type");
                        int timestampColumn = es2.getColumnIndexOrThrow(prepare, "timestamp");
                        int isOfflineColumn = es2.getColumnIndexOrThrow(prepare, "isOffline");
                        int attachmentPathColumn = es2.getColumnIndexOrThrow(prepare, "attachmentPath");
                        int mediaDurationColumn = es2.getColumnIndexOrThrow(prepare, "mediaDuration");
                        int isEditedColumn = es2.getColumnIndexOrThrow(prepare, "isEdited");
                        int statusColumn = es2.getColumnIndexOrThrow(prepare, "status");
                        int uploadProgressColumn = es2.getColumnIndexOrThrow(prepare, "uploadProgress");
                        int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageUuid");
                        int quotedMessageTextColumn = es2.getColumnIndexOrThrow(prepare, "quotedMessageText");
                        int reactionsColumn = es2.getColumnIndexOrThrow(prepare, "reactions");
                        int groupIdColumn = es2.getColumnIndexOrThrow(prepare, "groupId");
                        int newsSourceColumn = es2.getColumnIndexOrThrow(prepare, "newsSource");
                        int newsSourceIconColumn = es2.getColumnIndexOrThrow(prepare, "newsSourceIcon");
                        int newsImageColumn = es2.getColumnIndexOrThrow(prepare, "newsImage");
                        int pollDataColumn = es2.getColumnIndexOrThrow(prepare, "pollData");
                        int gameDataColumn = es2.getColumnIndexOrThrow(prepare, "gameData");
                        int mediaUrlColumn = es2.getColumnIndexOrThrow(prepare, "mediaUrl");
                        int mediaMimeColumn = es2.getColumnIndexOrThrow(prepare, "mediaMime");
                        int mediaSizeColumn = es2.getColumnIndexOrThrow(prepare, "mediaSize");
                        int mediaWidthColumn = es2.getColumnIndexOrThrow(prepare, "mediaWidth");
                        int mediaHeightColumn = es2.getColumnIndexOrThrow(prepare, "mediaHeight");
                        int thumbPathColumn = es2.getColumnIndexOrThrow(prepare, "thumbPath");
                        // Null unless the uuid matches a row, so a caller can tell an unknown
                        // message from a found one.
                        Message message = null;
                        if (prepare.step()) {
                            long id = prepare.getLong(idColumn);
                            String uuid = prepare.getString(uuidColumn);
                            String senderId = prepare.getString(senderIdColumn);
                            String receiverId = prepare.isNull(receiverIdColumn) ? null : prepare.getString(receiverIdColumn);
                            String text = prepare.getString(textColumn);
                            String type = prepare.getString(typeColumn);
                            long timestamp = prepare.getLong(timestampColumn);
                            boolean isOffline = ((int) prepare.getLong(isOfflineColumn)) != 0;
                            String attachmentPath = prepare.isNull(attachmentPathColumn) ? null : prepare.getString(attachmentPathColumn);
                            long mediaDuration = prepare.getLong(mediaDurationColumn);
                            boolean isEdited = ((int) prepare.getLong(isEditedColumn)) != 0;
                            String status = prepare.getString(statusColumn);
                            int uploadProgress = (int) prepare.getLong(uploadProgressColumn);
                            String quotedMessageUuid = prepare.isNull(quotedMessageUuidColumn) ? null : prepare.getString(quotedMessageUuidColumn);
                            String quotedMessageText = prepare.isNull(quotedMessageTextColumn) ? null : prepare.getString(quotedMessageTextColumn);
                            String reactions = prepare.isNull(reactionsColumn) ? null : prepare.getString(reactionsColumn);
                            String groupId = prepare.isNull(groupIdColumn) ? null : prepare.getString(groupIdColumn);
                            String newsSource = prepare.isNull(newsSourceColumn) ? null : prepare.getString(newsSourceColumn);
                            String newsSourceIcon = prepare.isNull(newsSourceIconColumn) ? null : prepare.getString(newsSourceIconColumn);
                            String newsImage = prepare.isNull(newsImageColumn) ? null : prepare.getString(newsImageColumn);
                            String pollData = prepare.isNull(pollDataColumn) ? null : prepare.getString(pollDataColumn);
                            String gameData = prepare.isNull(gameDataColumn) ? null : prepare.getString(gameDataColumn);
                            String mediaUrl = prepare.isNull(mediaUrlColumn) ? null : prepare.getString(mediaUrlColumn);
                            String mediaMime = prepare.isNull(mediaMimeColumn) ? null : prepare.getString(mediaMimeColumn);
                            long mediaSize = prepare.getLong(mediaSizeColumn);
                            int mediaWidth = (int) prepare.getLong(mediaWidthColumn);
                            int mediaHeight = (int) prepare.getLong(mediaHeightColumn);
                            String thumbPath = prepare.isNull(thumbPathColumn) ? null : prepare.getString(thumbPathColumn);
                            message = new Message(id, uuid, senderId, receiverId, text, type, timestamp, isOffline, attachmentPath, mediaDuration, isEdited, status, uploadProgress, quotedMessageUuid, quotedMessageText, reactions, groupId, newsSource, newsSourceIcon, newsImage, pollData, gameData, mediaUrl, mediaMime, mediaSize, mediaWidth, mediaHeight, thumbPath);
                        }
                        return message;
                    } finally {
                        prepare.close();
                    }
                }
                // Codes 9, 11, 12, 13 and 14 pass the same input on to the private loaders above,
                // which perform their own cast and statement handling.
                case 9:
                    return loadNewsBySender(input);
                // Deletes messages by uuid. All rows sharing that uuid would be removed, and a
                // missing uuid removes nothing and raises no error.
                case 10: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("DELETE FROM messages WHERE uuid = ?");
                    try {
                        prepare.bindString(1, argument);
                        prepare.step();
                        return q45.a;
                    } finally {
                        prepare.close();
                    }
                }
                case 11:
                    return loadGroupMessages(input);
                case 12:
                    return loadLatestChatPreviews(input);
                case 13:
                    return findMessageByUuid(input);
                case 14:
                    return loadRecentGroupTexts(input);
                // Counts unread messages addressed to the user named by the argument.
                case 15: {
                    SupportDatabase database = (SupportDatabase) input;
                    // A row counts when its status is not 'read', it was not sent by the user, its
                    // type is not 'news', and it is either a group message or a direct message to
                    // the user. Under SQL comparison rules a NULL status or NULL type fails its !=
                    // test, so such rows are not counted.
                    SqlStatement prepare = database.prepare("\n        SELECT COUNT(*) FROM messages\n        WHERE status != 'read'\n          AND senderId != ?\n          AND type != 'news'\n          AND (groupId IS NOT NULL OR receiverId = ?)\n    ");
                    try {
                        prepare.bindString(1, argument);
                        prepare.bindString(2, argument);
                        // COUNT(*) always produces one row, so step normally succeeds and column 0
                        // holds the total narrowed to int. The fallback 0 only applies if no row
                        // comes back. The int is boxed because invoke returns Object.
                        return prepare.step() ? (int) prepare.getLong(0) : 0;
                    } finally {
                        prepare.close();
                    }
                }
                // Clears conversation history for one id by deleting rows where it is the sender,
                // the receiver or the group id.
                case 16: {
                    SupportDatabase database = (SupportDatabase) input;
                    // The same value goes into all three placeholders. For contact "bob" this
                    // removes messages from bob and messages to bob, and it would also remove
                    // group messages if a group used that same id.
                    SqlStatement prepare = database.prepare("DELETE FROM messages WHERE senderId = ? OR receiverId = ? OR groupId = ?");
                    try {
                        prepare.bindString(1, argument);
                        prepare.bindString(2, argument);
                        prepare.bindString(3, argument);
                        prepare.step();
                        return q45.a;
                    } finally {
                        prepare.close();
                    }
                }
                // Reads the pin row for one chat id. It returns null when the chat has no pin, and
                // only the first row is used.
                case 17: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM pins WHERE chatId = ?");
                    try {
                        prepare.bindString(1, argument);
                        int chatIdColumn = es2.getColumnIndexOrThrow(prepare, "chatId");
                        int pinnedAtColumn = es2.getColumnIndexOrThrow(prepare, "pinnedAt");
                        int messageUuidColumn = es2.getColumnIndexOrThrow(prepare, "messageUuid");
                        Pin pin = null;
                        if (prepare.step()) {
                            String chatId = prepare.getString(chatIdColumn);
                            long pinnedAt = prepare.getLong(pinnedAtColumn);
                            // messageUuid may be NULL in the table and becomes Java null in the
                            // Pin. The other two columns are read directly.
                            String messageUuid = prepare.isNull(messageUuidColumn) ? null : prepare.getString(messageUuidColumn);
                            pin = new Pin(chatId, pinnedAt, messageUuid);
                        }
                        return pin;
                    } finally {
                        prepare.close();
                    }
                }
                // Same pins lookup and mapping as case 17, returning a Pin or null.
                case 18: {
                    SupportDatabase database = (SupportDatabase) input;
                    SqlStatement prepare = database.prepare("SELECT * FROM pins WHERE chatId = ?");
                    try {
                        prepare.bindString(1, argument);
                        int chatIdColumn = es2.getColumnIndexOrThrow(prepare, "chatId");
                        int pinnedAtColumn = es2.getColumnIndexOrThrow(prepare, "pinnedAt");
                        int messageUuidColumn = es2.getColumnIndexOrThrow(prepare, "messageUuid");
                        Pin pin = null;
                        if (prepare.step()) {
                            String chatId = prepare.getString(chatIdColumn);
                            long pinnedAt = prepare.getLong(pinnedAtColumn);
                            String messageUuid = prepare.isNull(messageUuidColumn) ? null : prepare.getString(messageUuidColumn);
                            pin = new Pin(chatId, pinnedAt, messageUuid);
                        }
                        return pin;
                    } finally {
                        prepare.close();
                    }
                }
                // Merges a new string chunk into the argument without touching the database. The
                // outcome depends on the result of hl4.F0 for the chunk.
                case 19: {
                    // In this branch the input is the chunk itself, not a database handle.
                    String chunk = (String) input;
                    String result = argument;
                    // When hl4.F0 accepts the chunk, the chunk replaces the argument only if it is
                    // at least as long. With argument "abc", the chunk "abcd" wins and the chunk
                    // "ab" leaves "abc". When lengths are equal the chunk wins.
                    if (hl4.F0(chunk)) {
                        // keep the longer of the two values
                        if (chunk.length() >= result.length()) {
                            result = chunk;
                        }
                    } else {
                        // When hl4.F0 rejects the chunk, it is appended instead. Argument "abc"
                        // with chunk "xy" gives "abcxy". Neither string is changed, because concat
                        // returns a new string.
                        result = result.concat(chunk);
                    }
                    return result;
                }
                // Covers every opcode outside 0 to 19. The argument goes to the builder through
                // ChatStateUtil.bindHolder, then ChatStateUtil.setMode applies the fixed value 5,
                // and the result is q45.a.
                default: {
                    SegmentBuilder segmentBuilder = (SegmentBuilder) input;
                    ChatStateUtil.bindHolder(segmentBuilder, argument);
                    ChatStateUtil.setMode(segmentBuilder, 5);
                    return q45.a;
                }
            }
        } catch (Throwable thrown) {
            // Catching Throwable takes in checked SQL or reading failures as well as runtime ones
            // such as ClassCastException. sneakyThrow passes them upward unwrapped, even though
            // invoke declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure, the cast to T is not checked at run time, so the original
        // throwable is thrown with its own type. The RuntimeException return type only lets
        // callers write throw in front of the call, and that return never happens.
        throw (T) thrown;
    }
}
