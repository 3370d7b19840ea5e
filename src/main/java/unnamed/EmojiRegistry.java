/*
 * Maps text emoticon shortcodes to bundled animated emoji assets and to per-emoji width/height
 * ratios. The static initializer fills two lookup maps from the shortcodes list. Every alias in
 * one comma-separated entry gets the same two-letter asset name and the same entry position.
 * emojiSizes is read by that same position, so both lists must keep the same order. All lookups
 * trim the query before matching, and getAssetUrl picks WebP or GIF paths by platform level.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class EmojiRegistry {
    /**
     * The initializer reaches the static maps through this instance; getShortcodeList,
     * getEmojiScale, getAssetUrl and isEmoji are all static and never need it.
     */
    public static final EmojiRegistry INSTANCE = new EmojiRegistry();
    
    /**
     * Chooses the asset format in getAssetUrl: true selects the WebP files in the _x4 folders,
     * false keeps the GIF names.
     */
    public static final boolean IS_API_28_OR_NEWER;
    /**
     * One entry per emoji, holding comma-separated aliases; an entry's position fixes both its
     * asset name and its emojiSizes row.
     */
    public static final List shortcodes;
    /**
     * Maps each trimmed alias to an asset file name such as aa.gif, in the order of the shortcodes
     * list. An alias repeated in a later entry replaces the earlier value.
     */
    public static final LinkedHashMap shortcodeToAsset;
    /**
     * Maps each trimmed alias to its entry position, which getEmojiScale uses to find the matching
     * emojiSizes row.
     */
    public static final LinkedHashMap shortcodeToIndex;
    /**
     * One row per entry, in the same order as shortcodes, as two WIDTHxHEIGHT halves split by '/'.
     * getEmojiScale reads the first half for non-dark themes and the second for dark.
     */
    public static final List emojiSizes;

    static {
        IS_API_28_OR_NEWER = Build.VERSION.SDK_INT >= 28;
        shortcodeToAsset = new LinkedHashMap();
        shortcodeToIndex = new LinkedHashMap();

        // Aliases are later split on commas and trimmed, so ';-. ' in this list is stored under
        // the key ';-.'.
        shortcodes = ListFactory.of(new String[]{
                "O:-),O:),O+),O=),0:-),0:),0+),0=)",
                ":-),:),=),+)",
                ":-(,:(,+(,=(",
                ";-),;),^_~",
                ":-P,:P,:-p,:p,+P,=P,+p,=p,:-b,:b,+b,=b",
                "8-),8),B)",
                ":-D,:D,+D,=D",
                ":-[,:[,;'>,;-. ",
                "=-O,=O,=-o,=0,O_O,O_o,o_O,O_0,o_0,0_O,0_o",
                ":-*,:*,:-{},:{},+{},={},^.^",
                ":'(,:-'(",
                ":-X,:-x,X:,x:,:-#,:#",
                ">:o,>:O,>+O,>:o,>+o,:-@",
                ":-|,:|",
                ":-\\,:-/,:\\,*BEEE*",
                "*JOKINGLY*,8P,8p",
                "]:->,}:->,]:>,}:>,>:-],>:],*DIABLO*",
                "[:-},[:}",
                "*KISSED*",
                ":-!,;-!,:!,;!,:-~,;-~",
                "*TIRED*,|-0",
                "*STOP*",
                "*KISSING*",
                "@}->--,@}-:--,@>}--`---",
                "*THUMBS UP*,*GOOD*",
                "*DRINK*",
                "*IN LOVE*",
                "@=",
                "*HELP*",
                "\\m/",
                "%),%-),:$",
                "*OK*",
                "*WASSUP*,*SUP*",
                "*SORRY*",
                "*BRAVO*",
                "*ROFL*",
                "*PARDON*,=]",
                "*NO*",
                "*CRAZY*",
                "*DONT_KNOW*,*UNKNOWN*",
                "*DANCE*",
                "*YAHOO*,*YAHOO!*",
                ";D,*ACUTE*",
                "*BB*",
                "*BYE*",
                "*HI*",
                "*HAPPY*",
                "*LOL*",
                "*SCRATCH*",
                "*YEEES!*",
                "*SMOKE*",
                "*BOSS*",
                "*SARCASTIC*",
                "*BOAST*",
                "*GAMER*",
                "*db*",
                "*HOHO*",
                "*SHOUT*",
                "*VAVA*",
                "*CENSORED*",
                "*SEARCH*",
                "*BEACH*",
                "*FOCUS*",
                "*HUNTER*",
                "*GIRL_CRY*,*GIRL_CRAY*",
                "*GIRL_CRAZY*",
                "*HOSPITAL*",
                "*GIRL_IN_LOVE*",
                "*PINKGLASSES*",
                "*HYSTERIC*",
                "*TENDER*",
                "*SPRUSE_UP*",
                "*FLIRT*",
                "*GIVE_HEART*",
                "*CURTSEY*",
                "*FEMINIST*",
                "*GIRL_DRINK*",
                "*HAHA*",
                "*IMPOSSIBLE*",
                "*SIGH*",
                "X-),X)",
                "*SLOW*",
                "*MOIL*,*JOB*",
                "*YES*",
                "*MEGA_SHOK*",
                "*THANK*",
                "*KING*",
                "*LAZY*",
                "*FRIEND*",
                "*PUNISH*",
                "*WIZARD*",
                "*V*",
                "*SPITEFUL*",
                "*TEASE*",
                "*HELLO*,*PREVED*,*PRIVET*",
                "*SCARE*",
                "*THIS*",
                "*PAINT*",
                "*TRAINING*",
                "*PARTY*",
                "*POPCORN*",
                "*IREFUL*",
                "*WALL*,*DASH*",
                "*WRITE*,*MAIL*",
                "*VAMPIRE*,*BAT*,>:-E,>:E"
        });
        Iterable shortcodes2 = shortcodes;

        // Asset names are two letters built from the entry index: aa.gif, ab.gif, ...
        int index = 0;
        // The manual counter gives each entry's position; i2 is computed first so the counter
        // advances exactly once per entry.
        for (Object obj : shortcodes2) {
            int i2 = index + 1;
            // Guards against the counter wrapping past Integer.MAX_VALUE into negative values.
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String listValue = (String)obj;
            // Example: index 0 gives 'a'+'a' = aa.gif; index 27 gives 27/26 = 1 → 'b' and 27%26 =
            // 1 → 'b', so bb.gif.
            String assetName = "" + (char) (index / 26 + 97) + (char) (index % 26 + 97) + ".gif";
            // Every alias of the entry gets the same asset and index. A duplicate alias within one
            // entry, such as '>:o', just rewrites the same values.
            for (String shortcode : (List<String>) StringUtils.split(listValue, new String[]{","})) {
                INSTANCE.shortcodeToAsset.put(StringUtils.trim(shortcode).toString(), assetName);
                INSTANCE.shortcodeToIndex.put(StringUtils.trim(shortcode).toString(), index);
            }
            index = i2;
        }

        emojiSizes = ListFactory.of(new String[]{
                "27x23/27x26",
                "20x24/20x24",
                "20x24/20x24",
                "20x24/20x24",
                "20x24/20x24",
                "21x21/21x21",
                "20x20/20x20",
                "25x25/25x25",
                "20x20/20x20",
                "34x23/30x21",
                "31x23/31x22",
                "22x26/22x25",
                "36x27/36x27",
                "29x23/29x23",
                "28x28/28x28",
                "25x25/25x25",
                "39x34/37x31",
                "28x25/28x25",
                "23x26/23x26",
                "21x21/20x20",
                "26x22/26x22",
                "36x23/36x23",
                "47x24/47x24",
                "30x26/30x26",
                "26x23/26x23",
                "51x28/51x28",
                "20x26/20x26",
                "28x24/28x24",
                "30x33/29x33",
                "35x26/35x26",
                "21x25/21x25",
                "40x26/40x26",
                "28x25/28x25",
                "26x25/26x25",
                "40x27/40x24",
                "29x25/28x23",
                "36x26/36x26",
                "36x26/36x26",
                "20x27/20x27",
                "32x20/30x20",
                "39x26/39x26",
                "42x27/42x27",
                "27x24/27x24",
                "37x25/37x25",
                "29x24/26x18",
                "42x28/42x28",
                "26x24/26x24",
                "20x20/20x20",
                "27x24/27x24",
                "42x30/42x30",
                "35x30/35x30",
                "38x30/38x30",
                "21x23/25x23",
                "35x25/35x25",
                "36x33/36x33",
                "36x26/20x24",
                "20x24/36x26",
                "20x20/20x20",
                "23x20/23x20",
                "40x32/40x31",
                "38x25/38x25",
                "34x33/34x33",
                "37x25/37x25",
                "48x38/48x38",
                "38x24/38x24",
                "37x25/37x25",
                "42x25/42x25",
                "38x27/37x27",
                "34x37/34x37",
                "41x25/41x25",
                "36x23/36x23",
                "37x25/37x25",
                "35x24/35x24",
                "28x25/28x25",
                "38x24/38x24",
                "54x49/54x49",
                "35x24/35x25",
                "35x22/35x22",
                "34x23/34x23",
                "34x24/34x24",
                "27x35/27x35",
                "38x26/38x26",
                "41x37/41x37",
                "20x24/20x24",
                "34x28/34x28",
                "36x29/36x29",
                "28x28/28x28",
                "29x29/21x22",
                "52x28/52x28",
                "48x30/48x30",
                "42x31/42x31",
                "30x23/28x23",
                "20x20/20x20",
                "41x40/41x40",
                "43x27/43x28",
                "42x34/42x34",
                "24x25/24x21",
                "41x28/41x28",
                "49x21/49x21",
                "57x26/57x26",
                "37x28/37x28",
                "35x24/35x24",
                "51x26/51x26",
                "36x26/36x26",
                "54x36/54x36"
        });
    }

    /**
     * Returns one display shortcode per emoji: the trimmed first alias of each entry. The result
     * has the same order and length as shortcodes, so position i matches emojiSizes row i.
     */
    public static ArrayList getShortcodeList() {
        Iterable list = shortcodes;
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (Object element : list) {
            String listElement = (String)element;

            // Only the first shortcode of each entry is listed
            String obj2 = (String)ListUtils.first(StringUtils.split(listElement, new String[]{","}));
            arrayList.add(StringUtils.trim(obj2).toString());
        }
        return arrayList;
    }

    /**
     * Returns width divided by height from the emoji's size row. It falls back to 1f when the
     * alias is unknown, the row or half is missing, a number does not parse, or the height is not
     * positive. Example: ':-)' is entry 1 with row '20x24/20x24', so non-dark gives 20/24 ≈ 0.833;
     * entry 0 non-dark '27x23' gives 27/23 ≈ 1.17.
     */
    public static float getEmojiScale(String shortcode, boolean isDarkTheme) {
        String key = StringUtils.trim(shortcode).toString();
        Integer index = (Integer)shortcodeToIndex.get(key);
        if (index == null) return 1f;

        String sizeString = (String)ListUtils.getOrNull(index, emojiSizes);
        if (sizeString == null) return 1f;

        // A dark theme reads the half after '/'; any other theme reads the half before it.
        int ch = isDarkTheme ? 1 : 0;

        String split = (String)ListUtils.getOrNull(ch, StringUtils.split(sizeString, new String[]{"/"}));
        if (split == null) return 1f;

        List dimensions = StringUtils.split(split, new String[]{"x"});
        String widthString = (String)ListUtils.getOrNull(0, dimensions);
        if (widthString == null) return 1f;

        Float w = null;
        try {
            // toFloatOrNull screens the text first, and the catch still turns any
            // NumberFormatException into the 1f fallback.
            if (kotlin.text.StringsKt.toFloatOrNull(widthString) != null) {
                w = Float.parseFloat(widthString);
            }
        } catch (NumberFormatException ignored) {}
        if (w == null) return 1f;

        String heightString = (String)ListUtils.getOrNull(1, dimensions);
        if (heightString == null) return 1f;

        Float h = null;
        try {
            if (kotlin.text.StringsKt.toFloatOrNull(heightString) != null) {
                h = Float.parseFloat(heightString);
            }
        } catch (NumberFormatException ignored) {}
        // A zero or negative height would make the ratio infinite, NaN or negative, so it falls
        // back to 1f.
        if (h == null || h <= 0.0f) return 1f;

        return w / h;
    }


    /**
     * Returns null for an unknown alias. On API 28 and newer the .gif suffix is stripped and a
     * .webp in the folder name plus '_x4' is used: aa.gif with a dark theme becomes
     * emojis/Animated_Dark_x4/aa.webp. Older versions keep the GIF name in the plain folder.
     */
    public static String getAssetUrl(String shortcode, boolean isDarkTheme) {
        // getClass() makes a null shortcode fail with NullPointerException before any lookup.
        shortcode.getClass();
        String key = StringUtils.trim(shortcode).toString();
        String assetMap = (String)shortcodeToAsset.get(key);
        if (assetMap == null) {
            return null;
        }
        String folder = isDarkTheme ? "Animated_Dark" : "Animated";

        if (IS_API_28_OR_NEWER) {
            String result = StringOps.endsWith(assetMap, ".gif", false)
                    ? assetMap.substring(0, assetMap.length() - 4)
                    : assetMap;

            return StringBuilderFactory.concat(
                    "file:///android_asset/emojis/",
                    folder,
                    "_x4/",
                    result,
                    ".webp"
            );
        } else {
            return StringBuilderFactory.concat(
                    "file:///android_asset/emojis/",
                    folder,
                    "/",
                    assetMap
            );
        }
    }

    /**
     * True when the trimmed text is a registered alias. Matching is exact and case-sensitive, so
     * ':-p' and ':-P' are separate keys, and both happen to be registered.
     */
    public static boolean isEmoji(String shortcode) {
        shortcode.getClass();
        String key = StringUtils.trim(shortcode).toString();
        return shortcodeToAsset.containsKey(key);
    }

}
