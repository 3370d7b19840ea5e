package unnamed

import android.net.Uri
import java.io.File

/** An image made ready to send: where to read it, its size, and the temporary file to delete after. */
data class MediaInfo(val uri: Uri, val width: Int, val height: Int, val file: File?)
