/*
 * SocketAuthJob interprets the acknowledgement the server returns for an auth request and turns it
 * into effects on socketManager: signing a challenge and emitting verify, finishing
 * authentication, or sending to the authRequests, verificationRequests, authErrors, smsState or
 * errorSender channels. Each public method handles one kind of ack. In each, the first element of
 * args is taken as a JSONObject, and a missing or non-JSON value becomes null, which is treated
 * like a failed status.
 */
package unnamed

import android.util.Log
import org.json.JSONObject

/**
 * Handles the acknowledgements the server sends for the auth requests of [phone].
 */
class SocketAuthJob(val args: Array<Any>, val socketManager: SocketManager, val phone: String) {
   suspend fun authInit() {
      // Any exception in this block, including one thrown by signData or emitAuthVerify, ends up
      // as a generic error sent to authErrors.
      try {
         val response: JSONObject? = args.getOrNull(0) as? JSONObject
         Log.d("SocketManager", "auth_init response: $response")
         // optString returns an empty string for a missing key, so the blank check also covers a
         // response without a challenge; the auth UI is then requested instead.
         if (response != null && response.optString("status") == "ok") {
            val challenge: String? = response.optString("challenge")
            if (challenge != null && !challenge.isBlank()) {
               Log.d(
                  "SocketManager",
                  "Challenge received: ${challenge.take(10)}..., signing..."
               )
               val signature: String = socketManager.identityManager.signData(challenge)
               Log.d("SocketManager", "Signature generated: ${signature.take(10)}...")
               socketManager.emitAuthVerify(this.phone, signature)
            } else {
               Log.d("SocketManager", "No challenge or identityManager, requesting auth UI")
               socketManager.authRequests.send(this.phone)
            }
         } else {
            // With a null response the code is null, so it falls to the generic branch and the
            // error text includes "null".
            val code: String? = response?.optString("code")
            Log.w("SocketManager", "auth_init error code: $code")
            if (code == "UNKNOWN_USER") {
               // An unknown user is sent to verificationRequests only when the server sets
               // verifyRequired; otherwise the socket is disconnected.
               if (response?.optBoolean("verifyRequired") == true) {
                  socketManager.verificationRequests.send(this.phone)
               } else {
                  socketManager.disconnect()
               }
            } else {
               val error: String = "Ошибка сервера: $code"
               socketManager.authErrors.send(error)
            }
         }
      } catch (e: Exception) {
         Log.e("SocketManager", "Error in auth_init ACK", e)
         socketManager.authErrors.send("Ошибка обработки ответа сервера")
      }
   }

   suspend fun authResend() {
      val response: JSONObject? = args.getOrNull(0) as? JSONObject
      if (response != null && response.optString("status") == "ok") {
         val masked: String = response.optString("masked")
         val target: String
         if (!masked.isBlank()) {
            target = masked
         } else {
            target = this.phone
         }

         // Missing fields fall back to defaults: for example, {"status":"ok","method":"call"}
         // gives ResendInfo(60, -1, phone, true), with the unmasked phone as target.
         val resendAfter: Int = response.optInt("resendAfter", 60)
         val isCall: Boolean = response.optString("method") == "call"
         val left: Int = response.optInt("left", -1)
         val info: ResendInfo = ResendInfo(resendAfter, left, target, isCall)
         socketManager.smsState.send(info)
      } else {
         // The failure path, a null response included, is converted by toVerifyResult and sent on
         // errorSender rather than authErrors.
         socketManager.errorSender.send(socketManager.toVerifyResult(response))
      }
   }

   suspend fun authVerify() {
      val response: JSONObject? = args.getOrNull(0) as? JSONObject
      Log.d("SocketManager", "auth_verify response: $response")
      if (response != null && response.optString("status") == "ok") {
         socketManager.onAuthenticated(response)
      } else {
         val code: String? = response?.optString("code")
         Log.w("SocketManager", "auth_verify error code: $code")
         // All three signature codes report the error and also request the auth UI again for this
         // phone; any other code, null included, only reports it.
         when (code) {
            "BAD_SIGNATURE", "VERIFICATION_FAILED", "INVALID_SIGNATURE" -> {
               val error: String = "Ошибка проверки ключа (код: $code)"
               socketManager.authErrors.send(error)
               socketManager.authRequests.send(this.phone)
            }
            else -> {
               val error: String = "Ошибка: $code"
               socketManager.authErrors.send(error)
            }
         }
      }
   }
}
