package unnamed

import android.util.Log

import ru.alrotix.qky_bt.data.local.entity.Contact

/**
 * Трёхэтапная сверка номеров из записной книги:
 *
 * 1. нормализуем номера с устройства и убираем пустые, совпадающие с текущим
 *    пользователем и дубли;
 *
 * 2. пакетами по 500 спрашиваем (matchContacts), какие из этих номеров пользуются
 *    приложением; сбой пакета только пишется в лог;
 *
 * 3. каждый подтверждённый номер помечаем как «пользуется приложением»: объект из бд
 *    копируется с флагом, а если его нет, создаётся новый контакт с номером вместо имени.
 */
internal suspend fun ChatRepository.syncContacts(numbers: ArrayList<String>) {
    val phoneFormat = numbers.map { phoneRaw ->  PhoneValidator.normalize(phoneRaw) ?: "" }
        .filter { !it.isBlank() && it != currentUserId }
        .distinct()

    // With no numbers left or no mesh connection, nothing is queried and nothing is stored.
    if (phoneFormat.isEmpty() || !meshLinkManager.isConnected() ) return

    val contactsRaw = buildList {
        // 1,200 numbers give chunks of 500, 500 and 200, and results from successful chunks are
        // kept even if another chunk fails.
        phoneFormat.chunked(500).forEach { chunk ->
            try {
                addAll(meshLinkManager.matchContacts(chunk))
            } catch (e: Exception) {
                Log.w("ChatRepository", "Сверка записной книги не удалась: ${e.message}")
            }
        }
    }

    // Returned numbers are normalized again so they compare equal to the stored numbers.
    val inApp: Set<String> =   contactsRaw.map { contact ->  PhoneValidator.normalize(contact) ?: "" }.toSet()
    if (inApp.isEmpty()) return

    inApp.forEach { phone ->
        val existing = contactDao.getById(phone)?.copy(isAppUser = true) ?:
            Contact(id = phone, name = phone, isAppUser = true)
        // This only ever sets the flag, and contacts missing from the result are left unchanged.
        contactDao.insert(existing)
    }
    Log.d("ChatRepository", "Из записной книги пользуются приложением: ${inApp.size}")
}
