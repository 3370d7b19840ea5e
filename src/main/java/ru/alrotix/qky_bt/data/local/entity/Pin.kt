/*
 * Pairs a chat id with a pin time and an optional message uuid.
 */
package ru.alrotix.qky_bt.data.local.entity

/**
 * Only chatId is required; pinnedAt defaults to 0, messageUuid to null.
 */
data class Pin(
  val chatId: String,
  val pinnedAt: Long = 0L,
  val messageUuid: String? = null,
)
