/*
 * Describes an uploaded file as a value object, with equality, hashing and text output covering
 * all six fields.
 */
package unnamed;

public final class UploadedFile {
    public final String fileId;
    public final String url;
    public final String mime;
    public final long size;
    public final int width;
    public final int height;

    /**
     * The argument order differs from the field order: width, height and size come first, then id,
     * url and mime.
     */
    public UploadedFile(int i, int height, long size, String str, String str2, String str3) {
        this.fileId = str;
        this.url = str2;
        this.mime = str3;
        this.size = size;
        this.width = i;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadedFile)) {
            return false;
        }
        UploadedFile uploadedFile = (UploadedFile) obj;
        // Two instances are equal only when all three strings and all three numbers match.
        return this.fileId.equals(uploadedFile.fileId) && this.url.equals(uploadedFile.url) && this.mime.equals(uploadedFile.mime) && this.size == uploadedFile.size && this.width == uploadedFile.width && this.height == uploadedFile.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order fileId, url, mime, size, width, height, passing 31 to each
        // combine step, so equal objects give equal hashes.
        return Integer.hashCode(this.height) + JsonBuilders.combineInt(this.width, HashUtils.combineLong(this.size, HashUtils.combine(this.mime, HashUtils.combine(this.url, this.fileId.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Uploaded(id=" + this.fileId + ", url=" + this.url + ", mime=" + this.mime + ", size=" + this.size + ", width=" + this.width + ", height=" + this.height + ')';
    }
}
