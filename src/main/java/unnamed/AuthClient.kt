package unnamed

import android.content.Context
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Asks the chat server over HTTPS (POST /api/verify) to send a verification code to a phone. The
 * reply reaches the code screen the way a socket resend does: through socketManager's smsState,
 * or its errorSender when the server refuses.
 */
class AuthClient(private val context: Context, private val socketManager: SocketManager) {
    fun requestCode(phone: String) {
        socketManager.scope.launch {
            val reply = try {
                val body = RequestBody.create(MediaType.parse("application/json"), JSONObject().put("username", phone).toString())
                val url = MediaUploader.serverUrl(context).trimEnd('/') + "/api/verify"
                MediaUploadClient.httpClient.value.newCall(Request.Builder().url(url).post(body).build()).execute().use {
                    JSONObject(it.body()?.string() ?: "{}")
                }
            } catch (e: Exception) {
                AppLogger.error("Вход", "Код не запрошен", e)
                null
            }
            if (reply != null && reply.optString("status") == "ok") {
                val masked = reply.optString("masked")
                socketManager.smsState.send(ResendInfo(reply.optInt("resendAfter", 60), reply.optInt("left", -1),
                    if (masked.isBlank()) phone else masked, reply.optString("method") == "call"))
            } else {
                socketManager.errorSender.send(socketManager.toVerifyResult(reply))
            }
        }
    }
}
