package unnamed

/** A media upload the server refused, with its error code when it gave one. */
class UploadException(message: String, val code: String?) : Exception(message)
