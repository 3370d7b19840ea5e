/*
 * Fills the parameters of an insert statement for one of five entity kinds, chosen once per
 * adapter by entityType. x returns the SQL text and n writes each field of the given object at the
 * parameter index of its column in that text, so the two switches must stay in step. 0 is a
 * Contact, 1 a Group, 2 a GroupMember, 3 a Message, and any other value a Pin. Booleans are
 * written through c as 1 or 0, and a null value from a nullable getter goes through d instead of
 * o.
 */
package unnamed;

import ru.alrotix.qky_bt.data.local.entity.Contact;
import ru.alrotix.qky_bt.data.local.entity.Group;
import ru.alrotix.qky_bt.data.local.entity.GroupMember;
import ru.alrotix.qky_bt.data.local.entity.Message;
import ru.alrotix.qky_bt.data.local.entity.Pin;

public final class EntityInsertAdapter extends wj {
    /**
     * Fixed at construction, it selects both the table and the binding layout. Values outside 0 to
     * 3 fall to the Pin branch, so 4 and -1 both write pins.
     */
    public final int entityType;

    public EntityInsertAdapter(int n) {
        super(21);
        this.entityType = n;
    }

    @Override
    public final void n(i34 sqlStatement, Object object) {
        switch (this.entityType) {
            // Pin is the default branch: chatId at 1, pinnedAt at 2, and messageUuid at 3, where a
            // null uuid takes d instead of o.
            default: {
                final Pin pin = (Pin) object;
                sqlStatement.o(1, pin.getChatId());
                sqlStatement.c(2, pin.getPinnedAt());
                final String messageUuid = pin.getMessageUuid();
                if (messageUuid == null) {
                    sqlStatement.d(3);
                } else {
                    sqlStatement.o(3, messageUuid);
                }
                return;
            }
            // 28 parameters, one per column of the messages statement. In the SQL the id at index
            // 1 is wrapped in nullif(?, 0), so a Message whose id is 0 reaches the insert with
            // NULL for id rather than 0.
            case 3: {
                final Message message = (Message) object;
                sqlStatement.c(1, message.getId());
                sqlStatement.o(2, message.getUuid());
                sqlStatement.o(3, message.getSenderId());
                final String receiverId = message.getReceiverId();
                if (receiverId == null) {
                    sqlStatement.d(4);
                } else {
                    sqlStatement.o(4, receiverId);
                }
                sqlStatement.o(5, message.getText());
                sqlStatement.o(6, message.getType());
                sqlStatement.c(7, message.getTimestamp());
                // A boolean becomes 1 for true and 0 for false, cast to long so it takes the same
                // c call as the numeric fields.
                sqlStatement.c(8, (long) (message.isOffline() ? 1 : 0));
                final String attachmentPath = message.getAttachmentPath();
                if (attachmentPath == null) {
                    sqlStatement.d(9);
                } else {
                    sqlStatement.o(9, attachmentPath);
                }
                sqlStatement.c(10, message.getMediaDuration());
                sqlStatement.c(11, (long) (message.isEdited() ? 1 : 0));
                sqlStatement.o(12, message.getStatus());
                sqlStatement.c(13, message.getUploadProgress());
                final String quotedMessageUuid = message.getQuotedMessageUuid();
                if (quotedMessageUuid == null) {
                    sqlStatement.d(14);
                } else {
                    sqlStatement.o(14, quotedMessageUuid);
                }
                final String quotedMessageText = message.getQuotedMessageText();
                if (quotedMessageText == null) {
                    sqlStatement.d(15);
                } else {
                    sqlStatement.o(15, quotedMessageText);
                }
                final String reactions = message.getReactions();
                if (reactions == null) {
                    sqlStatement.d(16);
                } else {
                    sqlStatement.o(16, reactions);
                }
                final String groupId = message.getGroupId();
                if (groupId == null) {
                    sqlStatement.d(17);
                } else {
                    sqlStatement.o(17, groupId);
                }
                final String newsSource = message.getNewsSource();
                if (newsSource == null) {
                    sqlStatement.d(18);
                } else {
                    sqlStatement.o(18, newsSource);
                }
                final String newsSourceIcon = message.getNewsSourceIcon();
                if (newsSourceIcon == null) {
                    sqlStatement.d(19);
                } else {
                    sqlStatement.o(19, newsSourceIcon);
                }
                final String newsImage = message.getNewsImage();
                if (newsImage == null) {
                    sqlStatement.d(20);
                } else {
                    sqlStatement.o(20, newsImage);
                }
                final String pollData = message.getPollData();
                if (pollData == null) {
                    sqlStatement.d(21);
                } else {
                    sqlStatement.o(21, pollData);
                }
                final String gameData = message.getGameData();
                if (gameData == null) {
                    sqlStatement.d(22);
                } else {
                    sqlStatement.o(22, gameData);
                }
                final String mediaUrl = message.getMediaUrl();
                if (mediaUrl == null) {
                    sqlStatement.d(23);
                } else {
                    sqlStatement.o(23, mediaUrl);
                }
                final String mediaMime = message.getMediaMime();
                if (mediaMime == null) {
                    sqlStatement.d(24);
                } else {
                    sqlStatement.o(24, mediaMime);
                }
                sqlStatement.c(25, message.getMediaSize());
                sqlStatement.c(26, message.getMediaWidth());
                sqlStatement.c(27, message.getMediaHeight());
                final String thumbPath = message.getThumbPath();
                if (thumbPath == null) {
                    sqlStatement.d(28);
                } else {
                    sqlStatement.o(28, thumbPath);
                }
                return;
            }
            // All four columns are written without a null check, so no d call is made for a
            // member.
            case 2: {
                final GroupMember member = (GroupMember) object;
                sqlStatement.o(1, member.getGroupId());
                sqlStatement.o(2, member.getContactId());
                sqlStatement.o(3, member.getRole());
                sqlStatement.c(4, member.getJoinedAt());
                return;
            }
            // avatarPath is the only nullable field here; createdAt goes last at index 5.
            case 1: {
                final Group group = (Group) object;
                sqlStatement.o(1, group.getId());
                sqlStatement.o(2, group.getName());
                final String avatarPath = group.getAvatarPath();
                if (avatarPath == null) {
                    sqlStatement.d(3);
                } else {
                    sqlStatement.o(3, avatarPath);
                }
                sqlStatement.o(4, group.getCreatorId());
                sqlStatement.c(5, group.getCreatedAt());
                return;
            }
            // Case 0 has no body and leaves the switch, reaching the Contact code below; every
            // other case returns before it.
            case 0: 
        }
        final Contact contact = (Contact) object;
        sqlStatement.o(1, contact.getId());
        sqlStatement.o(2, contact.getName());
        final String publicKey = contact.getPublicKey();
        if (publicKey == null) {
            sqlStatement.d(3);
        } else {
            sqlStatement.o(3, publicKey);
        }
        sqlStatement.c(4, contact.getLastSeen());
        // isBlocked, isAppUser and isOnline fill 5 to 7 as 1 or 0; the later flags isGroup,
        // isHidden and isNewsChannel sit at 10 to 12, after the two nullable text columns.
        sqlStatement.c(5, (long) (contact.isBlocked() ? 1 : 0));
        sqlStatement.c(6, (long) (contact.isAppUser() ? 1 : 0));
        sqlStatement.c(7, (long) (contact.isOnline() ? 1 : 0));
        final String lastConnectionSource = contact.getLastConnectionSource();
        if (lastConnectionSource == null) {
            sqlStatement.d(8);
        } else {
            sqlStatement.o(8, lastConnectionSource);
        }
        final String avatarPath = contact.getAvatarPath();
        if (avatarPath == null) {
            sqlStatement.d(9);
        } else {
            sqlStatement.o(9, avatarPath);
        }
        sqlStatement.c(10, (long) (contact.isGroup() ? 1 : 0));
        sqlStatement.c(11, (long) (contact.isHidden() ? 1 : 0));
        sqlStatement.c(12, (long) (contact.isNewsChannel() ? 1 : 0));
        final String websiteUrl = contact.getWebsiteUrl();
        if (websiteUrl == null) {
            sqlStatement.d(13);
        } else {
            sqlStatement.o(13, websiteUrl);
        }
        final String newsSources = contact.getNewsSources();
        if (newsSources == null) {
            sqlStatement.d(14);
        } else {
            sqlStatement.o(14, newsSources);
        }
        final String avatarEmoji = contact.getAvatarEmoji();
        if (avatarEmoji == null) {
            sqlStatement.d(15);
        } else {
            sqlStatement.o(15, avatarEmoji);
        }
    }

    @Override
    public final String x() {
        switch (this.entityType) {
            default: {
                return "INSERT OR REPLACE INTO `pins` (`chatId`,`pinnedAt`,`messageUuid`) VALUES (?,?,?)";
            }
            case 3: {
                // OR IGNORE makes SQLite skip a message row that breaks a uniqueness constraint
                // and keep the stored one, while the other four statements use OR REPLACE, which
                // deletes the conflicting row and inserts the new one.
                return "INSERT OR IGNORE INTO `messages` (`id`,`uuid`,`senderId`,`receiverId`,`text`,`type`,`timestamp`,`isOffline`,`attachmentPath`,`mediaDuration`,`isEdited`,`status`,`uploadProgress`,`quotedMessageUuid`,`quotedMessageText`,`reactions`,`groupId`,`newsSource`,`newsSourceIcon`,`newsImage`,`pollData`,`gameData`,`mediaUrl`,`mediaMime`,`mediaSize`,`mediaWidth`,`mediaHeight`,`thumbPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                return "INSERT OR REPLACE INTO `group_members` (`groupId`,`contactId`,`role`,`joinedAt`) VALUES (?,?,?,?)";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `chat_groups` (`id`,`name`,`avatarPath`,`creatorId`,`createdAt`) VALUES (?,?,?,?,?)";
            }
            case 0: 
        }
        // 15 columns, matching the indices 1 to 15 written by the Contact code in n.
        return "INSERT OR REPLACE INTO `contacts` (`id`,`name`,`publicKey`,`lastSeen`,`isBlocked`,`isAppUser`,`isOnline`,`lastConnectionSource`,`avatarPath`,`isGroup`,`isHidden`,`isNewsChannel`,`websiteUrl`,`newsSources`,`avatarEmoji`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
