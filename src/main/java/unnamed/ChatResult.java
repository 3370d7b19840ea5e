package unnamed;

/**
 * What a notification avatar is made from: a stored picture ({@link FoundResult}), an emoji
 * shortcode drawn from the app's assets ({@link UrlResult}) or nothing, so a generated initials
 * avatar ({@link MissingResult}). Made by {@link AvatarImages#resolveAvatar}.
 */
public abstract class ChatResult {
    ChatResult() {
    }
}
