/*
 * Runs one of eleven fixed SQL statements against the messages and group_members tables, chosen by
 * queryId, with primaryId and secondaryId as the only values the caller supplies. invoke casts its
 * argument to SupportDatabase. A first switch picks the SQL text, and a second switch on the same
 * id prepares, binds, steps and closes it. The two read cases, 1 and 6, build a list of Message
 * rows, and every other case returns the Unit value read from q45.a. Any failure leaves through
 * sneakyThrow as the original throwable.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

import ru.alrotix.qky_bt.data.local.entity.Message;

/**
 * Отдельная задача выполнения sql-запросов
 */
public final class MessageQueryTask implements DbTransaction {
    /**
     * Selects the statement. Ids 0 to 9 each have their own SQL, and any other value, negative or
     * above 9, falls to the status update by uuid.
     */
    public final int queryId;
    /**
     * Bound as parameter 1 in every case, and also as parameter 4 in cases 1 and 6. In cases 2, 3
     * and 8 a null here is bound as SQL NULL.
     */
    public final String primaryId;
    /**
     * Bound as parameter 2 in every case except 8, where it is parameter 3. Cases 1 and 6 also
     * bind it as parameter 3. It fills the uuid, contactId or receiverId side of each statement.
     */
    public final String secondaryId;

    public MessageQueryTask(
        int queryId,
        String primaryId,
        String secondaryId
    ) {
        // Only stores the three values; no SQL runs until invoke.
        this.queryId = queryId;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }

    /**
     * Takes Object to fit DbTransaction, but the argument must be a SupportDatabase: a wrong type
     * fails at the cast inside the try and is rethrown like any other error. Returns an ArrayList
     * of Message for ids 1 and 6 and the Unit value for all other ids.
     */
    @Override
    public final Object invoke(Object db) {
        // Result for the write statements, which produce no value of their own.
        Unit unit = q45.a;

        // The SQL chosen here is executed by the second switch below. An id added to only one of
        // the two switches would run with the wrong binding: for example, new SQL with no matching
        // execution case gets the default case's two-string binding.
        String sql;
        // arg1 holds primaryId and arg0 holds secondaryId, so arg1 is always the first parameter
        // bound.
        String arg0 = this.secondaryId;
        String arg1 = this.primaryId;
        switch (this.queryId) {
            case 0:
                // Removes one group membership, with groupId taken from primaryId and contactId
                // from secondaryId.
                sql = "DELETE FROM group_members WHERE groupId = ? AND contactId = ?";
                break;
            case 1:
                // The 12 most recent text or bot messages of a one-to-one chat, in either
                // direction between the two ids. groupId IS NULL keeps out group messages, and
                // sorting by id after timestamp gives rows with equal timestamps a fixed order.
                // The row count comes from the fifth placeholder, which is bound below as 12.
                sql = "SELECT * FROM messages " +
                        "WHERE groupId IS NULL AND type IN ('text', 'bot') " +
                        "AND ((senderId = ? AND receiverId = ?) OR (senderId = ? AND receiverId = ?)) " +
                        "ORDER BY timestamp DESC, id DESC LIMIT ?";
                break;
            case 2:
                // Replaces gameData on the message whose uuid is secondaryId; a null primaryId
                // clears the column.
                sql = "UPDATE messages SET gameData = ? WHERE uuid = ?";
                break;
            case 3:
                // Same shape as case 2, applied to the reactions column.
                sql = "UPDATE messages SET reactions = ? WHERE uuid = ?";
                break;
            case 4:
                // Sets the new text and isEdited = 1 in one statement, so the text never changes
                // without the flag being set.
                sql = "UPDATE messages SET text = ?, isEdited = 1 WHERE uuid = ?";
                break;
            case 5:
                // Marks as read every message in group primaryId that secondaryId did not send.
                // The status != 'read' test leaves rows that are already read untouched.
                sql = "UPDATE messages SET status = 'read' WHERE groupId = ? AND senderId != ? AND status != 'read'";
                break;
            case 6:
                // The whole one-to-one chat, of every type and with no limit, oldest first. This
                // is the reverse of case 1's order.
                sql = "SELECT * FROM messages " +
                        "WHERE groupId IS NULL AND ((senderId = ? AND receiverId = ?) OR (senderId = ? AND receiverId = ?)) " +
                        "ORDER BY timestamp ASC, id ASC";
                break;
            case 7:
                // Replaces pollData on the message whose uuid is secondaryId.
                sql = "UPDATE messages SET pollData = ? WHERE uuid = ?";
                break;
            case 8:
                // Finishes an attachment: sets attachmentPath, sets isOffline (bound below as 1)
                // and fixes uploadProgress at 100. The newlines and indentation in the string are
                // only whitespace to SQL and do not change the statement.
                sql = "\n        UPDATE messages\n           SET attachmentPath = ?,\n               isOffline      = ?,\n               uploadProgress = 100\n         WHERE uuid = ?\n        ";
                break;
            case 9:
                // Marks as read the messages sent by primaryId to secondaryId, in that one
                // direction only.
                sql = "UPDATE messages SET status = 'read' WHERE senderId = ? AND receiverId = ? AND status != 'read'";
                break;
            default:
                // Reached for any queryId outside 0 to 9. It sets status to primaryId on the
                // message whose uuid is secondaryId.
                sql = "UPDATE messages SET status = ? WHERE uuid = ?";
                break;
        }

        // The cast and every statement run inside this try, so any failure, checked or unchecked,
        // reaches the single catch below.
        try {
            SupportDatabase supportDb =
                    (SupportDatabase) db;
            Object result;
            switch (this.queryId) {
                case 0:
                    // Each write case follows the same steps: prepare, bind, step once, close. The
                    // value step returns is not used for DELETE or UPDATE.
                    SqlStatement statement =
                            supportDb.prepare(sql);

                    try {
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        // Closing in finally releases the prepared statement even when a bind or
                        // the step throws.
                        statement.close();
                    }

                    result = unit;
                    break;
                // The braces scope this case's locals, so case 6 can reuse the same names. The
                // statement variable declared in case 0 is shared by all later cases.
                case 1: {
                    statement = supportDb.prepare(sql);

                    ArrayList<Message> messages;
                    try {
                        // Parameters 1 to 4 pair the ids both ways. With primaryId A and
                        // secondaryId B, the filter becomes (sender A, receiver B) OR (sender B,
                        // receiver A), so messages from either side match.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.bindString(3, arg0);
                        statement.bindString(4, arg1);
                        // The LIMIT placeholder is bound as a fixed 12 rows.
                        statement.bindLong(5, 12L);
                        // Each column position is looked up once before stepping. The per-row
                        // reads below then use plain indexes and do not depend on the column order
                        // that SELECT * returns.
                        int idColumn = es2.getColumnIndexOrThrow(statement, "id");
                        int uuidColumn = es2.getColumnIndexOrThrow(statement, "uuid");
                        int senderIdColumn = es2.getColumnIndexOrThrow(statement, "senderId");
                        int receiverIdColumn = es2.getColumnIndexOrThrow(statement, "receiverId");
                        int textColumn = es2.getColumnIndexOrThrow(statement, "text");
                        int typeColumn = es2.getColumnIndexOrThrow(statement, "type");
                        int timestampColumn = es2.getColumnIndexOrThrow(statement, "timestamp");
                        int isOfflineColumn = es2.getColumnIndexOrThrow(statement, "isOffline");
                        int attachmentPathColumn = es2.getColumnIndexOrThrow(statement, "attachmentPath");
                        int mediaDurationColumn = es2.getColumnIndexOrThrow(statement, "mediaDuration");
                        int isEditedColumn = es2.getColumnIndexOrThrow(statement, "isEdited");
                        int statusColumn = es2.getColumnIndexOrThrow(statement, "status");
                        int uploadProgressColumn = es2.getColumnIndexOrThrow(statement, "uploadProgress");
                        int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(statement, "quotedMessageUuid");
                        int quotedMessageTextColumn = es2.getColumnIndexOrThrow(statement, "quotedMessageText");
                        int reactionsColumn = es2.getColumnIndexOrThrow(statement, "reactions");
                        int groupIdColumn = es2.getColumnIndexOrThrow(statement, "groupId");
                        int newsSourceColumn = es2.getColumnIndexOrThrow(statement, "newsSource");
                        int newsSourceIconColumn = es2.getColumnIndexOrThrow(statement, "newsSourceIcon");
                        int newsImageColumn = es2.getColumnIndexOrThrow(statement, "newsImage");
                        int pollDataColumn = es2.getColumnIndexOrThrow(statement, "pollData");
                        int gameDataColumn = es2.getColumnIndexOrThrow(statement, "gameData");
                        int mediaUrlColumn = es2.getColumnIndexOrThrow(statement, "mediaUrl");
                        int mediaMimeColumn = es2.getColumnIndexOrThrow(statement, "mediaMime");
                        int mediaSizeColumn = es2.getColumnIndexOrThrow(statement, "mediaSize");
                        int mediaWidthColumn = es2.getColumnIndexOrThrow(statement, "mediaWidth");
                        int mediaHeightColumn = es2.getColumnIndexOrThrow(statement, "mediaHeight");
                        int thumbPathColumn = es2.getColumnIndexOrThrow(statement, "thumbPath");
                        // The list stays empty, never null, when no row matches.
                        messages = new ArrayList<>();

                        // Each true from step is one row; the loop ends when step reports no more
                        // rows.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String uuid = statement.getString(uuidColumn);
                            String senderId = statement.getString(senderIdColumn);
                            String receiverId;
                            // Columns that may be NULL are tested with isNull first and mapped to
                            // Java null. id, uuid, senderId, text, type, status and the numeric
                            // columns are read directly.
                            if (statement.isNull(receiverIdColumn)) {
                                receiverId = null;
                            } else {
                                receiverId = statement.getString(receiverIdColumn);
                            }

                            String text = statement.getString(textColumn);
                            String type = statement.getString(typeColumn);
                            long timestamp = statement.getLong(timestampColumn);
                            // Booleans are stored as integers: 0 gives false, and any other value,
                            // such as 1, gives true.
                            boolean isOffline = (int) statement.getLong(isOfflineColumn) != 0;
                            String attachmentPath;
                            if (statement.isNull(attachmentPathColumn)) {
                                attachmentPath = null;
                            } else {
                                attachmentPath = statement.getString(attachmentPathColumn);
                            }

                            // mediaDuration is read with getLong, with no isNull test.
                            long mediaDuration = statement.getLong(mediaDurationColumn);
                            boolean isEdited = (int) statement.getLong(isEditedColumn) != 0;
                            String status = statement.getString(statusColumn);
                            // Narrowed from long to int; after case 8 has run on a row, this value
                            // is 100.
                            int uploadProgress = (int) statement.getLong(uploadProgressColumn);
                            String quotedMessageUuid;
                            if (statement.isNull(quotedMessageUuidColumn)) {
                                quotedMessageUuid = null;
                            } else {
                                quotedMessageUuid = statement.getString(quotedMessageUuidColumn);
                            }

                            String quotedMessageText;
                            if (statement.isNull(quotedMessageTextColumn)) {
                                quotedMessageText = null;
                            } else {
                                quotedMessageText = statement.getString(quotedMessageTextColumn);
                            }

                            String reactions;
                            if (statement.isNull(reactionsColumn)) {
                                reactions = null;
                            } else {
                                reactions = statement.getString(reactionsColumn);
                            }

                            String groupId;
                            // Because this query filters on groupId IS NULL, this test takes the
                            // null branch for every row it returns.
                            if (statement.isNull(groupIdColumn)) {
                                groupId = null;
                            } else {
                                groupId = statement.getString(groupIdColumn);
                            }

                            String newsSource;
                            if (statement.isNull(newsSourceColumn)) {
                                newsSource = null;
                            } else {
                                newsSource = statement.getString(newsSourceColumn);
                            }

                            String newsSourceIcon;
                            if (statement.isNull(newsSourceIconColumn)) {
                                newsSourceIcon = null;
                            } else {
                                newsSourceIcon = statement.getString(newsSourceIconColumn);
                            }

                            String newsImage;
                            if (statement.isNull(newsImageColumn)) {
                                newsImage = null;
                            } else {
                                newsImage = statement.getString(newsImageColumn);
                            }

                            String pollData;
                            if (statement.isNull(pollDataColumn)) {
                                pollData = null;
                            } else {
                                pollData = statement.getString(pollDataColumn);
                            }

                            String gameData;
                            if (statement.isNull(gameDataColumn)) {
                                gameData = null;
                            } else {
                                gameData = statement.getString(gameDataColumn);
                            }

                            String mediaUrl;
                            if (statement.isNull(mediaUrlColumn)) {
                                mediaUrl = null;
                            } else {
                                mediaUrl = statement.getString(mediaUrlColumn);
                            }

                            String mediaMime;
                            if (statement.isNull(mediaMimeColumn)) {
                                mediaMime = null;
                            } else {
                                mediaMime = statement.getString(mediaMimeColumn);
                            }

                            // mediaSize stays a long, while width and height are narrowed to int.
                            long mediaSize = statement.getLong(mediaSizeColumn);
                            int mediaWidth = (int) statement.getLong(mediaWidthColumn);
                            int mediaHeight = (int) statement.getLong(mediaHeightColumn);
                            String thumbPath;
                            if (statement.isNull(thumbPathColumn)) {
                                thumbPath = null;
                            } else {
                                thumbPath = statement.getString(thumbPathColumn);
                            }

                            // Message takes its 28 values by position, so this argument order must
                            // match the order of its constructor's parameters.
                            messages.add(
                                    new Message(
                                            id,
                                            uuid,
                                            senderId,
                                            receiverId,
                                            text,
                                            type,
                                            timestamp,
                                            isOffline,
                                            attachmentPath,
                                            mediaDuration,
                                            isEdited,
                                            status,
                                            uploadProgress,
                                            quotedMessageUuid,
                                            quotedMessageText,
                                            reactions,
                                            groupId,
                                            newsSource,
                                            newsSourceIcon,
                                            newsImage,
                                            pollData,
                                            gameData,
                                            mediaUrl,
                                            mediaMime,
                                            mediaSize,
                                            mediaWidth,
                                            mediaHeight,
                                            thumbPath
                                    )
                            );
                        }
                    } finally {
                        // Closing in finally also covers a failure part-way through the rows; the
                        // partly built list is then dropped along with the exception.
                        statement.close();
                    }

                    // Returned in the query's newest-first order; nothing is re-sorted here.
                    result = messages;
                    break;
                }
                case 2:
                    statement = supportDb.prepare(sql);

                    try {
                        // Only the value parameter may be SQL NULL. bindNull stores NULL, which
                        // clears gameData for that uuid.
                        if (arg1 == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, arg1);
                        }

                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 3:
                    statement = supportDb.prepare(sql);

                    try {
                        // Same null handling as case 2, so a null primaryId clears reactions.
                        if (arg1 == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, arg1);
                        }

                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 4:
                    statement = supportDb.prepare(sql);

                    try {
                        // The new text is parameter 1 and the uuid is parameter 2, matching the
                        // order of SET and WHERE in the SQL.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 5:
                    statement = supportDb.prepare(sql);

                    try {
                        // primaryId is the group, and secondaryId is the sender whose own messages
                        // are left unchanged.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 6: {
                    statement = supportDb.prepare(sql);

                    ArrayList<Message> messages;
                    try {
                        // Same two-way pairing as case 1. With no LIMIT there is no fifth
                        // parameter, so only four are bound.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.bindString(3, arg0);
                        statement.bindString(4, arg1);
                        // Column lookup and row mapping repeat case 1 exactly. Only the SQL's
                        // filter and sort order differ.
                        int idColumn = es2.getColumnIndexOrThrow(statement, "id");
                        int uuidColumn = es2.getColumnIndexOrThrow(statement, "uuid");
                        int senderIdColumn = es2.getColumnIndexOrThrow(statement, "senderId");
                        int receiverIdColumn = es2.getColumnIndexOrThrow(statement, "receiverId");
                        int textColumn = es2.getColumnIndexOrThrow(statement, "text");
                        int typeColumn = es2.getColumnIndexOrThrow(statement, "type");
                        int timestampColumn = es2.getColumnIndexOrThrow(statement, "timestamp");
                        int isOfflineColumn = es2.getColumnIndexOrThrow(statement, "isOffline");
                        int attachmentPathColumn = es2.getColumnIndexOrThrow(statement, "attachmentPath");
                        int mediaDurationColumn = es2.getColumnIndexOrThrow(statement, "mediaDuration");
                        int isEditedColumn = es2.getColumnIndexOrThrow(statement, "isEdited");
                        int statusColumn = es2.getColumnIndexOrThrow(statement, "status");
                        int uploadProgressColumn = es2.getColumnIndexOrThrow(statement, "uploadProgress");
                        int quotedMessageUuidColumn = es2.getColumnIndexOrThrow(statement, "quotedMessageUuid");
                        int quotedMessageTextColumn = es2.getColumnIndexOrThrow(statement, "quotedMessageText");
                        int reactionsColumn = es2.getColumnIndexOrThrow(statement, "reactions");
                        int groupIdColumn = es2.getColumnIndexOrThrow(statement, "groupId");
                        int newsSourceColumn = es2.getColumnIndexOrThrow(statement, "newsSource");
                        int newsSourceIconColumn = es2.getColumnIndexOrThrow(statement, "newsSourceIcon");
                        int newsImageColumn = es2.getColumnIndexOrThrow(statement, "newsImage");
                        int pollDataColumn = es2.getColumnIndexOrThrow(statement, "pollData");
                        int gameDataColumn = es2.getColumnIndexOrThrow(statement, "gameData");
                        int mediaUrlColumn = es2.getColumnIndexOrThrow(statement, "mediaUrl");
                        int mediaMimeColumn = es2.getColumnIndexOrThrow(statement, "mediaMime");
                        int mediaSizeColumn = es2.getColumnIndexOrThrow(statement, "mediaSize");
                        int mediaWidthColumn = es2.getColumnIndexOrThrow(statement, "mediaWidth");
                        int mediaHeightColumn = es2.getColumnIndexOrThrow(statement, "mediaHeight");
                        int thumbPathColumn = es2.getColumnIndexOrThrow(statement, "thumbPath");
                        messages = new ArrayList<>();

                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String uuid = statement.getString(uuidColumn);
                            String senderId = statement.getString(senderIdColumn);
                            String receiverId;
                            if (statement.isNull(receiverIdColumn)) {
                                receiverId = null;
                            } else {
                                receiverId = statement.getString(receiverIdColumn);
                            }

                            String text = statement.getString(textColumn);
                            String type = statement.getString(typeColumn);
                            long timestamp = statement.getLong(timestampColumn);
                            boolean isOffline = (int) statement.getLong(isOfflineColumn) != 0;
                            String attachmentPath;
                            if (statement.isNull(attachmentPathColumn)) {
                                attachmentPath = null;
                            } else {
                                attachmentPath = statement.getString(attachmentPathColumn);
                            }

                            long mediaDuration = statement.getLong(mediaDurationColumn);
                            boolean isEdited = (int) statement.getLong(isEditedColumn) != 0;
                            String status = statement.getString(statusColumn);
                            int uploadProgress = (int) statement.getLong(uploadProgressColumn);
                            String quotedMessageUuid;
                            if (statement.isNull(quotedMessageUuidColumn)) {
                                quotedMessageUuid = null;
                            } else {
                                quotedMessageUuid = statement.getString(quotedMessageUuidColumn);
                            }

                            String quotedMessageText;
                            if (statement.isNull(quotedMessageTextColumn)) {
                                quotedMessageText = null;
                            } else {
                                quotedMessageText = statement.getString(quotedMessageTextColumn);
                            }

                            String reactions;
                            if (statement.isNull(reactionsColumn)) {
                                reactions = null;
                            } else {
                                reactions = statement.getString(reactionsColumn);
                            }

                            String groupId;
                            if (statement.isNull(groupIdColumn)) {
                                groupId = null;
                            } else {
                                groupId = statement.getString(groupIdColumn);
                            }

                            String newsSource;
                            if (statement.isNull(newsSourceColumn)) {
                                newsSource = null;
                            } else {
                                newsSource = statement.getString(newsSourceColumn);
                            }

                            String newsSourceIcon;
                            if (statement.isNull(newsSourceIconColumn)) {
                                newsSourceIcon = null;
                            } else {
                                newsSourceIcon = statement.getString(newsSourceIconColumn);
                            }

                            String newsImage;
                            if (statement.isNull(newsImageColumn)) {
                                newsImage = null;
                            } else {
                                newsImage = statement.getString(newsImageColumn);
                            }

                            String pollData;
                            if (statement.isNull(pollDataColumn)) {
                                pollData = null;
                            } else {
                                pollData = statement.getString(pollDataColumn);
                            }

                            String gameData;
                            if (statement.isNull(gameDataColumn)) {
                                gameData = null;
                            } else {
                                gameData = statement.getString(gameDataColumn);
                            }

                            String mediaUrl;
                            if (statement.isNull(mediaUrlColumn)) {
                                mediaUrl = null;
                            } else {
                                mediaUrl = statement.getString(mediaUrlColumn);
                            }

                            String mediaMime;
                            if (statement.isNull(mediaMimeColumn)) {
                                mediaMime = null;
                            } else {
                                mediaMime = statement.getString(mediaMimeColumn);
                            }

                            long mediaSize = statement.getLong(mediaSizeColumn);
                            int mediaWidth = (int) statement.getLong(mediaWidthColumn);
                            int mediaHeight = (int) statement.getLong(mediaHeightColumn);
                            String thumbPath;
                            if (statement.isNull(thumbPathColumn)) {
                                thumbPath = null;
                            } else {
                                thumbPath = statement.getString(thumbPathColumn);
                            }

                            messages.add(
                                    new Message(
                                            id,
                                            uuid,
                                            senderId,
                                            receiverId,
                                            text,
                                            type,
                                            timestamp,
                                            isOffline,
                                            attachmentPath,
                                            mediaDuration,
                                            isEdited,
                                            status,
                                            uploadProgress,
                                            quotedMessageUuid,
                                            quotedMessageText,
                                            reactions,
                                            groupId,
                                            newsSource,
                                            newsSourceIcon,
                                            newsImage,
                                            pollData,
                                            gameData,
                                            mediaUrl,
                                            mediaMime,
                                            mediaSize,
                                            mediaWidth,
                                            mediaHeight,
                                            thumbPath
                                    )
                            );
                        }
                    } finally {
                        statement.close();
                    }

                    // Oldest first, as ordered by the SQL.
                    result = messages;
                    break;
                }
                case 7:
                    statement = supportDb.prepare(sql);

                    try {
                        // Value first, uuid second, in the same two-parameter shape as cases 2 and
                        // 3.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 8:
                    statement = supportDb.prepare(sql);

                    try {
                        // attachmentPath may be NULL. isOffline is always bound as 1, and the uuid
                        // moves to parameter 3 because uploadProgress is written as a literal with
                        // no placeholder.
                        if (arg1 == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindString(1, arg1);
                        }

                        statement.bindLong(2, 1L);
                        statement.bindString(3, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                case 9:
                    statement = supportDb.prepare(sql);

                    try {
                        // Sender first, receiver second, in the same order as the WHERE clause.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
                    break;
                default:
                    statement = supportDb.prepare(sql);

                    try {
                        // The new status value is parameter 1 and the uuid is parameter 2.
                        statement.bindString(1, arg1);
                        statement.bindString(2, arg0);
                        statement.step();
                    } finally {
                        statement.close();
                    }

                    result = unit;
            }

            // Either an ArrayList of Message, for ids 1 and 6, or the Unit value.
            return result;
        } catch (Throwable error) {
            // Writing throw in front lets the compiler treat this path as ending. sneakyThrow
            // never returns, so the caller receives the original exception type, not a wrapper.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes this cast at run time, so the original Throwable is thrown as it
        // is, checked or not, without being wrapped.
        throw (T) thrown;
    }
}
