package unnamed

import android.content.Context
import android.util.Log
import com.google.crypto.tink.subtle.Ed25519Verify
import org.json.JSONObject

// Клиентский реестр открытых ключей собеседников: долгосрочный Ed25519 (identity)
// и X25519, плюс список авторизованных устройств. Ключ X25519 принимается ТОЛЬКО
// если его подпись identity-ключом Ed25519 сошлась.

data class CachedPeerKey(
    val username: String,
    val publicKey: String,
    val x25519: String?, // null, если ключа нет или его подпись не сошлась
    val at: Long,
    val devices: List<PeerDevice> = emptyList()
)

object KeyringManager {
    private val cache = HashMap<String, CachedPeerKey>()
    /** Логины, у которых ключ X25519 ИЗМЕНИЛСЯ относительно ранее принятого. */
    val changedKeys = HashSet<String>()
    private var loaded = false

    /** Разбирает список устройств, проверяя каждую запись подписью identity-ключа. */
    fun parseDevices(edHex: String, it: org.json.JSONObject): List<PeerDevice> {
        val arr = it.optJSONArray("devices") ?: return emptyList()
        val out = ArrayList<PeerDevice>(arr.length())
        for (i in 0 until arr.length()) {
            val d = arr.optJSONObject(i) ?: continue
            val deviceId = d.optString("deviceId")
            val dx = d.optString("x25519"); val dSig = d.optString("sig")
            if (deviceId.isBlank() || dx.isBlank() || dSig.isBlank()) continue
            val okBind = try {
                // Tink's verify throws on a bad signature, so reaching true means it passed. Hex
                // or Base64 decode errors also land in catch.
                Ed25519Verify(E2eCrypto.decodeHex(edHex))
                    .verify(E2eCrypto.decodeBase64(dSig),
                        "QKY-X25519-BIND-v1|$deviceId|".toByteArray(Charsets.UTF_8) + E2eCrypto.decodeHex(dx))
                true
            } catch (e: Exception) {
                false
            }
            if (!okBind) {
                Log.w("Keyring", "Подпись устройства $deviceId не сошлась — пропускаю")
                continue
            }
            // Одноразовый (prekey) ключ устройства принимаем, только если его подпись
            // identity-ключом сошлась; иначе устройство сохраняется без него.
            val pk = d.optJSONObject("prekey")
            val preKeyId = pk?.optString("keyId") ?: ""
            val preKeyX = pk?.optString("x25519") ?: ""
            val preKeySig = pk?.optString("sig") ?: ""
            val okPre = !preKeyId.isBlank() && !preKeyX.isBlank() && try {
                Ed25519Verify(E2eCrypto.decodeHex(edHex))
                    .verify(E2eCrypto.decodeBase64(preKeySig),
                        "QKY-X25519-BIND-v1|pre|$preKeyId|".toByteArray(Charsets.UTF_8) + E2eCrypto.decodeHex(preKeyX))
                true
            } catch (e: Exception) {
                false
            }
            // A missing prekey is normal and is not logged. Only a present but unverified one is
            // logged.
            if (!okPre && !preKeyId.isBlank()) {
                Log.w("Keyring", "Подпись одноразового ключа $preKeyId не сошлась")
            }
            out.add(PeerDevice(deviceId, dx, if (okPre) PeerKey(preKeyId, preKeyX) else null))
        }
        return out
    }

    /** Возвращает запись собеседника из кэша, либо null. */
    @Synchronized
    fun getKey(username: String): CachedPeerKey? = cache[username]

    /**
     * Пакетно обновляет ключи собеседников. Свежие записи кэша используем как есть
     * (без ключа — 5 минут, с ключом — сутки); опрашиваем только устаревших или
     * отсутствующих. При ошибке запроса возвращаем то, что уже в кэше.
     */
    suspend fun fetchKeys(
        context: Context,
        usernames: List<String>,
        force: Boolean,
        queryKeys: suspend (List<String>) -> List<JSONObject>?
    ): Map<String, CachedPeerKey> {
        // This must run before the freshness check, or persisted entries would look missing and be
        // fetched again.
        loadFromPrefs(context)
        val now = System.currentTimeMillis()
        // distinct() keeps first occurrences, so the result follows the caller's order without
        // duplicates.
        val list = usernames.filter { !it.isBlank() }.distinct()

        val toFetch = if (force) list else list.filter { user ->
            val c = getKey(user)
            // An entry without a key goes stale after 300,000 ms (5 min). An entry with a key goes
            // stale after 86,400,000 ms (24 h). force ignores both limits.
            c == null || (now - c.at) > if (c.x25519 == null) 5 * 60_000L else 24 * 60 * 60_000L
        }

        fun buildResult(): Map<String, CachedPeerKey> {
            val result = LinkedHashMap<String, CachedPeerKey>()
            for (user in list) {
                val c = getKey(user)
                // Only users with an accepted x25519 are returned. Users without one are absent
                // from the result, not mapped to null.
                if (c?.x25519 != null) result[user] = c
            }
            return result
        }

        if (toFetch.isEmpty()) return buildResult()

        // Известных серверу пишем в кэш (x25519 null, если ключа нет или подпись не
        // сошлась); тех, кого он не вернул, в кэш НЕ пишем: отсутствие в ответе —
        // это не «нет ключа», такие снова спросятся при следующем опросе.
        val answered = HashSet<String>()
        try {
            val arr = queryKeys(toFetch)
            if (arr == null) {
                // Запрос не удался: кэш не трогаем.
                val msg = "Нет связи с сервером — ключи ${toFetch.size} собеседников не проверены"
                Log.w("Шифрование", msg); AppLogger.log(LogLevel.WARN, "Шифрование", msg)
            } else {
                for (it in arr) {
                    // Records without a username are neither cached nor counted as answered.
                    val u = it.optString("username"); if (u.isBlank()) continue
                    answered.add(u)
                    val ed = it.optString("publicKey")
                    val x = it.optString("x25519").takeIf { s -> !s.isBlank() }
                    val sig = it.optString("x25519Sig").takeIf { s -> !s.isBlank() }
                    val validX = x != null && sig != null && E2eCrypto.verifyBinding(ed, x, sig)
                    if (x == null) {
                        // Ключа у собеседника нет — это не ошибка, поэтому уровень INFO.
                        val msg = "У ${PlayerFormatter.displayName(u)} нет ключа: сервер вернул запись без него"
                        Log.i("Шифрование", msg); AppLogger.log(LogLevel.INFO, "Шифрование", msg)
                    } else if (!validX) {
                        // Ключ есть, но его подпись identity-ключом не сошлась — шифровать для него не будем.
                        Log.w("Keyring", "Подпись ключа $u не сошлась — шифровать не будем")
                        val msg = "Подпись ключа ${PlayerFormatter.displayName(u)} не сошлась — шифровать не будем"
                        Log.w("Шифрование", msg); AppLogger.log(LogLevel.WARN, "Шифрование", msg)
                    }
                    // Кэшируем только проверенный ключ.
                    val storeX = if (validX) x else null
                    // Devices are parsed only under a verified identity binding.
                    val devices = if (validX) parseDevices(ed, it) else emptyList()
                    // This runs even when the key failed verification, so a previously accepted
                    // key is replaced by an entry with a null x25519. saveKey does not flag that
                    // as a change, because it compares only two non-null keys.
                    saveKey(context, CachedPeerKey(u, ed, storeX, now, devices))
                }
                // Кого сервер не прислал — в кэш не пишем (см. выше).
                for (u in toFetch) if (u !in answered) Log.d("Keyring", "Сервер не знает $u — обычно это не наш номер")
            }
        } catch (e: Exception) {
            Log.w("Keyring", "Ключи не получены, работаем на кэше: ${e.message}")
            val msg = "Ключи собеседников не получены: ${e.message ?: "нет ответа"}"
            Log.w("Шифрование", msg); AppLogger.log(LogLevel.WARN, "Шифрование", msg)
        }
        return buildResult()
    }

    @Synchronized
    fun loadFromPrefs(context: Context) {
        if (loaded) return
        // This is set before reading, so prefs are read at most once per process, even if some
        // entries fail to parse.
        loaded = true
        val prefs = context.getSharedPreferences("qky_keyring", Context.MODE_PRIVATE)
        for ((key, value) in prefs.all) {
            try {
                // A value that is not a String throws ClassCastException and is skipped like
                // broken JSON.
                val o = JSONObject(value as String)
                // Devices are never persisted, so entries restored here have an empty device list
                // until the next successful fetch.
                cache[key] = CachedPeerKey(
                    username = key,
                    publicKey = o.optString("publicKey"),
                    x25519 = o.optString("x25519").takeIf { !it.isBlank() },
                    at = o.optLong("at")
                )
            } catch (_: Exception) {
                // битая запись — игнорируем
            }
        }
    }

    @Synchronized
    fun saveKey(context: Context, key: CachedPeerKey) {
        val existing = cache[key.username]
        // Сменой ключа считаем только смену ранее принятого X25519.
        if (existing?.x25519 != null && key.x25519 != null && existing.x25519 != key.x25519) {
            // This set only grows here. Nothing in this object clears it.
            changedKeys.add(key.username)
            Log.w("Keyring", "Ключ собеседника ${key.username} изменился")
        }
        cache[key.username] = key
        val prefs = context.getSharedPreferences("qky_keyring", Context.MODE_PRIVATE)
        // apply(): запись на диск идёт в фоне.
        prefs.edit().putString(
            key.username,
            JSONObject().apply {
                put("publicKey", key.publicKey)
                // With a null value, org.json removes the field. On load, optString then gives "",
                // which maps back to null.
                put("x25519", key.x25519)
                put("at", key.at)
            }.toString()
        ).apply()
    }

}
