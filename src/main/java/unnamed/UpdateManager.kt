/*
 * Drives in-app updates through one shared state flow. parseUpdateInfo reads the server JSON into
 * an UpdateInfo, and checkForUpdate (rate-limited) and requestUpdateInfo get one from
 * UpdateFetcher.fetch and compare its versionCode with this build's. verifyChecksum checks a
 * downloaded file, and installUpdate streams it into a package installer session. Every step
 * reports by replacing updateEvents.value, so observers see only the latest state. Both check
 * paths write the same last-check time in qky_prefs, so a manual check also delays the next
 * background one.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Log
import androidx.core.content.edit
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.alrotix.qky_bt.update.UpdateInstallReceiver

/**
 * Менеджер обновлений в приложении.
 *
 * Ищет новые версии на сервере, проверяет скачанный файл и устанавливает его.
 * Публикует текущее состояние обновления через [updateEvents].
 */
object UpdateManager {

    @JvmField val updateEvents = MutableStateFlow<UpdateUiState>(IdleState)
    val updateEventsHolder = updateEvents.asStateFlow()
    @JvmField val httpClient = MediaUploadClient.httpClient

    /**
     * Returns false for a missing or empty file, or when a positive expected size differs from the
     * file length; a size of 0 or less skips that check. The file is then hashed in 64 KiB chunks
     * and compared as hex with the lowercased expected hash, so letter case in the server value
     * does not matter.
     */
    @JvmStatic
    fun verifyChecksum(o: UpdateInfo, file: File): Boolean {
        val size = o.size
        if (!file.exists()) {
            return false
        }
        if (file.length() == 0L) {
            return false
        }
        if (size > 0L) {
            if (file.length() != size) {
                return false
            }
        }
        // With no expected hash, the result rests on the existence and size checks alone.
        val expected = o.sha256 ?: return true
        val expectedLower = expected.lowercase(Locale.ROOT)
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = fis.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            val digestBytes = digest.digest()
            val hex = digestBytes.joinToString("") { byte ->
                String.format("%02x", byte)
            }
            hex == expectedLower
        } catch (e: Exception) {
            Log.w("Обновление", "Не удалось посчитать контрольную сумму")
            AppLogger.log(
                LogLevel.WARN,
                "Обновление",
                "Не удалось посчитать контрольную сумму"
            )
            false
        }
    }

    fun clearUpdateState() {
        updateEvents.value = IdleState
    }

    /**
     * Publishes only InstallStarted or a failure; the final install outcome arrives later as a
     * broadcast to UpdateInstallReceiver through the PendingIntent committed here.
     */
    fun installUpdate(context: Context, o: UpdateInfo, file: File) {
        val sdkInt = Build.VERSION.SDK_INT
        // On API 26+ the app needs permission to request installs; without it, the state carries
        // the info and file needed to call this again.
        if (sdkInt >= 26 && !context.packageManager.canRequestPackageInstalls()) {
            updateEvents.value = InstallPermissionRequired(info = o, apkFile = file)
        } else {
            updateEvents.value = InstallStarted(info = o)
            try {
                val packageInstaller = context.packageManager.packageInstaller
                val sessionParams = PackageInstaller.SessionParams(1)
                sessionParams.setAppPackageName(context.packageName)
                if (sdkInt >= 31) {
                    SessionConfigurator.configure(sessionParams)
                }
                val sessionId = packageInstaller.createSession(sessionParams)
                packageInstaller.openSession(sessionId).use { session ->
                    session.openWrite("qky", 0L, file.length()).use { output ->
                        FileInputStream(file).use { input ->
                            input.copyTo(output, 8192)
                        }
                        // fsync flushes the written bytes before commit, so the installer reads
                        // the complete file.
                        session.fsync(output)
                    }
                    val intent = Intent(
                        context,
                        UpdateInstallReceiver::class.java
                    ).setAction("ru.example.qky_bt.UPDATE_INSTALL_STATUS")
                    // FLAG_MUTABLE (с API 31) | FLAG_UPDATE_CURRENT
                    val flags = (if (sdkInt >= 31) 33554432 else 0) or 0x8000000
                    // Using the session id as the request code gives each session its own
                    // PendingIntent.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        sessionId,
                        intent,
                        flags
                    )
                    session.commit(pendingIntent.intentSender)
                }
            } catch (e: Exception) {
                // A failure while creating, writing or committing the session replaces
                // InstallStarted with an UpdateError holding the exception message or a fallback
                // text.
                AppLogger.error(
                    "Обновление",
                    "Установка не началась",
                    e
                )
                updateEvents.value =
                    UpdateError("Установка не началась: ${e.message ?: "отказ системы"}")
            }
        }
    }

    fun postError(s: String) {
        updateEvents.value = UpdateError(errorMessage = s)
    }

    /**
     * Парсит данные об обновлении с сервера.
     * Возвращает null, если данных для Android нет или они неполны.
     */
    fun parseUpdateInfo(baseUrl: String, json: JSONObject): UpdateInfo? {
        // Returns null unless the android object has a non-blank version, a versionCode above 0
        // and a url; the literal text "null" counts as missing, since optString returns it for
        // JSON null values.
        val androidUpdate = json.optJSONObject("android") ?: return null
        val version =
            androidUpdate.optString("version").takeUnless { it.isBlank() || it == "null" }
                ?: return null

        val versionCode = androidUpdate.optInt("versionCode", 0)
        if (versionCode <= 0) return null

        var url =
            androidUpdate.optString("url").takeUnless { it.isBlank() || it == "null" }
        if (url == null) return null

        var size = androidUpdate.optLong("size", 0L)
        var sha256 = androidUpdate.optString("sha256")
            .takeUnless { it.isBlank() || it == "null" }
        // The first device ABI, in Build.SUPPORTED_ABIS order, that variants lists is used.
        val variants = androidUpdate.optJSONObject("variants")
        if (variants != null) {
            var selectedAbi: String? = null
            for (abi in Build.SUPPORTED_ABIS) {
                if (variants.has(abi)) {
                    selectedAbi = abi
                    break
                }
            }
            val variant = if (selectedAbi != null) variants.optJSONObject(selectedAbi) else null
            if (variant != null) {
                val variantUrl = variant.optString("url")
                    .takeUnless { it.isBlank() }
                // A variant url replaces the top-level url and clears its size and hash, so checks
                // meant for another file are not inherited.
                if (variantUrl != null) {
                    url = variantUrl
                    size = 0L
                    sha256 = null
                }
                // Size falls back to the current value: 0 after a variant url, otherwise the
                // top-level size; e.g. a top-level size of 5000 and a variant with neither url nor
                // size keeps 5000.
                size = variant.optLong("size", size)
                val variantSha256 =
                    variant.optString("sha256").takeUnless { it.isBlank() }
                if (variantSha256 != null) {
                    sha256 = variantSha256
                }
            }
        }
        // A relative url is joined to baseUrl with a slash added when missing: "a.apk" becomes
        // baseUrl + "/a.apk", "/a.apk" is appended as is, and anything starting with http is used
        // unchanged.
        val downloadUrl = if (!url.startsWith("http")) {
            val path = if (!url.startsWith("/")) "/" + url else url
            baseUrl + path
        } else {
            url
        }
        val notes =
            androidUpdate.optString("notes").takeUnless { it.isBlank() || it == "null" }
        val mandatory = androidUpdate.optBoolean("mandatory", false)
        return UpdateInfo(
            version = version,
            versionCode = versionCode,
            downloadUrl = downloadUrl,
            size = size,
            sha256 = sha256,
            notes = notes,
            mandatory = mandatory
        )
    }

    /**
     * Проверяет наличие новой версии в фоне.
     * Проверка идёт не чаще, чем раз в 6 часов.
     */
    suspend fun checkForUpdate(context: Context, s: String) {
        val prefs = context.getSharedPreferences("qky_prefs", 0)
        // Лимит проверок — раз в 6 часов
        val lastCheck = prefs.getLong("update_last_check", 0L)
        // With no stored check, lastCheck is 0, so the first check always runs.
        if (System.currentTimeMillis() - lastCheck < 21600000L) return
        // A null result returns before the time is saved, so the next call tries again at once;
        // exceptions from fetch are not caught here and reach the caller.
        val info = withContext(Dispatchers.IO) { UpdateFetcher.fetch(s) } ?: return
        prefs.edit { putLong("update_last_check", System.currentTimeMillis()) }
        // 41 — versionCode этой сборки
        if (info.versionCode > 41) {
            // A version stored under update_skipped_code is hidden only when not mandatory: with
            // 42 stored, a non-mandatory 42 publishes nothing, while a mandatory 42 is still
            // shown.
            if (!info.mandatory &&
                prefs.getInt("update_skipped_code", 0) == info.versionCode
            ) {
                return
            }
            val msg = "Доступна версия ${info.version}"
            Log.i("Обновление", msg)
            AppLogger.log(LogLevel.INFO, "Обновление", msg)
            updateEvents.value = UpdateAvailable(info = info)
        }
    }

    /**
     * Запрашивает информацию о новой версии у сервера.
     * Публикует результат (есть обновление / нет / ошибка) через [updateEvents].
     */
    suspend fun requestUpdateInfo(
        context: Context,
        s: String
    ) {
        // Observers see this pending state until one of the outcomes below replaces it.
        updateEvents.value = CheckingState
        val info = try {
            withContext(Dispatchers.IO) { UpdateFetcher.fetch(s) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            updateEvents.value = UpdateError(
                errorMessage = "Сервер не ответил: ${e.message ?: "нет связи"}"
            )
            return
        }
        if (info == null) {
            updateEvents.value = UpdateError(
                errorMessage = "Сервер не сообщил версию приложения"
            )
            return
        }
        // No rate limit or skipped-version check applies here, yet this write still restarts the
        // six-hour window of checkForUpdate.
        context.getSharedPreferences("qky_prefs", 0).edit {
            putLong("update_last_check", System.currentTimeMillis())
        }
        val nextState = if (info.versionCode > 41) {
            UpdateAvailable(info = info)
        } else {
            NoUpdate
        }
        updateEvents.value = nextState
    }
}
