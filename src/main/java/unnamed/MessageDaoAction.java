/*
 * Small function object whose kind selects one of four actions tied to a single long value. It can
 * copy AppearanceSettings with that value, test whether a TimedEntry map entry is more than 120000
 * ms older than the value, load one message row by id, or delete one row by id. Both database
 * branches compile a statement, bind the id to parameter 1, step it and close it in a finally
 * block, so the statement is closed even if binding or reading throws. The read branch maps the
 * row to a Message, or returns null when no row matches.
 */
package unnamed;

import java.util.Map;

import ru.alrotix.qky_bt.data.local.entity.Message;

public final class MessageDaoAction implements DbTransaction {
    public final int kind;
    public final long value;

    public MessageDaoAction(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override // unnamed.DbTransaction
    public final Object invoke(Object obj) {
        // Kind 0 needs an AppearanceSettings, kind 1 needs a Map.Entry whose value is a
        // TimedEntry, and every other kind needs a SupportDatabase; anything else makes the casts
        // throw.
        switch (this.kind) {
            case 0:
                AppearanceSettings appearanceSettings = (AppearanceSettings) obj;
                // The stored long is passed as the second argument of copy, and the other object
                // positions get null.
                return AppearanceSettings.copy(appearanceSettings, null, this.value, null, null, null, null, 61);
            case 1:
                TimedEntry timedEntry = (TimedEntry) ((Map.Entry) obj).getValue();
                // The test is strictly greater: with value 200000 and timestamp 80000 the gap is
                // exactly 120000 and the result is false, while timestamp 79999 gives true.
                return Boolean.valueOf(this.value - timedEntry.timestamp > 120000L);
            case 2:
                SupportDatabase supportDatabase = (SupportDatabase) obj;
                long j = this.value;
                // The id is bound as a parameter rather than written into the SQL text.
                SqlStatement compileStatement = supportDatabase.compileStatement("SELECT * FROM messages WHERE id = ?");
                try {
                    compileStatement.bind(1, j);
                    // Column positions are resolved by name once before stepping, so the reads
                    // below use these positions and do not assume the column order of SELECT *.
                    int columnIndexOrThrow = es2.getColumnIndexOrThrow(compileStatement, "id");
                    int columnIndexOrThrow2 = es2.getColumnIndexOrThrow(compileStatement, "uuid");
                    int columnIndexOrThrow3 = es2.getColumnIndexOrThrow(compileStatement, "senderId");
                    int columnIndexOrThrow4 = es2.getColumnIndexOrThrow(compileStatement, "receiverId");
                    int columnIndexOrThrow5 = es2.getColumnIndexOrThrow(compileStatement, "text");
                    int columnIndexOrThrow6 = es2.getColumnIndexOrThrow(compileStatement, "type");
                    int columnIndexOrThrow7 = es2.getColumnIndexOrThrow(compileStatement, "timestamp");
                    int columnIndexOrThrow8 = es2.getColumnIndexOrThrow(compileStatement, "isOffline");
                    int columnIndexOrThrow9 = es2.getColumnIndexOrThrow(compileStatement, "attachmentPath");
                    int columnIndexOrThrow10 = es2.getColumnIndexOrThrow(compileStatement, "mediaDuration");
                    int columnIndexOrThrow11 = es2.getColumnIndexOrThrow(compileStatement, "isEdited");
                    int columnIndexOrThrow12 = es2.getColumnIndexOrThrow(compileStatement, "status");
                    int columnIndexOrThrow13 = es2.getColumnIndexOrThrow(compileStatement, "uploadProgress");
                    int columnIndexOrThrow14 = es2.getColumnIndexOrThrow(compileStatement, "quotedMessageUuid");
                    int columnIndexOrThrow15 = es2.getColumnIndexOrThrow(compileStatement, "quotedMessageText");
                    int columnIndexOrThrow16 = es2.getColumnIndexOrThrow(compileStatement, "reactions");
                    int columnIndexOrThrow17 = es2.getColumnIndexOrThrow(compileStatement, "groupId");
                    int columnIndexOrThrow18 = es2.getColumnIndexOrThrow(compileStatement, "newsSource");
                    int columnIndexOrThrow19 = es2.getColumnIndexOrThrow(compileStatement, "newsSourceIcon");
                    int columnIndexOrThrow20 = es2.getColumnIndexOrThrow(compileStatement, "newsImage");
                    int columnIndexOrThrow21 = es2.getColumnIndexOrThrow(compileStatement, "pollData");
                    int columnIndexOrThrow22 = es2.getColumnIndexOrThrow(compileStatement, "gameData");
                    int columnIndexOrThrow23 = es2.getColumnIndexOrThrow(compileStatement, "mediaUrl");
                    int columnIndexOrThrow24 = es2.getColumnIndexOrThrow(compileStatement, "mediaMime");
                    int columnIndexOrThrow25 = es2.getColumnIndexOrThrow(compileStatement, "mediaSize");
                    int columnIndexOrThrow26 = es2.getColumnIndexOrThrow(compileStatement, "mediaWidth");
                    int columnIndexOrThrow27 = es2.getColumnIndexOrThrow(compileStatement, "mediaHeight");
                    int columnIndexOrThrow28 = es2.getColumnIndexOrThrow(compileStatement, "thumbPath");
                    Message message = null;
                    // A false step means no row has this id, so message stays null; only the first
                    // row is ever read.
                    if (compileStatement.step()) {
                        long j2 = compileStatement.getLong(columnIndexOrThrow);
                        String text = compileStatement.getText(columnIndexOrThrow2);
                        String text2 = compileStatement.getText(columnIndexOrThrow3);
                        // Nullable columns are checked with isNull before getText, while uuid,
                        // senderId, text, type and status are read with no such check.
                        String text3 = compileStatement.isNull(columnIndexOrThrow4) ? null : compileStatement.getText(columnIndexOrThrow4);
                        String text4 = compileStatement.getText(columnIndexOrThrow5);
                        String text5 = compileStatement.getText(columnIndexOrThrow6);
                        long j3 = compileStatement.getLong(columnIndexOrThrow7);
                        // Booleans are stored as integers, and any non-zero value reads as true.
                        boolean z = ((int) compileStatement.getLong(columnIndexOrThrow8)) != 0;
                        String text6 = compileStatement.isNull(columnIndexOrThrow9) ? null : compileStatement.getText(columnIndexOrThrow9);
                        long j4 = compileStatement.getLong(columnIndexOrThrow10);
                        boolean z2 = ((int) compileStatement.getLong(columnIndexOrThrow11)) != 0;
                        String text7 = compileStatement.getText(columnIndexOrThrow12);
                        // Integer columns are read as long and narrowed with a cast, which keeps
                        // only the low 32 bits.
                        int i3 = (int) compileStatement.getLong(columnIndexOrThrow13);
                        String text8 = compileStatement.isNull(columnIndexOrThrow14) ? null : compileStatement.getText(columnIndexOrThrow14);
                        String text9 = compileStatement.isNull(columnIndexOrThrow15) ? null : compileStatement.getText(columnIndexOrThrow15);
                        String text10 = compileStatement.isNull(columnIndexOrThrow16) ? null : compileStatement.getText(columnIndexOrThrow16);
                        String text11 = compileStatement.isNull(columnIndexOrThrow17) ? null : compileStatement.getText(columnIndexOrThrow17);
                        String text12 = compileStatement.isNull(columnIndexOrThrow18) ? null : compileStatement.getText(columnIndexOrThrow18);
                        String text13 = compileStatement.isNull(columnIndexOrThrow19) ? null : compileStatement.getText(columnIndexOrThrow19);
                        String text14 = compileStatement.isNull(columnIndexOrThrow20) ? null : compileStatement.getText(columnIndexOrThrow20);
                        String text15 = compileStatement.isNull(columnIndexOrThrow21) ? null : compileStatement.getText(columnIndexOrThrow21);
                        String text16 = compileStatement.isNull(columnIndexOrThrow22) ? null : compileStatement.getText(columnIndexOrThrow22);
                        String text17 = compileStatement.isNull(columnIndexOrThrow23) ? null : compileStatement.getText(columnIndexOrThrow23);
                        String text18 = compileStatement.isNull(columnIndexOrThrow24) ? null : compileStatement.getText(columnIndexOrThrow24);
                        // mediaSize stays a long, while mediaWidth and mediaHeight are narrowed to
                        // int.
                        long j5 = compileStatement.getLong(columnIndexOrThrow25);
                        int i4 = (int) compileStatement.getLong(columnIndexOrThrow26);
                        int i5 = (int) compileStatement.getLong(columnIndexOrThrow27);
                        String text19 = compileStatement.isNull(columnIndexOrThrow28) ? null : compileStatement.getText(columnIndexOrThrow28);
                        message = new Message(j2, text, text2, text3, text4, text5, j3, z, text6, j4, z2, text7, i3, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, j5, i4, i5, text19);
                    }
                    return message;
                } finally {
                    // Closing in finally covers both the return of a message and any exception
                    // thrown while reading.
                    compileStatement.close();
                }
            default:
                // Any kind other than 0, 1 or 2 deletes the row.
                SupportDatabase supportDatabase2 = (SupportDatabase) obj;
                long j6 = this.value;
                SqlStatement compileStatement2 = supportDatabase2.compileStatement("DELETE FROM messages WHERE id = ?");
                try {
                    compileStatement2.bind(1, j6);
                    // The result of step is ignored, so deleting an id that does not exist still
                    // returns normally.
                    compileStatement2.step();
                } finally {
                    compileStatement2.close();
                }
                return q45.a;
        }
    }
}
