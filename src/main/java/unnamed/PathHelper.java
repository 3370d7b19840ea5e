/*
 * Parses, joins and normalizes file paths held as UTF-8 byte strings, accepting both '/' and '\'
 * as separators. resolve picks a separator from the base path, then the child, then
 * Path.DIRECTORY_SEPARATOR, and joins the two paths. It hands the bytes to buildPath, which
 * removes the root (leading separators, a UNC prefix or a drive letter), splits the rest into
 * segments and rejoins them with a single separator. rootLength measures the root of an already
 * built Path. The separator constants are built once in the static initializer and shared by every
 * method.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PathHelper {
    public static final ByteString SLASH;
    public static final ByteString BACKSLASH;
    public static final ByteString SLASH_BACKSLASH;
    public static final ByteString DOT;
    public static final ByteString DOT_DOT;

    static {
        ByteString empty = ByteString.EMPTY;
        SLASH = ByteStrings.encodeUtf8("/");
        BACKSLASH = ByteStrings.encodeUtf8("\\");
        SLASH_BACKSLASH = ByteStrings.encodeUtf8("/\\");
        DOT = ByteStrings.encodeUtf8(".");
        DOT_DOT = ByteStrings.encodeUtf8("..");
    }

    // Length of the root part of the path (1 for "/", 3 for "C:\", up to the host for UNC), or -1 if relative.
    public static final int rootLength(Path path) {
        ByteString bytes = path.bytes;
        if (bytes.size() != 0) {
            // 47 is '/' and 92 is '\': a leading '/' is a one-byte root, and so is a leading
            // backslash not followed by a second one.
            if (bytes.getByte(0) != 47) {
                if (bytes.getByte(0) != 92) {
                    // A drive root needs a letter, ':' and '\' in the first three bytes; '{' and
                    // '[' are the characters just after 'z' and 'Z', so the test covers a to z and
                    // A to Z. "C:\x" gives 3, while "C:x" or "1:\x" give -1.
                    if (bytes.size() > 2 && bytes.getByte(1) == 58 && bytes.getByte(2) == 92) {
                        char letter = (char) bytes.getByte(0);
                        if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                            return 3;
                        }
                    }
                    return -1;
                }
                if (bytes.size() > 2 && bytes.getByte(1) == 92) {
                    ByteString backslash = PathHelper.BACKSLASH;
                    backslash.getClass();
                    // For a UNC path the root runs to the backslash after the host name, searched
                    // from index 2: "\\srv\share" gives 5, and "\\srv" with no further backslash
                    // gives its full length 5.
                    int index = bytes.indexOf(2, backslash.internalArray());
                    if (index == -1) {
                        return bytes.size();
                    }
                    return index;
                }
            }
            return 1;
        }
        return -1;
    }

    public static final Path resolve(Path path, Path child, boolean normalize) {
        child.getClass();
        // A child with its own root or volume letter replaces the base outright, so resolving
        // "/etc" against "a/b" yields "/etc".
        if (rootLength(child) != -1 || child.volumeLetter() != null) {
            return child;
        }
        ByteString separator = findSeparator(path);
        if (separator == null) {
            separator = findSeparator(child);
            if (separator == null) {
                separator = stringToSeparator(Path.DIRECTORY_SEPARATOR);
            }
        }
        Buffer buffer = new Buffer();
        buffer.write(path.bytes);
        // The separator is inserted only after a non-empty base, so resolving "x" against an empty
        // path does not gain a leading separator that would make it absolute.
        if (buffer.size > 0L) {
            buffer.write(separator);
        }
        buffer.write(child.bytes);
        return buildPath(buffer, normalize);
    }

    public static final ByteString findSeparator(Path path) {
        ByteString bytes = path.bytes;
        ByteString slash = PathHelper.SLASH;
        // '/' wins whenever it occurs anywhere, even in a path that also contains backslashes;
        // null means the path has no separator at all.
        if (ByteString.indexOf(bytes, slash) != -1) {
            return slash;
        }
        ByteString bytes2 = path.bytes;
        ByteString backslash = PathHelper.BACKSLASH;
        if (ByteString.indexOf(bytes2, backslash) != -1) {
            return backslash;
        }
        return null;
    }

    /**
     * Consumes the whole buffer. The outer loop eats leading separators one at a time, counting
     * them. Once a non-separator byte comes next, it writes the root, splits the remainder into
     * segments and returns the rebuilt Path.
     */
    public static final Path buildPath(Buffer buffer, boolean normalize) {
        Buffer result = new Buffer();
        ByteString separator = null;
        int leadingSlashes = 0;
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH)) {
                ByteString backslash = PathHelper.BACKSLASH;
                if (!buffer.rangeEquals(0L, backslash)) {
                    // Two or more leading backslashes mark a UNC path and are written back as
                    // exactly two; any other run of leading separators, such as "///a", collapses
                    // to one.
                    boolean windowsUnc = leadingSlashes >= 2 && Checks.equal(separator, backslash);
                    ByteString anySlash = PathHelper.SLASH_BACKSLASH;
                    if (windowsUnc) {
                        separator.getClass();
                        result.write(separator);
                        result.write(separator);
                    } else if (leadingSlashes > 0) {
                        separator.getClass();
                        result.write(separator);
                    } else {
                        // With no leading separator, the first separator found anywhere decides
                        // which one the output uses, falling back to the platform default when
                        // there is none.
                        long limit = buffer.indexOfElement(anySlash);
                        if (separator == null) {
                            if (limit == -1L) {
                                separator = stringToSeparator(Path.DIRECTORY_SEPARATOR);
                            } else {
                                separator = byteToSeparator(buffer.getByte(limit));
                            }
                        }
                        // A drive prefix is recognised only when the separator is a backslash:
                        // "C:\x" (limit 2) moves "C:\" into result and "C:x" moves "C:", so the
                        // letter is not read again as a segment.
                        if (Checks.equal(separator, backslash) && buffer.size >= 2L && buffer.getByte(1L) == 58) {
                            char letter = (char) buffer.getByte(0L);
                            if ('a' <= letter && letter < '{' || 'A' <= letter && letter < '[') {
                                if (limit == 2L) {
                                    result.write(buffer, 3L);
                                } else {
                                    result.write(buffer, 2L);
                                }
                            }
                        }
                    }
                    // Any root written above makes the path absolute, which changes how ".." is
                    // handled below.
                    boolean absolute = result.size > 0L;
                    ArrayList list = new ArrayList<>();
                    ByteString dot;
                    while (true) {
                        boolean exhausted = buffer.exhausted();
                        dot = PathHelper.DOT;
                        if (exhausted) {
                            break;
                        }
                        long limit = buffer.indexOfElement(anySlash);
                        ByteString part;
                        if (limit == -1L) {
                            part = buffer.readByteString(buffer.size);
                        } else {
                            part = buffer.readByteString(limit);
                            buffer.readByte();
                        }
                        ByteString dotDot = PathHelper.DOT_DOT;
                        if (Checks.equal(part, dotDot)) {
                            // A ".." directly under the root is dropped, since nothing lies above
                            // it, so "/.." becomes "/".
                            if (absolute && list.isEmpty()) {
                                continue;
                            }
                            // With normalize set, ".." cancels the previous segment unless that
                            // segment is itself ".."; without it every ".." is kept. Example:
                            // "a/./b/../c" normalizes to "a/c", while "../x" keeps its leading
                            // "..".
                            if (normalize && (absolute || !list.isEmpty() && !Checks.equal(ListUtils.last(list), dotDot))) {
                                // A UNC path's host name is never popped.
                                if (windowsUnc && list.size() == 1 || list.isEmpty()) {
                                    continue;
                                }
                                list.remove(list.size() - 1);
                                continue;
                            }
                            list.add(part);
                            continue;
                        }
                        // Dropping "." and empty segments turns "a//b" and "a/./b" into "a/b"
                        // whether or not normalize is set.
                        if (!Checks.equal(part, dot) && !Checks.equal(part, ByteString.EMPTY)) {
                            list.add(part);
                        }
                    }
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (i > 0) {
                            result.write(separator);
                        }
                        result.write((ByteString) list.get(i));
                    }
                    // An empty result, such as "a/.." after normalizing, is returned as ".".
                    if (result.size == 0L) {
                        result.write(dot);
                    }
                    return new Path(result.readByteString(result.size));
                }
            }
            // Each leading separator is consumed here, and the first one read fixes the separator
            // if none was chosen yet.
            byte readByte = buffer.readByte();
            if (separator == null) {
                separator = byteToSeparator(readByte);
            }
            leadingSlashes++;
        }
    }

    /**
     * Maps one separator byte to its shared constant; any byte other than '/' or '\' goes to
     * Exceptions.illegalArgument with the byte in the message.
     */
    public static final ByteString byteToSeparator(byte b) {
        if (b != 47) {
            if (b == 92) {
                return PathHelper.BACKSLASH;
            }
            Exceptions.illegalArgument(StringBuilderFactory.concat(b, "not a directory separator: "));
            return null;
        }
        return SLASH;
    }

    /**
     * The same mapping for a whole string such as Path.DIRECTORY_SEPARATOR; only the exact
     * one-character strings "/" and "\" are accepted.
     */
    public static final ByteString stringToSeparator(String str) {
        if (Checks.equal(str, "/")) {
            return SLASH;
        }
        if (Checks.equal(str, "\\")) {
            return BACKSLASH;
        }
        Exceptions.illegalArgument(StringConcat.concat("not a directory separator: ", str));
        return null;
    }
}
